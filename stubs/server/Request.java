/*
 * Part of the backend stand-in (stubs/server): one request's query and form parameters.
 */
package server;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Request {

    final Backend backend;
    private final Map<String, String> params = new LinkedHashMap<>();
    /** Every value of each name, in order (a list field arrives once per element). */
    private final Map<String, List<String>> all = new LinkedHashMap<>();

    Request(Backend backend, String rawQuery, byte[] body) throws UnsupportedEncodingException {
        this.backend = backend;
        parse(rawQuery);
        parse(new String(body, StandardCharsets.UTF_8));
    }

    private void parse(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
            all.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** The parameter of that name (the clients spell some names in two cases), or null. */
    public String param(String name) {
        String value = params.get(name);
        if (value == null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
        }
        return value;
    }

    /** Every value sent under that name (an empty list if none). */
    public List<String> params(String name) {
        List<String> values = all.get(name);
        return values == null ? new ArrayList<>() : values;
    }

    /** The parameter, or the fallback where it is missing or empty. */
    public String param(String name, String fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean has(String name) {
        String value = param(name);
        return value != null && !value.isEmpty();
    }

    public Map<String, String> params() {
        return params;
    }

    public Store store() {
        return backend.store;
    }
}
