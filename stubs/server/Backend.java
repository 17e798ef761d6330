/*
 * Stand-in (stubs/server) for the app's backend, which can't be had here: a plain HTTP server on
 * the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free port. It answers the endpoints
 * that HttpServiceClientJava, HttpServiceClientNew, HttpServiceClientNoti and
 * HttpServiceClientAuth declare, at their paths and parameter names, in the JSON shape their
 * result beans read (code 0 = success, desc, datas). Everything it answers is computed from its
 * in-memory Store and the request; catalogue data comes from seed.json beside this file.
 *
 * Start alone: see the README ("Backend stand-in").
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Backend {

    /** One handler per path; it returns the object that is sent back as JSON. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    private static Backend running;

    final Store store = new Store();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    /** host:port of the replacement of the cloud service's form upload (FormUpload). */
    private String uploadHost;

    /** Starts the stand-in once per process (port 0 = a free one) and returns it. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            Backend backend = new Backend();
            backend.listen(port);
            running = backend;
        }
        return running;
    }

    public static Backend start() throws IOException {
        return start(0);
    }

    private void listen(int port) throws IOException {
        UserApi.register(this);
        ProjectApi.register(this);
        ContentApi.register(this);
        store.reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        uploadHost = FormUpload.listen(store);
    }

    /** The URL root of the stand-in, ending in "/", as the clients' URLRoot settings take it. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The SMS code that SendMsg last made (and logged) for a phone, not yet used; or null. */
    public String smsCode(String phone) {
        return UserApi.smsCode(store, phone);
    }

    /** Empties the store and loads the seed again. */
    public void reset() {
        store.reset();
    }

    /**
     * Points every client's URL root, and the video upload host, at this stand-in; call it before
     * the app's first request.
     */
    public void pointClients() {
        com.welvilin.pig.service.HttpServiceClientJava.URLRoot = url();
        com.welvilin.pig.service.HttpServiceClientNew.URLRoot = url();
        com.welvilin.pig.service.HttpServiceClientNoti.URLRoot = url();
        com.welvilin.pig.service.HttpServiceClientAuth.URLRoot = url();
        com.welvilin.pig.service.HttpServiceClientJava.UploadHost = uploadHost;
    }

    /** Registers a handler for a path such as "usermanage/userinfo/getSMS". */
    void on(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(this, exchange.getRequestURI().getRawQuery(),
                    readAll(exchange.getRequestBody()));
            if (path.startsWith(Store.FILES)) {
                body = store.file(path.substring(Store.FILES.length()));
                type = "application/octet-stream";
                if (body == null) {
                    status = 404;
                    body = new byte[0];
                }
            } else {
                Endpoint endpoint = routes.get(path);
                Object answer;
                if (endpoint == null) {
                    status = 404;
                    answer = Api.fail("no such endpoint: " + path);
                } else {
                    answer = endpoint.handle(request);
                }
                body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = gson.toJson(Api.fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + backend.url());
        Thread.currentThread().join();
    }
}
