/*
 * Part of the backend stand-in (stubs/server): a replacement of the cloud storage service's form
 * upload, which can't be had here. The video screens hand their files to the served cloud SDK
 * (UploadManager.put); HttpServiceClientJava.UploadHost, set by Backend.pointClients(), points
 * the SDK at this server on 127.0.0.1 over plain HTTP. It reads the multipart form that the SDK's
 * FormUploader posts (token, key, file), refuses a token that UserApi did not issue or whose
 * deadline has passed, keeps the file under its key (served back under files/ by the stand-in)
 * and answers the key and a hash of the bytes, in the service's JSON form.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FormUpload {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Starts the upload host on a free port and returns it as host:port. */
    static String listen(Store store) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> serve(exchange, store));
        http.start();
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange, Store store) throws IOException {
        Map<String, byte[]> form = parts(exchange.getRequestHeaders().getFirst("Content-Type"),
                Backend.readAll(exchange.getRequestBody()));
        String token = text(form.get("token"));
        String key = text(form.get("key"));
        byte[] file = form.get("file");
        Map<String, Object> issued = store.find("uploadTokens", "token", token);
        int status = 401;
        Map<String, Object> answer;
        if (issued == null) {
            answer = Api.row("error", "bad token");
        } else if (((Number) issued.get("deadline")).longValue() < System.currentTimeMillis() / 1000) {
            answer = Api.row("error", "expired token");
        } else if (file == null || key == null) {
            status = 400;
            answer = Api.row("error", "file or key not specified");
        } else {
            status = 200;
            store.putFile(key, file);
            answer = Api.row("key", key, "hash", hash(file));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The fields of a multipart/form-data body by name, each as its bytes. */
    private static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (head > 0 && name.find() && name.start() < head) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }

    private static String text(byte[] value) {
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }

    private static String hash(byte[] file) {
        try {
            return Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(file));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
