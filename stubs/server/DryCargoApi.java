/*
 * Part of the backend stand-in (stubs/server): dry cargo, that is courses (dryCargoType 1) and
 * articles (dryCargoType 2), with their review state, their counts and each user's likes, follows
 * and shares; the dry cargo types of the seed; and the drafts that the editor pages save.
 * Registered by ContentApi.
 */
package server;

import static server.ContentApi.all;
import static server.ContentApi.name;
import static server.ContentApi.userRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DryCargoApi extends Api {

    static final String CARGO = "dryCargo";
    /** One row per user and dry cargo for each of "like", "attention" (the box) and "transfer" (shared). */
    static final String ACTIONS = "dryCargoActions";
    static final int COURSE = 1;
    static final int ARTICLE = 2;
    /** auditState: a draft from the editor page, waiting for review, approved (2: rejected). */
    static final int DRAFT = -1;
    static final int WAITING = 0;
    static final int APPROVED = 1;
    private static final String[] AUDIT_NAMES = {"审核中", "审核通过", "审核失败"};
    /** How many rows each section of the course area shows. */
    private static final int SECTION = 6;
    /** The fields of a course as addDryCargo posts them, kept under the same names. */
    private static final String[] COURSE_FIELDS = {"courseTypeId", "singleCoursePrice", "bigCoursePrice", "platformId",
            "merchantOffer", "merchantOfferAll", "fanceNum", "commissionRate", "startTime", "personalIntroduce",
            "courseIntroduce", "courseHourLink", "videoTime"};

    static void register(Backend b) {
        b.on("usermanage/dryCargoType/getDryCargoList", r -> ok(types(r.store())));
        b.on("usermanage/web/articleEditPage", DryCargoApi::articleEditor);
        b.on("usermanage/web/openShopSchemaEditorPage", DryCargoApi::schemaEditor);
        b.on("usermanage/article/getLastPubArticleContent", r -> {
            Map<String, Object> draft = lastDraft(r.store(), r.param("uid"));
            return ok(draft == null ? null : row("id", s(draft.get("id")), "articleContent", s(draft.get("articleContent"))));
        });
        b.on("usermanage/article/getLastPubArticleInfo", r -> {
            List<Map<String, Object>> rows = r.store().where("openShopSchemaDrafts", x -> Store.same(x.get("uid"), r.param("uid")));
            return ok(rows.isEmpty() ? null : row("id", s(rows.get(rows.size() - 1).get("id"))));
        });
        b.on("usermanage/article/addArticle", DryCargoApi::addArticle);
        b.on("usermanage/course/addDryCargo", DryCargoApi::addCourse);
        b.on("usermanage/article/getArticleList", r -> waiting(r, ARTICLE, "dryCargoTitle", "dryCargoImg"));
        b.on("usermanage/course/getCourseList", r -> waiting(r, COURSE, "courseTitle", "cover"));
        b.on("usermanage/article/updateArticleAuthState", r -> review(r, ARTICLE, r.param("aid")));
        b.on("usermanage/course/updateCourselAuthState", r -> review(r, COURSE, r.param("cid")));
        b.on("usermanage/course/getUploadVideoTime", r -> {
            Map<String, Object> set = all(r.store(), "contentSettings").get(0);
            return ok(row("uploadVideoTime", (long) d(set.get("uploadVideoTime")), "videoPlayTime", (long) d(set.get("videoPlayTime"))));
        });
        b.on("usermanage/course/getCourseDetail", DryCargoApi::courseDetail);
        b.on("usermanage/course/bigClass", DryCargoApi::bigClass);
        b.on("usermanage/dryCargo/getDryCargoList", DryCargoApi::list);
        b.on("usermanage/dryCargo/getMyDryCargo", DryCargoApi::mine);
        b.on("usermanage/dryCargo/dryCargoBox", DryCargoApi::box);
        b.on("usermanage/dryCargo/attentionDryCargo", r -> act(r, "attention", true));
        b.on("usermanage/dryCargo/likeDryCargo", r -> act(r, "like", true));
        b.on("usermanage/dryCargo/transferDryCargo", r -> act(r, "transfer", false));
        b.on("usermanage/dryCargo/deleteDryCargo", DryCargoApi::delete);
    }

    private static List<Map<String, Object>> types(Store st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : all(st, "dryCargoTypes")) {
            out.add(row("id", s(t.get("id")), "name", s(t.get("name"))));
        }
        return out;
    }

    // ---- publishing and review ----

    /**
     * What the article editor page saves: the content of the user's draft (a new draft unless one
     * is open). Without articleContent it answers the open draft, as the page shows it.
     */
    private static Object articleEditor(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("用户不存在");
        }
        Map<String, Object> draft = lastDraft(st, uid);
        if (r.has("articleContent")) {
            if (draft == null) {
                draft = st.insert(CARGO, row("uid", uid, "dryCargoType", ARTICLE, "auditState", DRAFT));
            }
            draft.put("articleContent", r.param("articleContent"));
        }
        return ok(draft);
    }

    /** What the opening shop scheme editor page saves: one scheme per save; without content, the last one. */
    private static Object schemaEditor(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("用户不存在");
        }
        if (r.has("content")) {
            return ok(st.insert("openShopSchemaDrafts", row("uid", uid, "content", r.param("content"), "addTime", now())));
        }
        List<Map<String, Object>> rows = st.where("openShopSchemaDrafts", x -> Store.same(x.get("uid"), uid));
        return ok(rows.isEmpty() ? null : rows.get(rows.size() - 1));
    }

    private static Map<String, Object> lastDraft(Store st, String uid) {
        List<Map<String, Object>> rows = st.where(CARGO, c -> Store.same(c.get("uid"), uid)
                && i(c.get("dryCargoType")) == ARTICLE && i(c.get("auditState")) == DRAFT);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** Completes the draft that the id names (the article carries its author from the editor) and sends it to review. */
    private static Object addArticle(Request r) {
        Map<String, Object> a = find(r.store(), r.param("id"), ARTICLE);
        if (a == null || s(a.get("articleContent")).isEmpty()) {
            return fail("文章内容不能为空");
        }
        if (!r.has("articleTitle")) {
            return fail("文章标题不能为空");
        }
        a.put("dryCargoTitle", r.param("articleTitle"));
        a.put("dryCargoImg", r.param("img", ""));
        a.put("typeId", r.param("type", ""));
        a.put("offer", r.param("offer", "0"));
        a.put("tags", r.param("tags", ""));
        a.put("grade", r.param("grade", ""));
        a.put("readAuth", r.param("readAuth", "0"));
        a.put("articleTypeId", r.param("articleTypeId", ""));
        a.put("auditState", WAITING);
        a.put("addTime", now());
        return ok();
    }

    private static Object addCourse(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("用户不存在");
        }
        if (!r.has("courseTitle")) {
            return fail("课程标题不能为空");
        }
        if (!r.has("courseHourLink")) {
            return fail("请上传课程视频");
        }
        Map<String, Object> c = row("uid", uid, "dryCargoType", COURSE, "dryCargoTitle", r.param("courseTitle"),
                "dryCargoImg", r.param("courseImg", ""), "typeId", r.param("type", ""),
                "offer", r.param("singleCoursePrice", "0"), "tags", r.param("courseTag", ""),
                "courseHourList", r.params("courseHourList"), "auditState", WAITING, "addTime", now());
        for (String field : COURSE_FIELDS) {
            c.put(field, r.param(field, ""));
        }
        st.insert(CARGO, c);
        return ok();
    }

    /** The publications of one kind that wait for review, oldest first. */
    private static Object waiting(Request r, int type, String titleKey, String imgKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.store().where(CARGO, c -> i(c.get("dryCargoType")) == type
                && i(c.get("auditState")) == WAITING)) {
            out.add(row("id", s(c.get("id")), titleKey, s(c.get("dryCargoTitle")), imgKey, s(c.get("dryCargoImg"))));
        }
        return ok(out);
    }

    /** Approves ("1") or rejects ("2") a publication. */
    private static Object review(Request r, int type, String id) {
        Map<String, Object> c = find(r.store(), id, type);
        if (c == null || i(c.get("auditState")) == DRAFT) {
            return fail("内容不存在");
        }
        String state = r.param("state", "");
        if (!"1".equals(state) && !"2".equals(state)) {
            return fail("审核状态不正确");
        }
        c.put("auditState", Integer.parseInt(state));
        return ok();
    }

    // ---- courses ----

    private static Object courseDetail(Request r) {
        Store st = r.store();
        Map<String, Object> c = find(st, r.param("courseId"), COURSE);
        if (c == null) {
            return fail("课程不存在");
        }
        String uid = r.param("uid");
        // alreadyTransmit opens the whole course: a running course membership, or a paid order of
        // this course (payType 4). Payment stays unpaid here, so only a test makes either.
        boolean open = WalletApi.member(st, uid, WalletApi.COURSE) != null
                || !st.where("paymentOrders", o -> Store.same(o.get("uid"), uid) && Store.same(o.get("payType"), "4")
                && Store.same(o.get("payMembership"), c.get("id"))).isEmpty();
        double offer = d(c.get("merchantOffer"));
        int sellers = sellers(st, c);
        List<Map<String, Object>> hours = new ArrayList<>();
        for (Object hour : (List<?>) c.get("courseHourList")) {
            hours.add(row("courseHourDesc", s(hour)));
        }
        return ok(row("uid", s(c.get("uid")), "courseTitle", s(c.get("dryCargoTitle")),
                "courseType", name(st, "dryCargoTypes", c.get("typeId")), "courseTags", s(c.get("tags")),
                "coursePlatform", name(st, "busPlatforms", c.get("platformId")), "cover", s(c.get("dryCargoImg")),
                "hourLink", s(c.get("courseHourLink")), "videoTime", (long) d(c.get("videoTime")),
                "clickUrl", r.backend.url() + "usermanage/web/courseDetailPage?cid=" + s(c.get("id")),
                "personalIntroduction", s(c.get("personalIntroduce")), "courseIntroduction", s(c.get("courseIntroduce")),
                "singleCoursePrice", s(c.get("singleCoursePrice")), "bigCoursePrice", s(c.get("bigCoursePrice")),
                "commissionRate", s(c.get("commissionRate")),
                "estimateGain", String.format(Locale.ROOT, "%.2f", d(c.get("singleCoursePrice")) * d(c.get("commissionRate")) / 100),
                "merchantOffer", offer > 0 ? s(c.get("merchantOffer")) : "0", "startTime", s(c.get("startTime")),
                "sellCourseCount", sellers,
                "videoSurplus", offer > 0 ? Math.max(0, (int) (d(c.get("merchantOfferAll")) / offer) - sellers) : 0,
                "fanceNum", i(c.get("fanceNum")), "alreadyTransmit", open ? 1 : 0,
                "likeCount", count(st, c, "like"), "attentionState", done(st, c, "attention", uid) ? 1 : 0,
                "transmitCount", count(st, c, "transfer"), "attentionCount", count(st, c, "attention"),
                "auditState", i(c.get("auditState")), "courseHourList", hours));
    }

    // ---- lists ----

    /** The course area: the types, four sections of approved dry cargo and the latest publications as banner lines. */
    private static Object bigClass(Request r) {
        Store st = r.store();
        List<Map<String, Object>> approved = approved(st);
        List<String> roll = new ArrayList<>();
        for (Map<String, Object> c : page(approved, 1, SECTION)) {
            roll.add(s(userRow(st, c.get("uid")).get("userName")) + " 发布了《" + s(c.get("dryCargoTitle")) + "》");
        }
        return ok(row("courseTypes", types(st), "lastPrefecture", section(st, ordered(st, approved, "1")),
                "hotPrefecture", section(st, ordered(st, approved, "2")),
                "offerPrefecture", section(st, ordered(st, approved, "3")),
                "freePrefecture", section(st, ordered(st, approved, "4")), "rollMsg", roll));
    }

    private static List<Map<String, Object>> section(Store st, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : page(rows, 1, SECTION)) {
            Map<String, Object> item = item(st, c);
            item.put("dryCargoType", s(item.get("dryCargoType")));
            item.put("transmitCount", s(item.get("transmitCount")));
            item.put("likeCount", s(item.get("likeCount")));
            out.add(item);
        }
        return out;
    }

    /** Approved dry cargo of one type (0 = all) with the keyword in its title, in the list's order. */
    private static Object list(Request r) {
        Store st = r.store();
        String keyword = r.param("keyword", "");
        int type = r.intParam("type", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : approved(st)) {
            if ((type == 0 || i(c.get("typeId")) == type) && s(c.get("dryCargoTitle")).contains(keyword)) {
                rows.add(c);
            }
        }
        return ok(items(st, page(ordered(st, rows, r.param("orderType", "")),
                r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))));
    }

    /** heUid's publications: all of them (under review, rejected) for the author, the approved ones for others. */
    private static Object mine(Request r) {
        String uid = r.param("uid");
        String heUid = r.param("heUid", uid);
        List<Map<String, Object>> rows = r.store().where(CARGO, c -> Store.same(c.get("uid"), heUid)
                && i(c.get("auditState")) != DRAFT && (heUid.equals(uid) || i(c.get("auditState")) == APPROVED));
        Collections.reverse(rows);
        return ok(items(r.store(), page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))));
    }

    /** The dry cargo that the user follows, last followed first. */
    private static Object box(Request r) {
        Store st = r.store();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : st.where(ACTIONS, a -> "attention".equals(a.get("kind"))
                && Store.same(a.get("uid"), r.param("uid")))) {
            Map<String, Object> c = st.find(CARGO, "id", a.get("did"));
            if (c != null) {
                rows.add(0, c);
            }
        }
        return ok(items(st, page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))));
    }

    private static List<Map<String, Object>> approved(Store st) {
        List<Map<String, Object>> rows = st.where(CARGO, c -> i(c.get("auditState")) == APPROVED);
        Collections.reverse(rows);
        return rows;
    }

    /** orderType 2: most liked, shared and followed first; 3: priced ones; 4: free ones; else newest first (as given). */
    private static List<Map<String, Object>> ordered(Store st, List<Map<String, Object>> newestFirst, String orderType) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : newestFirst) {
            if (!"3".equals(orderType) && !"4".equals(orderType) || d(c.get("offer")) > 0 == "3".equals(orderType)) {
                rows.add(c);
            }
        }
        if ("2".equals(orderType)) {
            rows.sort(Comparator.comparingInt((Map<String, Object> c) -> count(st, c, "like")
                    + count(st, c, "transfer") + count(st, c, "attention")).reversed());
        }
        return rows;
    }

    private static List<Map<String, Object>> items(Store st, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows) {
            out.add(item(st, c));
        }
        return out;
    }

    private static Map<String, Object> item(Store st, Map<String, Object> c) {
        int state = i(c.get("auditState"));
        return row("id", i(c.get("id")), "dryCargoType", i(c.get("dryCargoType")),
                "dryCargoTitle", s(c.get("dryCargoTitle")), "dryCargoImg", s(c.get("dryCargoImg")),
                "auditState", state >= 0 && state < AUDIT_NAMES.length ? AUDIT_NAMES[state] : "",
                "addTime", s(c.get("addTime")), "transmitCount", count(st, c, "transfer"),
                "likeCount", count(st, c, "like"), "attentionCount", count(st, c, "attention"),
                "sellCourseCount", sellers(st, c));
    }

    // ---- likes, follows, shares, deletion ----

    /**
     * A user likes or follows (toggle: a second call takes it back) or shares (counted once per
     * user) a dry cargo; answers the new count.
     */
    private static Object act(Request r, String kind, boolean toggle) {
        Store st = r.store();
        Map<String, Object> c = st.find(CARGO, "id", r.param("did"));
        String uid = r.param("uid");
        if (c == null || i(c.get("auditState")) == DRAFT) {
            return fail("内容不存在");
        }
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        if (!done(st, c, kind, uid)) {
            st.insert(ACTIONS, row("did", s(c.get("id")), "uid", uid, "kind", kind));
        } else if (toggle) {
            st.delete(ACTIONS, a -> kind.equals(a.get("kind")) && Store.same(a.get("uid"), uid)
                    && Store.same(a.get("did"), c.get("id")));
        }
        return ok(String.valueOf(count(st, c, kind)));
    }

    private static Object delete(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        Map<String, Object> c = r.store().find(CARGO, "id", r.param("did"));
        if (c == null || !Store.same(c.get("uid"), user.get("uid"))) {
            return fail("内容不存在");
        }
        r.store().delete(CARGO, x -> x == c);
        r.store().delete(ACTIONS, a -> Store.same(a.get("did"), c.get("id")));
        r.store().delete("sellCourses", x -> Store.same(x.get("did"), c.get("id")));
        return ok();
    }

    private static Map<String, Object> find(Store st, String id, int type) {
        Map<String, Object> c = id == null ? null : st.find(CARGO, "id", id);
        return c != null && i(c.get("dryCargoType")) == type ? c : null;
    }

    private static List<Map<String, Object>> actions(Store st, Map<String, Object> c, String kind) {
        return st.where(ACTIONS, a -> kind.equals(a.get("kind")) && Store.same(a.get("did"), c.get("id")));
    }

    private static int count(Store st, Map<String, Object> c, String kind) {
        return actions(st, c, kind).size();
    }

    private static boolean done(Store st, Map<String, Object> c, String kind, String uid) {
        for (Map<String, Object> a : actions(st, c, kind)) {
            if (Store.same(a.get("uid"), uid)) {
                return true;
            }
        }
        return false;
    }

    private static int sellers(Store st, Map<String, Object> c) {
        return st.where("sellCourses", x -> Store.same(x.get("did"), c.get("id"))).size();
    }
}
