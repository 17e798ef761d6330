/*
 * Part of the backend stand-in (stubs/server): projects (publishing, lists, rankings, details,
 * follows, applications, browse history, field inspections, qualification proofs) and the
 * catalogue they are filed under (goods types, attract-investment categories, check options,
 * tags). Shop visits, claims, company entries, brands, open-shop schemas, promotion slots and
 * activities are in ShopApi, registered from here.
 */
package server;

import static server.ContentApi.ids;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ProjectApi extends Api {

    static final String PROJECTS = "projects";
    static final String TYPES = "goodsTypes";
    private static final String FOLLOWS = "projectAttentions";
    private static final String APPLIES = "projectApplies";
    private static final String BROWSES = "projectBrowses";
    private static final String INSPECTS = "headInspects";
    private static final String BRAND_DETAILS = "brandDetails";
    /** The name of the catch-all goods type, whose category filter takes every project. */
    private static final String ALL = "全部";
    /** What the investMoney codes 1 to 6 stand for. */
    private static final String[] BANDS = {"1-5万", "5-10万", "10-20万", "20-30万", "30-50万", "50万以上"};
    /** The project fields holding the picked check options of types 1 to 7 (the answer keys add the type). */
    private static final String[] CHECKS = {"shopAddressSelect", "designModify", "trainMethod", "trainContent",
            "manageGuide", "manageListener", "productDev"};
    /** Project tags (seed table projectTags) that the home page's sections show. */
    private static final String INFLUENCER = "1", SMALL = "2", NO_EXPERIENCE = "3", SOLO = "4", THOUSAND = "5",
            HIGH_EARNING = "6", CHAMPION = "7";

    static void register(Backend b) {
        String p = "usermanage/project/";
        b.on(p + "pubProject", ProjectApi::publish);
        b.on(p + "getProjectList", ProjectApi::list);
        b.on(p + "getHomePageProject", ProjectApi::homePage);
        b.on(p + "getWhProject", r -> ok(cards(tagged(r.store(), INFLUENCER), 6)));
        b.on(p + "getSmallCapital", r -> ok(cards(tagged(r.store(), SMALL), 6)));
        b.on(p + "top", r -> ok(page(cards("2".equals(r.param("topType")) ? tagged(r.store(), HIGH_EARNING)
                : popular(r.store().where(PROJECTS, x -> true)), Integer.MAX_VALUE),
                r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))));
        b.on(p + "projectHome", r -> ok(row("carouselImg", r.store().where("projectCarousels", x -> true))));
        b.on(p + "getInspectProject", ProjectApi::inspectable);
        b.on(p + "getProjectCities", ProjectApi::cities);
        b.on(p + "getProjectDetailTopPart", ProjectApi::detail);
        b.on(p + "getProjectCarouselMsg", ProjectApi::barrage);
        b.on(p + "attentionProject", ProjectApi::follow);
        b.on(p + "getMyAttentionList", r -> mine(r, FOLLOWS, true));
        b.on(p + "applyFor", ProjectApi::apply);
        b.on(p + "getProjectBrowseHistory", r -> mine(r, BROWSES, false));
        b.on(p + "deleteBrowserHistory", r -> r.store().delete(BROWSES, x -> Store.same(x.get("uid"), r.param("uid"))
                && Store.same(x.get("projectId"), r.param("projectId"))) ? ok() : fail("浏览记录不存在"));
        b.on(p + "applyHeadInspect", ProjectApi::applyHeadInspect);
        b.on(p + "aptitudeCheck", ProjectApi::aptitude);
        b.on(p + "getProjectAdvertising", ProjectApi::adverts);
        b.on(p + "getLastPubBrandDetail", ProjectApi::lastBrandDetail);
        b.on("usermanage/web/brandDetailEditorPage", ProjectApi::brandEditor);
        b.on("usermanage/projectCheckOption/getProjectCheckOptionList", r -> ok(checkOptions(r.store(), null)));
        b.on("usermanage/attractInvestmentCategory/getAttractInvestmentCategory", ProjectApi::attractCategories);
        b.on("usermanage/goodsType/getRootGoodsType", r -> ok(types(r.store(), "0", false)));
        b.on("usermanage/goodsType/getChildrenGoodsType", r -> r.has("parentId")
                ? ok(types(r.store(), r.param("parentId"), false)) : fail("缺少上级类目"));
        b.on("usermanage/goodsType/getGoodsTypeWithTree", r -> ok(types(r.store(), "0", true)));
        b.on("usermanage/goodscategory/selectAll", r -> ok(ContentApi.categories(r.store())));
        ShopApi.register(b);
    }

    // ---- publishing and lists ----

    /** Keeps a project with every field that ProjectSendActivity posts, for the user it names. */
    private static Object publish(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        if (!r.has("projectTitle") || !r.has("projectCategory")) {
            return fail("请填写项目标题并选择项目类型");
        }
        if (st.find(TYPES, "id", r.param("projectCategory")) == null) {
            return fail("项目类型不存在");
        }
        Map<String, Object> p = new LinkedHashMap<>(r.params());
        p.remove("id");
        p.put("investMoney", r.param("investMoney", "1"));
        p.put("applyForJoinCount", 0);
        p.put("transmitCount", 0);
        p.put("inspectAble", "0");
        p.put("projectTag", "");
        p.put("addTime", now());
        return ok(s(st.insert(PROJECTS, p).get("id")));
    }

    /**
     * Projects by title keyword, category (a goods type and the types under it), tag, investment
     * band ("0" for any) and city, newest first (orderBy 2: most applied first), paged. The uid
     * that the app sends is the viewer's, so it filters nothing.
     */
    private static Object list(Request r) {
        Store st = r.store();
        String keyword = r.param("keyword", "");
        String category = r.param("category", "");
        String tag = r.param("projectTag", "");
        String band = r.param("investment", "0");
        String city = r.param("city", "");
        List<Map<String, Object>> rows = newest(st.where(PROJECTS, p -> s(p.get("projectTitle")).contains(keyword)
                && inCategory(st, p, category) && (tag.isEmpty() || ids(s(p.get("projectTag"))).contains(tag))
                && ("0".equals(band) || band.equals(s(p.get("investMoney"))))
                && s(p.get("companyAddress")).contains(city)));
        if ("2".equals(r.param("orderBy"))) {
            popular(rows);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            out.add(row("id", s(p.get("id")), "projectTitle", s(p.get("projectTitle")), "projectImg", cover(p),
                    "tags", String.join(" ", tagNames(st, p)), "investMoney", s(p.get("investMoney")),
                    "inspectAble", s(p.get("inspectAble")), "applyForJoinCount", i(p.get("applyForJoinCount")),
                    "time", date(p)));
        }
        return ok(out);
    }

    /** The home page's sections: the time-limited recruitment and one project of each tag. */
    private static Object homePage(Request r) {
        Store st = r.store();
        String today = now().substring(0, 10);
        List<Map<String, Object>> recruits = st.where(PROJECTS, p -> s(p.get("recruitEndDate")).compareTo(today) >= 0);
        Map<String, Object> recruit = null;
        if (!recruits.isEmpty()) {
            Map<String, Object> p = recruits.get(0);
            int applied = st.where(INSPECTS, x -> Store.same(x.get("projectId"), p.get("id"))).size();
            recruit = row("id", s(p.get("id")), "projectTitle", s(p.get("projectTitle")), "projectImg", cover(p),
                    "recruitEndDate", s(p.get("recruitEndDate")), "residueCount", i(p.get("recruitCount")) - applied,
                    "applyCount", applied, "companyAddress", s(p.get("companyAddress")));
        }
        return ok(row("timeLimitRecruit", recruit, "soloOpenShop", first(st, SOLO),
                "thousandOpenShop", first(st, THOUSAND), "highEarningProject", first(st, HIGH_EARNING),
                "championProject", first(st, CHAMPION), "noExperienceOpenShop", cards(tagged(st, NO_EXPERIENCE), 5)));
    }

    /** The projects open for a field inspection, in the city named by location ("" for all). */
    private static Object inspectable(Request r) {
        String location = r.param("location", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : popular(r.store().where(PROJECTS, x -> "1".equals(s(x.get("inspectAble")))
                && s(x.get("companyAddress")).contains(location)))) {
            String name = s(p.get("inspectName"));
            out.add(row("id", i(p.get("id")), "inspectName", name.isEmpty() ? p.get("projectTitle") + "实地考察" : name,
                    "projectTitle", s(p.get("projectTitle")), "projectImg", cover(p),
                    "joinCount", i(p.get("applyForJoinCount"))));
        }
        return ok(out);
    }

    /** The seed's cities, then those of the stored projects. */
    private static Object cities(Request r) {
        Set<String> cities = new LinkedHashSet<>();
        for (Map<String, Object> c : r.store().where("projectCities", x -> true)) {
            cities.add(s(c.get("name")));
        }
        for (Map<String, Object> p : r.store().where(PROJECTS, x -> !s(x.get("companyAddress")).isEmpty())) {
            cities.add(s(p.get("companyAddress")));
        }
        return ok(new ArrayList<>(cities));
    }

    // ---- detail, follows, applications, history ----

    /** The head of a project's detail page for the viewer uid; the visit goes into their history. */
    private static Object detail(Request r) {
        Store st = r.store();
        Map<String, Object> p = st.find(PROJECTS, "id", r.param("projectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        String id = s(p.get("id"));
        String uid = r.param("uid", "");
        if (byUid(st, uid) != null) {
            synchronized (st) {
                st.delete(BROWSES, x -> Store.same(x.get("uid"), uid) && Store.same(x.get("projectId"), id));
                st.insert(BROWSES, row("uid", uid, "projectId", id, "addTime", now()));
            }
        }
        boolean claimed = !st.where("userRelations", x -> Store.same(x.get("uid"), uid)
                && Store.same(x.get("did"), id) && i(x.get("relationType")) == 10).isEmpty();
        int code = i(p.get("investMoney"));
        return ok(row("projectTitle", s(p.get("projectTitle")), "projectName", s(p.get("projectName")),
                "projectImages", images(p.get("projectImg")), "inspectAble", s(p.get("inspectAble")),
                "applyForState", claimed ? "1" : "0", "applyForJoinCount", s(i(p.get("applyForJoinCount"))),
                "investMoney", code >= 1 && code <= BANDS.length ? BANDS[code - 1] : "", "addTime", date(p),
                "mainProject", s(p.get("mainProject")), "brandRegisterDate", s(p.get("brandRegisterDate")),
                "companyAddress", s(p.get("companyAddress")), "directSaleCount", i(p.get("directSaleCount")),
                "franchiseeCount", i(p.get("franchiseeCount")), "transmitCount", s(i(p.get("transmitCount"))),
                "attentionCount", s(of(st, FOLLOWS, id).size()),
                "alreadyAttention", mark(st, FOLLOWS, uid, id) == null ? "0" : "1", "tags", tagNames(st, p)));
    }

    /** The barrage over a project: who applied, followed or signed up for its inspection. */
    private static Object barrage(Request r) {
        Store st = r.store();
        Map<String, Object> p = st.find(PROJECTS, "id", r.param("pid"));
        if (p == null) {
            return fail("项目不存在");
        }
        List<String> out = new ArrayList<>();
        String[][] kinds = {{APPLIES, " 申请了加盟"}, {INSPECTS, " 报名了实地考察"}, {FOLLOWS, " 关注了该项目"}};
        for (String[] kind : kinds) {
            for (Map<String, Object> x : of(st, kind[0], p.get("id"))) {
                out.add(s(ContentApi.userRow(st, x.get("uid")).get("userName")) + kind[1]);
            }
        }
        return ok(out);
    }

    /** Follows the project, or unfollows it where the user follows it already; datas is the new state. */
    private static Object follow(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        Map<String, Object> p = st.find(PROJECTS, "id", r.param("projectId"));
        if (byUid(st, uid) == null || p == null) {
            return fail(p == null ? "项目不存在" : "请先登录");
        }
        synchronized (st) {
            Map<String, Object> old = mark(st, FOLLOWS, uid, p.get("id"));
            if (old != null) {
                st.delete(FOLLOWS, x -> x == old);
                return ok("0");
            }
            st.insert(FOLLOWS, row("uid", uid, "projectId", s(p.get("id")), "addTime", now()));
            return ok("1");
        }
    }

    /** An application to join a project, once per user; the project counts it. */
    private static Object apply(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        Map<String, Object> p = st.find(PROJECTS, "id", r.param("projectId"));
        if (byUid(st, uid) == null || p == null) {
            return fail(p == null ? "项目不存在" : "请先登录");
        }
        synchronized (st) {
            if (mark(st, APPLIES, uid, p.get("id")) != null) {
                return fail("您已申请过该项目，请等待联系");
            }
            st.insert(APPLIES, row("uid", uid, "projectId", s(p.get("id")), "addTime", now()));
            p.put("applyForJoinCount", i(p.get("applyForJoinCount")) + 1);
            return ok(s(p.get("applyForJoinCount")));
        }
    }

    /** A page of the projects the user follows (follows) or has looked at, latest first. */
    private static Object mine(Request r, String table, boolean follows) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> projects = new ArrayList<>();
        List<Map<String, Object>> marks = st.where(table, x -> Store.same(x.get("uid"), uid));
        Collections.reverse(marks);
        for (Map<String, Object> x : marks) {
            Map<String, Object> p = st.find(PROJECTS, "id", x.get("projectId"));
            if (p != null) {
                projects.add(p);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : page(projects, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            out.add(row("id", i(p.get("id")), "projectTitle", s(p.get("projectTitle")), "projectImg", cover(p),
                    "tags", String.join(" ", tagNames(st, p)),
                    "investMoney", follows ? (Object) i(p.get("investMoney")) : s(p.get("investMoney"))));
        }
        return ok(out);
    }

    /** Signs the user up for the field inspection of a time-limited recruitment while places are left. */
    private static Object applyHeadInspect(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        Map<String, Object> p = st.find(PROJECTS, "id", r.param("projectId"));
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        if (p == null || s(p.get("recruitEndDate")).compareTo(now().substring(0, 10)) < 0) {
            return fail("该项目没有正在招募的实地考察");
        }
        synchronized (st) {
            int applied = of(st, INSPECTS, p.get("id")).size();
            if (mark(st, INSPECTS, uid, p.get("id")) != null) {
                return fail("您已报名该项目的实地考察");
            }
            if (applied >= i(p.get("recruitCount"))) {
                return fail("名额已满");
            }
            st.insert(INSPECTS, row("uid", uid, "projectId", s(p.get("id")), "addTime", now()));
            Map<String, Object> answer = ok(row("applyCount", applied + 1));
            answer.put("desc", "报名成功，工作人员会尽快与您联系");
            return answer;
        }
    }

    /** A project's qualification proof: company and shop facts, the support it ticked, proof images. */
    private static Object aptitude(Request r) {
        Store st = r.store();
        Map<String, Object> p = st.find(PROJECTS, "id", r.param("projectId"));
        if (p == null) {
            return fail("项目不存在");
        }
        Map<String, Object> out = row("directSaleCount", i(p.get("directSaleCount")),
                "franchiseeCount", i(p.get("franchiseeCount")),
                "manageDeadline", "1".equals(s(p.get("manageDeadlineLongSupport")))
                        ? s(p.get("manageDeadlineStartDate")) + " 至 长期"
                        : s(p.get("manageDeadlineStartDate")) + " 至 " + s(p.get("manageDeadlineEndDate")),
                "electronicData", images(p.get("electronicData")),
                "companyElectronicData", images(p.get("companyElectronicData")));
        for (String key : new String[]{"companyName", "representative", "companyType", "companyRegisterCapital",
                "companyRegisterAddress", "registerOffice", "unifySocietyCreditCode", "issueDate", "checkDirectShop",
                "checkDate", "shopNature", "shopAddress", "shopRepresentative", "shopManageDate", "shopOpenDate",
                "shopArea", "yearTurnover", "checkResult", "checkSuggest"}) {
            out.put(key, s(p.get(key)));
        }
        out.putAll(checkOptions(st, p));
        return ok(out);
    }

    /** The advertised projects of a category, most applied first, topped up to three from the rest. */
    private static Object adverts(Request r) {
        Store st = r.store();
        String category = r.param("projectCategory", "");
        List<Map<String, Object>> all = popular(st.where(PROJECTS, x -> true));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : all) {
            if (inCategory(st, p, category)) {
                rows.add(p);
            }
        }
        for (int k = 0; k < all.size() && rows.size() < 3; k++) {
            if (!rows.contains(all.get(k))) {
                rows.add(all.get(k));
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : rows) {
            out.add(row("id", i(p.get("id")), "projectImg", cover(p), "investMoney", s(p.get("investMoney"))));
        }
        return ok(out);
    }

    /** The brand detail (HTML) that the user's editor page saved last; none gives no datas. */
    private static Object lastBrandDetail(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        List<Map<String, Object>> rows = newest(st.where(BRAND_DETAILS, x -> Store.same(x.get("uid"), uid)));
        return ok(rows.isEmpty() ? null : row("id", i(rows.get(0).get("id")), "brandDetail", s(rows.get(0).get("brandDetail"))));
    }

    /** What the brand detail editor page saves (brandDetail, one row per save); without it, the last save. */
    private static Object brandEditor(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        if (r.has("brandDetail")) {
            return ok(st.insert(BRAND_DETAILS, row("uid", uid, "brandDetail", r.param("brandDetail"), "addTime", now())));
        }
        return lastBrandDetail(r);
    }

    // ---- catalogue ----

    /** The check options of the seven kinds, each marked where the project (or null) picked it. */
    private static Map<String, Object> checkOptions(Store st, Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int t = 1; t <= CHECKS.length; t++) {
            List<String> picked = p == null ? new ArrayList<>() : ids(s(p.get(CHECKS[t - 1])));
            List<Map<String, Object>> options = new ArrayList<>();
            for (Map<String, Object> o : st.where("projectCheckOptions", x -> true)) {
                if (Store.same(o.get("type"), t)) {
                    options.add(row("id", i(o.get("id")), "name", s(o.get("name")), "isCheck",
                            picked.contains(s(o.get("id")))));
                }
            }
            out.put(CHECKS[t - 1] + t, options);
        }
        return out;
    }

    /** The goods types under a parent, with their children when tree. */
    private static List<Map<String, Object>> types(Store st, String parent, boolean tree) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : st.where(TYPES, x -> Store.same(x.get("parentId"), parent))) {
            Map<String, Object> row = row("id", i(t.get("id")), "name", s(t.get("name")));
            if (tree) {
                row.put("children", types(st, s(t.get("id")), false));
            }
            out.add(row);
        }
        return out;
    }

    /** The attract-investment categories: the root goods types with their pictures. */
    private static Object attractCategories(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.store().where(TYPES, x -> Store.same(x.get("parentId"), 0))) {
            out.add(row("id", s(t.get("id")), "name", s(t.get("name")), "img", s(t.get("img"))));
        }
        return ok(out);
    }

    // ---- helpers ----

    /** Whether the project's type is the category or lies under it; the catch-all type takes all. */
    static boolean inCategory(Store st, Map<String, Object> p, String category) {
        Map<String, Object> type = st.find(TYPES, "id", category);
        if (category.isEmpty() || type != null && ALL.equals(type.get("name"))) {
            return true;
        }
        for (Object id = p.get("projectCategory"); id != null; ) {
            if (Store.same(id, category)) {
                return true;
            }
            Map<String, Object> t = st.find(TYPES, "id", id);
            id = t == null || Store.same(t.get("parentId"), 0) ? null : t.get("parentId");
        }
        return false;
    }

    /** The projects of a tag, most applied first. */
    private static List<Map<String, Object>> tagged(Store st, String tag) {
        return popular(st.where(PROJECTS, p -> ids(s(p.get("projectTag"))).contains(tag)));
    }

    private static Map<String, Object> first(Store st, String tag) {
        List<Map<String, Object>> rows = cards(tagged(st, tag), 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** At most max projects as the small cards of the home page and rankings. */
    private static List<Map<String, Object>> cards(List<Map<String, Object>> projects, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : projects.subList(0, Math.min(max, projects.size()))) {
            out.add(row("id", i(p.get("id")), "projectTitle", s(p.get("projectTitle")), "projectImg", cover(p),
                    "investMoney", s(p.get("investMoney")), "inspectAble", s(p.get("inspectAble")),
                    "applyForJoinCount", i(p.get("applyForJoinCount"))));
        }
        return out;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingInt((Map<String, Object> p) -> i(p.get("id"))).reversed());
        return rows;
    }

    private static List<Map<String, Object>> popular(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingInt((Map<String, Object> p) -> i(p.get("applyForJoinCount"))).reversed());
        return rows;
    }

    /** The rows of a table about one project. */
    private static List<Map<String, Object>> of(Store st, String table, Object projectId) {
        return st.where(table, x -> Store.same(x.get("projectId"), projectId));
    }

    /** The row of a table that ties the user to the project, or null. */
    private static Map<String, Object> mark(Store st, String table, Object uid, Object projectId) {
        for (Map<String, Object> x : of(st, table, projectId)) {
            if (Store.same(x.get("uid"), uid)) {
                return x;
            }
        }
        return null;
    }

    private static List<String> tagNames(Store st, Map<String, Object> p) {
        List<String> names = new ArrayList<>();
        for (String id : ids(s(p.get("projectTag")))) {
            names.add(ContentApi.name(st, "projectTags", id, id));
        }
        return names;
    }

    /** The images of a comma-separated list; a data URL keeps the comma after its ";base64". */
    static List<String> images(Object csv) {
        List<String> out = new ArrayList<>();
        for (String part : s(csv).split(",")) {
            int last = out.size() - 1;
            if (last >= 0 && out.get(last).endsWith(";base64")) {
                out.set(last, out.get(last) + "," + part);
            } else if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    private static String cover(Map<String, Object> p) {
        List<String> images = images(p.get("projectImg"));
        return images.isEmpty() ? "" : images.get(0);
    }

    private static String date(Map<String, Object> p) {
        String time = s(p.get("addTime"));
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
