/*
 * Part of the backend stand-in (stubs/server): the in-memory store. Tables are lists of rows;
 * a row is a map whose keys are the JSON names the app's result beans read. reset() empties it
 * and loads seed.json (the catalogue an operator would enter: categories, platforms,
 * territories, carousels, prices, membership tiers, tags).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    /** Path prefix under which uploaded files are served back. */
    static final String FILES = "files/";
    /** The seed file, read from the project folder (the working folder of tests and the start). */
    static final String SEED = "stubs/server/seed.json";

    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId;

    public synchronized void reset() {
        tables.clear();
        files.clear();
        nextId = 1000;
        File seed = new File(SEED);
        if (!seed.exists()) {
            return;
        }
        try {
            String json = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
            Map<String, List<Map<String, Object>>> data = new Gson().fromJson(json,
                    new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : data.entrySet()) {
                for (Map<String, Object> row : e.getValue()) {
                    insert(e.getKey(), integral(row));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + SEED, e);
        }
    }

    /** Gson reads every JSON number as a double; whole numbers become ints again. */
    private static Map<String, Object> integral(Map<String, Object> row) {
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (e.getValue() instanceof Double && ((Double) e.getValue()) % 1 == 0) {
                e.setValue(((Double) e.getValue()).intValue());
            }
        }
        return row;
    }

    /** The rows of a table (created empty on first use); callers synchronize on the store. */
    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it the next "id" unless it has one, and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (!row.containsKey("id")) {
            row.put("id", (int) nextId++);
        } else if (row.get("id") instanceof Number) {
            nextId = Math.max(nextId, ((Number) row.get("id")).longValue() + 1);
        }
        table(table).add(row);
        return row;
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row whose value under key equals value (compared as text), or null. */
    public synchronized Map<String, Object> find(String table, String key, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (same(row.get(key), value)) {
                return row;
            }
        }
        return null;
    }

    public synchronized boolean delete(String table, Predicate<Map<String, Object>> test) {
        return table(table).removeIf(test);
    }

    public synchronized int newId() {
        return (int) nextId++;
    }

    /** Keeps an uploaded file and returns the path it is served under. */
    public synchronized String putFile(String name, byte[] content) {
        files.put(name, content);
        return FILES + name;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** Values compared as text, so 7, 7.0 and "7" are the same id. */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return text(a).equals(text(b));
    }

    public static String text(Object value) {
        if (value instanceof Double && ((Double) value) % 1 == 0) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }
}
