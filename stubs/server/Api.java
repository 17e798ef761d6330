/*
 * Part of the backend stand-in (stubs/server): the answer shapes shared by every endpoint
 * (code 0 = success, desc, datas), paging, and the converters every Api file uses.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Api {

    public static final int OK = 0;
    public static final int FAILED = 1;
    /** Page size of the lists that the app asks for by page number alone. */
    static final int PAGE = 10;
    /** How times are stored and answered. */
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    public static Map<String, Object> ok(Object datas) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", OK);
        answer.put("desc", "成功");
        answer.put("message", "成功");
        answer.put("datas", datas);
        return answer;
    }

    public static Map<String, Object> ok() {
        return ok(null);
    }

    public static Map<String, Object> fail(String desc) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", FAILED);
        answer.put("desc", desc);
        answer.put("message", desc);
        return answer;
    }

    /** One page (pageNum counts from 1) of rows. */
    public static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (pageSize <= 0 || from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    /** A row built from key/value pairs. */
    public static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return row;
    }

    /** The logged-in user that the request's uid and token name, or null. */
    public static Map<String, Object> user(Request request) {
        String uid = request.param("uid");
        String token = request.param("token");
        if (uid == null || token == null) {
            return null;
        }
        Map<String, Object> user = byUid(request.store(), uid);
        return user != null && Store.same(user.get("token"), token) ? user : null;
    }

    static Map<String, Object> byUid(Store st, Object uid) {
        return uid == null ? null : st.find("users", "uid", uid);
    }

    /** A value as text; "" for null. */
    static String s(Object value) {
        return value == null ? "" : Store.text(value);
    }

    /** A value as a number; 0 where it is none. */
    static double d(Object value) {
        try {
            return Double.parseDouble(s(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(Object value) {
        return (int) d(value);
    }

    static String format(Date date) {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(date);
    }

    static String now() {
        return format(new Date());
    }
}
