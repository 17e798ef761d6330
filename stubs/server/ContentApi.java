/*
 * Part of the backend stand-in (stubs/server): tasks (usermanage/Assignment, assCooperation), the
 * claims and video links of influencers, cooperations, trends and dynamics (the photo album) and
 * the influencers by fans. Articles and courses (dry cargo) are in DryCargoApi.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContentApi extends Api {

    static final String TASKS = "assignments";
    /** One row per claim of a task by an influencer: state 1 waiting for upload, 2 done, 3 under review, 4 rejected. */
    static final String TAKES = "assignmentTakes";
    /** The goods categories of the seed, {id, catename}. */
    static final String CATEGORIES = "goodsCategories";
    /** The fields of a task as AddAssignment posts them. */
    private static final String[] TASK_FIELDS = {"AssignmentContent", "goodsTitle", "platformType", "goodsPrice",
            "concessionPrice", "goodsNum", "goodsUrl", "imgUrl", "goodsCateId", "busCommissionRate", "startTime", "endTime"};

    static void register(Backend b) {
        b.on("usermanage/Assignment/initAddAssign", ContentApi::initAddAssign);
        b.on("usermanage/Assignment/AddAssignment", ContentApi::addAssignment);
        b.on("usermanage/Assignment/DelAssignment", ContentApi::delAssignment);
        b.on("usermanage/Assignment/List", ContentApi::taskList);
        b.on("usermanage/Assignment/findUserAndAssignment", r -> taskPage(r, all(r.store(), TASKS), true));
        b.on("usermanage/Assignment/findUserAndAssignmentByType", r -> taskPage(r,
                r.store().where(TASKS, t -> i(t.get("type")) == 1), false));
        b.on("usermanage/Assignment/selectAll", ContentApi::myTasks);
        b.on("usermanage/Assignment/assignmentDetail", ContentApi::assignmentDetail);
        b.on("usermanage/Assignment/getVideoLink", r -> byUid(r.store(), r.param("uid")) == null
                ? fail("用户不存在") : claim(r.store(), r.param("uid"), r.param("aid")));
        b.on("usermanage/Assignment/commitLink", r -> link(r, true));
        b.on("usermanage/Assignment/modifyLink", r -> link(r, false));
        b.on("usermanage/Assignment/findAlreadyGetVideoList", ContentApi::takenVideos);
        b.on("usermanage/Assignment/generalizeList", ContentApi::generalizeList);
        b.on("usermanage/assCooperation/getGeneralizeList", ContentApi::promotedTasks);
        b.on("usermanage/cooperation/insertCooperation", ContentApi::insertCooperation);
        b.on("usermanage/cooperation/deleteCooperation", ContentApi::deleteCooperation);
        b.on("usermanage/cooperation/selectAll", ContentApi::cooperations);
        b.on("usermanage/dynamicinformation/insertDynamic", ContentApi::insertDynamic);
        b.on("usermanage/dynamicinformation/selelctDynamicByUid", ContentApi::dynamics);
        b.on("usermanage/trends/deleteTrendsById", ContentApi::deleteTrends);
        b.on("usermanage/dynamicinformation/findUserInfoByFansCount", ContentApi::influencersByFans);
        DryCargoApi.register(b);
    }

    // ---- tasks ----

    private static Object initAddAssign(Request r) {
        List<Map<String, Object>> platforms = new ArrayList<>();
        for (Map<String, Object> p : all(r.store(), "busPlatforms")) {
            platforms.add(row("id", s(p.get("id")), "name", s(p.get("name"))));
        }
        return ok(row("busPlatformList", platforms, "goodsCateList", categories(r.store())));
    }

    /** The goods categories of the seed as [{id, catename}]. */
    static List<Map<String, Object>> categories(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : all(st, CATEGORIES)) {
            out.add(row("id", i(c.get("id")), "catename", s(c.get("catename"))));
        }
        return out;
    }

    private static Object addAssignment(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        if (!r.has("goodsTitle")) {
            return fail("商品标题不能为空");
        }
        Map<String, Object> task = row("uid", s(user.get("uid")), "type", r.intParam("type", 0), "addTime", now());
        for (String field : TASK_FIELDS) {
            task.put(field, r.param(field, ""));
        }
        r.store().insert(TASKS, task);
        return ok();
    }

    /** Deletes the request's user's own task and its claims. */
    private static Object delAssignment(Request r) {
        Map<String, Object> user = user(r);
        Map<String, Object> task = r.store().find(TASKS, "id", r.param("ID"));
        if (user == null || task == null || !Store.same(task.get("uid"), user.get("uid"))) {
            return fail("任务不存在");
        }
        r.store().delete(TASKS, t -> t == task);
        r.store().delete(TAKES, k -> Store.same(k.get("assignmentId"), task.get("id")));
        return ok();
    }

    private static Object taskList(Request r) {
        Store st = r.store();
        String keyword = r.param("keyword", "");
        String territory = r.param("TerritoryID", "0");
        String mode = r.param("PromotionMode", "0");
        double rate = d(r.param("rate"));
        List<String> categories = ids(r.param("goodscateId", ""));
        categories.remove("0");
        String platform = r.param("platformtype", "");
        List<Map<String, Object>> rows = st.where(TASKS, t ->
                (s(t.get("goodsTitle")).contains(keyword) || s(t.get("AssignmentContent")).contains(keyword))
                        && ("0".equals(territory) || territory.equals(s(t.get("TerritoryID"))))
                        && ("0".equals(mode) || mode.equals(s(t.get("PromotionMode"))))
                        && d(t.get("busCommissionRate")) >= rate
                        && (categories.isEmpty() || categories.contains(s(t.get("goodsCateId"))))
                        && (platform.isEmpty() || platform.equals(s(t.get("platformType")))));
        Collections.reverse(rows);
        if ("0".equals(r.param("OrderByStr"))) {
            rows.sort(Comparator.comparingInt((Map<String, Object> t) -> takes(st, t).size()).reversed());
        }
        return ok(taskRows(st, page(rows, r.intParam("PageIndex", 1), r.intParam("PageSize", PAGE)), r.param("Uid")));
    }

    /** A page (pageFrom) of tasks, newest first, or by commission rate when byRate. */
    private static Object taskPage(Request r, List<Map<String, Object>> rows, boolean byRate) {
        Collections.reverse(rows);
        if (byRate) {
            rows.sort(Comparator.comparingDouble((Map<String, Object> t) -> d(t.get("busCommissionRate"))).reversed());
        }
        return ok(taskRows(r.store(), page(rows, r.intParam("pageFrom", 1), PAGE), r.param("uid")));
    }

    private static Object myTasks(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        List<Map<String, Object>> rows = r.store().where(TASKS, t -> Store.same(t.get("uid"), user.get("uid")));
        Collections.reverse(rows);
        return ok(taskRows(r.store(), page(rows, r.intParam("pageFrom", 1), PAGE), s(user.get("uid"))));
    }

    static List<Map<String, Object>> taskRows(Store st, List<Map<String, Object>> tasks, String viewer) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : tasks) {
            Map<String, Object> owner = userRow(st, t.get("uid"));
            rows.add(row("id", s(t.get("id")), "ID", s(t.get("id")), "uId", s(t.get("uid")),
                    "UNickName", s(owner.get("userName")), "headSculpture", s(owner.get("headImg")),
                    "area", s(owner.get("area")), "imgUrl", s(t.get("imgUrl")), "goodsTitle", s(t.get("goodsTitle")),
                    "goodsUrl", s(t.get("goodsUrl")), "goodsNum", s(t.get("goodsNum")),
                    "goodsPrice", s(t.get("goodsPrice")), "concessionPrice", s(t.get("concessionPrice")),
                    "estimateGain", gain(t), "whCommissionRate", s(t.get("busCommissionRate")),
                    "assignmentContent", s(t.get("AssignmentContent")), "cateName", categoryName(st, t.get("goodsCateId")),
                    "platformTypeName", name(st, "busPlatforms", t.get("platformType")),
                    "startTime", s(t.get("startTime")), "endTime", s(t.get("endTime")),
                    "generalizeAble", able(st, t, viewer),
                    "isMembers", WalletApi.member(st, t.get("uid"), WalletApi.COMMISSION) == null ? 0 : 1));
        }
        return rows;
    }

    private static Object assignmentDetail(Request r) {
        Store st = r.store();
        Map<String, Object> t = st.find(TASKS, "id", r.param("aid"));
        if (t == null) {
            return fail("任务不存在");
        }
        int surplus = surplus(st, t);
        List<Map<String, Object>> settings = all(st, "contentSettings");
        return ok(row("goodsLink", s(t.get("goodsUrl")), "estimateGain", gain(t),
                "platformSubsidies", settings.isEmpty() ? "" : s(settings.get(0).get("platformSubsidies")),
                "platformName", name(st, "busPlatforms", t.get("platformType")),
                "goodsPrice", s(t.get("goodsPrice")), "concessionPrice", s(t.get("concessionPrice")),
                "goodsCategory", categoryName(st, t.get("goodsCateId")), "commissionRate", s(t.get("busCommissionRate")),
                "startTime", s(t.get("startTime")), "endTime", s(t.get("endTime")), "goodsImg", s(t.get("imgUrl")),
                "goodsTitle", s(t.get("goodsTitle")), "surplusNum", surplus, "videoSurplus", String.valueOf(surplus),
                "generalizeAble", able(st, t, r.param("uid")), "desc", s(t.get("AssignmentContent"))));
    }

    /** An influencer takes a task: stored once per user, and only while goods are left. */
    private static Object claim(Store st, String uid, String aid) {
        Map<String, Object> t = st.find(TASKS, "id", aid);
        if (t == null) {
            return fail("任务不存在");
        }
        if (taken(st, t, uid)) {
            return fail("您已领取过该任务");
        }
        if (surplus(st, t) <= 0) {
            return fail("任务已领完");
        }
        Map<String, Object> take = st.insert(TAKES, row("uid", uid, "assignmentId", s(t.get("id")), "state", 1,
                "takeTime", now(), "videoLink", "", "rejectReason", ""));
        return ok(s(take.get("id")));
    }

    /** commitLink hands in the link of a claim waiting for upload; modifyLink replaces a handed-in one. */
    private static Object link(Request r, boolean first) {
        Map<String, Object> take = r.store().find(TAKES, "id", r.param("id"));
        if (take == null || first && !Store.same(take.get("uid"), r.param("uid"))) {
            return fail("任务不存在");
        }
        if (!r.has("dyLink")) {
            return fail("请输入回传地址");
        }
        if (first && i(take.get("state")) != 1) {
            return fail("该任务已提交过链接");
        }
        take.put("videoLink", r.param("dyLink"));
        take.put("state", 3);
        take.put("rejectReason", "");
        Map<String, Object> t = r.store().find(TASKS, "id", take.get("assignmentId"));
        return ok(t == null ? "" : s(t.get("imgUrl")));
    }

    private static Object takenVideos(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        int state = r.intParam("state", 0);
        List<Map<String, Object>> rows = st.where(TAKES, k -> Store.same(k.get("uid"), uid)
                && (state == 0 || i(k.get("state")) == state));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            Map<String, Object> t = task(st, k);
            out.add(row("id", i(k.get("id")), "state", i(k.get("state")), "rejectReason", s(k.get("rejectReason")),
                    "assignmentId", s(k.get("assignmentId")), "goodsImg", s(t.get("imgUrl")),
                    "goodsTitle", s(t.get("goodsTitle")), "takeAccount", s(userRow(st, uid).get("userName")),
                    "takeTime", s(k.get("takeTime")), "videoLink", s(k.get("videoLink")), "goodsLink", s(t.get("goodsUrl"))));
        }
        return ok(out);
    }

    /** The claims that influencers made on the user's own tasks. */
    private static Object generalizeList(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        List<Map<String, Object>> rows = st.where(TAKES, k -> Store.same(task(st, k).get("uid"), uid));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : page(rows, r.intParam("pageNum", 1), PAGE)) {
            Map<String, Object> taker = userRow(st, k.get("uid"));
            out.add(row("userImg", s(taker.get("headImg")), "takeAccount", s(taker.get("userName")),
                    "assignmentId", s(k.get("assignmentId")), "takeTime", s(k.get("takeTime"))));
        }
        return ok(out);
    }

    /** The tasks the influencer promotes: state "0" those not done yet, "1" the done ones, else all. */
    private static Object promotedTasks(Request r) {
        Store st = r.store();
        String uid = r.param("Uid");
        String state = r.param("state", "");
        List<Map<String, Object>> rows = st.where(TAKES, k -> Store.same(k.get("uid"), uid)
                && (state.isEmpty() || state.equals(i(k.get("state")) == 2 ? "1" : "0")));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : page(rows, r.intParam("pageNum", 1), PAGE)) {
            Map<String, Object> t = task(st, k);
            out.add(row("imgUrl", s(t.get("imgUrl")), "assignmentContent", s(t.get("AssignmentContent")),
                    "goodsTitle", s(t.get("goodsTitle")), "platformType", name(st, "busPlatforms", t.get("platformType")),
                    "goodsPrice", s(t.get("goodsPrice")), "concessionPrice", s(t.get("concessionPrice")),
                    "whCommissionRate", s(t.get("busCommissionRate")), "state", i(k.get("state")) == 2 ? 1 : 0,
                    "totalSales", income(st, uid, t)));
        }
        return ok(out);
    }

    /**
     * What a promoted task earned: the valid commission of the orders of its goods on the
     * influencer's authorized accounts.
     */
    private static Object income(Store st, String uid, Map<String, Object> t) {
        List<Map<String, Object>> orders = st.where("commissionOrders", o -> Store.same(o.get("orderTitle"), t.get("goodsTitle"))
                && !st.where("authorizations", a -> Store.same(a.get("uid"), uid)
                && Store.same(a.get("userNick"), o.get("userNick"))).isEmpty());
        return WalletApi.stats(orders).get("activeCommission");
    }

    private static Map<String, Object> task(Store st, Map<String, Object> take) {
        Map<String, Object> t = st.find(TASKS, "id", take.get("assignmentId"));
        return t == null ? new LinkedHashMap<>() : t;
    }

    private static List<Map<String, Object>> takes(Store st, Map<String, Object> t) {
        return st.where(TAKES, k -> Store.same(k.get("assignmentId"), t.get("id")));
    }

    private static boolean taken(Store st, Map<String, Object> t, String uid) {
        for (Map<String, Object> k : takes(st, t)) {
            if (Store.same(k.get("uid"), uid)) {
                return true;
            }
        }
        return false;
    }

    private static int surplus(Store st, Map<String, Object> t) {
        return i(t.get("goodsNum")) - takes(st, t).size();
    }

    /** "1" while the viewer can still take the task. */
    private static String able(Store st, Map<String, Object> t, String viewer) {
        return surplus(st, t) > 0 && !taken(st, t, viewer) ? "1" : "0";
    }

    /** What one sale earns: the price paid times the commission rate. */
    private static String gain(Map<String, Object> t) {
        double price = d(t.get(s(t.get("concessionPrice")).isEmpty() ? "goodsPrice" : "concessionPrice"));
        return String.format(Locale.ROOT, "%.2f", price * d(t.get("busCommissionRate")) / 100);
    }

    // ---- cooperations ----

    private static Object insertCooperation(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        Map<String, Object> other = byUid(r.store(), r.param("Fid"));
        if (other == null) {
            return fail("达人不存在");
        }
        String uid = s(user.get("uid"));
        String fid = s(other.get("uid"));
        if (!r.store().where("cooperations", c -> Store.same(c.get("uid"), uid) && Store.same(c.get("fid"), fid)).isEmpty()) {
            return fail("您已向Ta发起过合作");
        }
        r.store().insert("cooperations", row("uid", uid, "fid", fid, "addTime", now()));
        return ok();
    }

    private static Object deleteCooperation(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        String id = r.param("ID");
        boolean gone = r.store().delete("cooperations", c -> Store.same(c.get("id"), id)
                && (Store.same(c.get("uid"), user.get("uid")) || Store.same(c.get("fid"), user.get("uid"))));
        return gone ? ok() : fail("合作不存在");
    }

    /** The cooperations the user started or was asked for, newest first, with the other party. */
    private static Object cooperations(Request r) {
        Store st = r.store();
        String uid = r.param("Uid");
        List<Map<String, Object>> rows = st.where("cooperations",
                c -> Store.same(c.get("uid"), uid) || Store.same(c.get("fid"), uid));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows) {
            Object otherId = Store.same(c.get("uid"), uid) ? c.get("fid") : c.get("uid");
            Map<String, Object> other = userRow(st, otherId);
            out.add(row("ID", i(c.get("id")), "Fid", i(otherId), "UNickName", s(other.get("userName")),
                    "headSculpture", s(other.get("headImg")), "addTime", s(c.get("addTime"))));
        }
        return ok(out);
    }

    // ---- dynamics and trends (one table: the photo album) ----

    private static Object insertDynamic(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        if (ids(r.param("way", "")).isEmpty() || !r.has("type") || !r.has("timeRange")) {
            return fail("带货方式、类目和档期不能为空");
        }
        r.store().insert("dynamics", row("uid", s(user.get("uid")), "platformType", r.param("platformType", ""),
                "way", r.param("way"), "type", r.param("type"), "startTime", r.param("startTime", ""),
                "endTime", r.param("endTime", ""), "timeRange", r.param("timeRange"), "picUrl", "", "addtime", now()));
        return ok();
    }

    private static Object dynamics(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> dyn : userDynamics(r.store(), user.get("uid"))) {
            out.add(row("id", i(dyn.get("id")), "addtime", s(dyn.get("addtime")), "startTime", s(dyn.get("startTime")),
                    "endTime", s(dyn.get("endTime")), "way", ways(r.store(), dyn), "timeRange", timeRanges(r.store(), dyn),
                    "type", named(r.store(), CATEGORIES, dyn.get("type"), "catename"), "picUrl", s(dyn.get("picUrl"))));
        }
        return ok(out);
    }

    private static Object deleteTrends(Request r) {
        String uid = r.param("Uid");
        List<String> ids = ids(r.param("TrendsIDs", ""));
        boolean gone = r.store().delete("dynamics", dyn -> Store.same(dyn.get("uid"), uid) && ids.contains(s(dyn.get("id"))));
        return gone ? ok() : fail("动态不存在");
    }

    /** The user's dynamics, newest first. */
    static List<Map<String, Object>> userDynamics(Store st, Object uid) {
        List<Map<String, Object>> rows = st.where("dynamics", dyn -> Store.same(dyn.get("uid"), uid));
        Collections.reverse(rows);
        return rows;
    }

    /** The names of a dynamic's selling ways (ids of the seed's saleModes). */
    static List<String> ways(Store st, Map<String, Object> dyn) {
        List<String> names = new ArrayList<>();
        for (String id : ids(s(dyn.get("way")))) {
            names.add(name(st, "saleModes", id, id));
        }
        return names;
    }

    /** A dynamic's time ranges as [{name}] (ids of the seed's timeRanges, or the ranges themselves). */
    static List<Map<String, Object>> timeRanges(Store st, Map<String, Object> dyn) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids(s(dyn.get("timeRange")))) {
            out.add(row("name", name(st, "timeRanges", id, id)));
        }
        return out;
    }

    // ---- influencers by fans ----

    /** The influencers, most fans first, as the find-influencer lists show them. */
    private static Object influencersByFans(Request r) {
        Store st = r.store();
        List<Map<String, Object>> rows = st.where("users", u -> i(u.get("identity")) == UserApi.INFLUENCER);
        rows.sort(Comparator.comparingInt((Map<String, Object> u) -> UserApi.fans(st, u.get("uid"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : page(rows, r.intParam("pageFrom", 1), PAGE)) {
            out.add(UserApi.redRow(st, u));
        }
        return ok(out);
    }

    // ---- shared helpers (also used by DryCargoApi) ----

    static List<Map<String, Object>> all(Store st, String table) {
        return st.where(table, x -> true);
    }

    /** The users row of a uid, or an empty row. */
    static Map<String, Object> userRow(Store st, Object uid) {
        Map<String, Object> u = byUid(st, uid);
        return u == null ? new LinkedHashMap<>() : u;
    }

    static String categoryName(Store st, Object id) {
        return name(st, CATEGORIES, id, "", "catename");
    }

    static String name(Store st, String table, Object id) {
        return name(st, table, id, "");
    }

    static String name(Store st, String table, Object id, String fallback) {
        return name(st, table, id, fallback, "name");
    }

    private static String name(Store st, String table, Object id, String fallback, String key) {
        Map<String, Object> row = id == null ? null : st.find(table, "id", id);
        return row == null ? fallback : s(row.get(key));
    }

    /** The catalogue rows that a comma-separated list of ids names, as [{key: name}]. */
    static List<Map<String, Object>> named(Store st, String table, Object csv, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids(s(csv))) {
            out.add(row(key, name(st, table, id, id, key)));
        }
        return out;
    }

    /** The non-empty items of a comma-separated list. */
    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String part : (csv == null ? "" : csv).split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }
}
