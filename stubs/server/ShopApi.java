/*
 * Part of the backend stand-in (stubs/server): shop visits (merchants' requests, influencers'
 * offers), influencer fields, project claims, company entries, brand applications, open-shop
 * schemas, promotion slots, and the activities and news. Registered from ProjectApi.
 */
package server;

import static server.ContentApi.ids;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopApi extends Api {

    private static final String MERCHANT_VISITS = "merchantSeeShops";
    private static final String WH_VISITS = "whSeeShops";

    static void register(Backend b) {
        b.on("usermanage/merchantSeeShop/addMerchantSeeShop", r -> keep(r, MERCHANT_VISITS, "address", "fansCount",
                "whTerritory", "terrace", "applyCount"));
        b.on("usermanage/merchantSeeShop/getMerchantSeeShopList", r -> visits(r, MERCHANT_VISITS, "whTerritory"));
        b.on("usermanage/merchantSeeShop/getLastPubSeeShopRequire", ShopApi::lastRequire);
        b.on("usermanage/web/seeShopRequireEditorPage", ShopApi::requireEditor);
        b.on("usermanage/whSeeShop/addWhSeeShop", r -> keep(r, WH_VISITS, "address", "fansCount", "territory", "terrace"));
        b.on("usermanage/whSeeShop/getWhSeeShopList", r -> visits(r, WH_VISITS, "territory"));
        b.on("usermanage/whTerritory/getWhTerritoryList", r -> ok(UserApi.catalogue(r.store(), "territories", "id", "name")));
        b.on("usermanage/claim/addClaim", ShopApi::claim);
        b.on("usermanage/companyEnter/addCompanyEnter", r -> keep(r, "companyEnters", "brandName", "companyName",
                "proposer", "city"));
        b.on("usermanage/openShopSchema/addOpenShopSchema", r -> keep(r, "openShopSchemas", "investmentMoney",
                "likeProjectType"));
        b.on("usermanage/Brand/addBrand", ShopApi::addBrand);
        b.on("usermanage/Brand/findUserinfoAndBrand", ShopApi::brandTasks);
        b.on("usermanage/extension/addExtension", ShopApi::addExtension);
        b.on("usermanage/extension/delExtension", r -> r.store().delete("extensions",
                x -> Store.same(x.get("id"), r.param("id"))) ? ok() : fail("推广位不存在"));
        b.on("usermanage/extension/findExtension", ShopApi::promotionAccounts);
        b.on("usermanage/extension/findExtensionByUidAndExtensionName", ShopApi::slots);
        b.on("usermanage/extension/findWhauthorization", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : r.store().where("whAuthorizations", x -> Store.same(x.get("uid"), r.param("Uid")))) {
                out.add(row("id", s(a.get("id")), "nickname", s(a.get("nickname"))));
            }
            return ok(out);
        });
        b.on("usermanage/activity/selectAll", r -> ok(page(newest(r.store().where("activities", x -> true)),
                r.intParam("pageFrom", 1), PAGE)));
        b.on("usermanage/activity/selectActivityDetail", ShopApi::activity);
        b.on("usermanage/activity/getInformationList", r -> ok(page(newest(r.store().where("news",
                x -> "0".equals(r.param("type", "0")) || Store.same(x.get("type"), r.param("type")))),
                r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))));
    }

    /** Keeps what a logged-in user (uid) posts once the required fields are filled; datas is the new id. */
    private static Object keep(Request r, String table, String... required) {
        if (byUid(r.store(), r.param("uid")) == null) {
            return fail("请先登录");
        }
        for (String key : required) {
            if (!r.has(key)) {
                return fail("请填写完整的信息");
            }
        }
        Map<String, Object> row = new LinkedHashMap<>(r.params());
        Object require = row.remove("id");
        if (require != null) {
            row.put("requireId", require);
        }
        row.put("addTime", now());
        return ok(s(r.store().insert(table, row).get("id")));
    }

    // ---- shop visits ----

    /** A page of shop visits of a platform (terrace 0 for all) whose place or poster has the keyword, newest first. */
    private static Object visits(Request r, String table, String fieldsKey) {
        Store st = r.store();
        String keyword = r.param("keyword", "");
        String terrace = r.param("terrace", "0");
        List<Map<String, Object>> rows = st.where(table, v -> ("0".equals(terrace) || Store.same(v.get("terrace"), terrace))
                && (s(v.get("address")).contains(keyword)
                || s(ContentApi.userRow(st, v.get("uid")).get("userName")).contains(keyword)));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            Map<String, Object> poster = ContentApi.userRow(st, v.get("uid"));
            Map<String, Object> platform = st.find("terraces", "id", v.get("terrace"));
            List<String> fields = new ArrayList<>();
            for (String id : ids(s(v.get(fieldsKey)))) {
                fields.add(ContentApi.name(st, "territories", id, id));
            }
            out.add(row("id", i(v.get("id")), "nickName", s(poster.get("userName")), "headImg", s(poster.get("headImg")),
                    "terraceImg", platform == null ? "" : s(platform.get("ico")), "address", s(v.get("address")),
                    "fansCount", ContentApi.name(st, "seeShopFans", v.get("fansCount"), s(v.get("fansCount"))),
                    "offerMoney", "1".equals(s(v.get("putMethod"))) ? "免费置换" : "-1".equals(s(v.get("offerMoney")))
                            ? (WH_VISITS.equals(table) ? "商家报价" : "达人报价") : s(v.get("offerMoney")),
                    "addTime", s(v.get("addTime")), "territoryTag", fields));
        }
        return ok(out);
    }

    /** What the visit requirement editor page saves (content, HTML): one per save; without content, the last one. */
    private static Object requireEditor(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("用户不存在");
        }
        if (r.has("content")) {
            return ok(st.insert("seeShopRequires", row("uid", uid, "content", r.param("content"), "addTime", now())));
        }
        List<Map<String, Object>> rows = st.where("seeShopRequires", x -> Store.same(x.get("uid"), uid));
        return ok(rows.isEmpty() ? null : rows.get(rows.size() - 1));
    }

    /** The visit requirements (HTML) the user wrote last, whose id a merchant's request carries. */
    private static Object lastRequire(Request r) {
        List<Map<String, Object>> rows = r.store().where("seeShopRequires", x -> Store.same(x.get("uid"), r.param("uid")));
        if (rows.isEmpty()) {
            return fail("请先编辑探店要求");
        }
        Map<String, Object> last = rows.get(rows.size() - 1);
        return ok(row("id", i(last.get("id")), "content", s(last.get("content"))));
    }

    // ---- claims, brands ----

    private static Object claim(Request r) {
        if (r.store().find(ProjectApi.PROJECTS, "id", r.param("projectId")) == null) {
            return fail("项目不存在");
        }
        if (!r.has("linkman") || !r.has("contactPhone")) {
            return fail("请填写联系人和联系电话");
        }
        Map<String, Object> row = new LinkedHashMap<>(r.params());
        row.put("state", 0);
        row.put("addTime", now());
        return ok(s(r.store().insert("projectClaims", row).get("id")));
    }

    /** A brand application, waiting for review (state 0); one at a time per user. */
    private static Object addBrand(Request r) {
        Store st = r.store();
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        if (!r.has("Url") || !r.has("empower") || !r.has("brandName")) {
            return fail("请填写完整的信息");
        }
        synchronized (st) {
            if (!st.where("brands", x -> Store.same(x.get("uid"), user.get("uid")) && i(x.get("state")) == 0).isEmpty()) {
                return fail("您的品牌入驻申请正在审核中");
            }
            return ok(s(st.insert("brands", row("uid", user.get("uid"), "isBrand", r.param("isBrand", "0"),
                    "url", r.param("Url"), "empower", r.param("empower"), "brandName", r.param("brandName"),
                    "state", 0, "addTime", now())).get("id")));
        }
    }

    /** A page (pageFrom) of the tasks that brand users published, newest first, as ContentApi answers tasks. */
    private static Object brandTasks(Request r) {
        Store st = r.store();
        List<Map<String, Object>> tasks = st.where(ContentApi.TASKS,
                t -> "1".equals(s(ContentApi.userRow(st, t.get("uid")).get("isBrand"))));
        Collections.reverse(tasks);
        return ok(ContentApi.taskRows(st, page(tasks, r.intParam("pageFrom", 1), PAGE), null));
    }

    // ---- promotion slots ----

    /** A promotion slot (name and PID) of one of the user's authorized Alimama accounts (autId). */
    private static Object addExtension(Request r) {
        Store st = r.store();
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        Map<String, Object> account = st.find("authorizations", "id", r.param("autId"));
        if (account == null || !Store.same(account.get("uid"), user.get("uid"))) {
            return fail("请选择阿里妈妈账号");
        }
        if (!r.has("extensionName") || !r.has("extensionPid")) {
            return fail("请填写推广位名称和PID");
        }
        synchronized (st) {
            if (!st.where("extensions", x -> Store.same(x.get("extensionPid"), r.param("extensionPid"))).isEmpty()) {
                return fail("该推广位PID已添加");
            }
            return ok(s(st.insert("extensions", row("uid", user.get("uid"), "autId", r.param("autId"),
                    "whId", r.param("whId", ""), "user_nick", s(account.get("userNick")),
                    "extensionName", r.param("extensionName"), "extensionPid", r.param("extensionPid"),
                    "addTime", now())).get("id")));
        }
    }

    /** The user's promotion accounts: their authorized Alimama accounts. */
    private static Object promotionAccounts(Request r) {
        Map<String, Object> user = user(r);
        if (user == null) {
            return fail("登录已失效，请重新登录");
        }
        Set<String> nicks = new LinkedHashSet<>();
        for (Map<String, Object> a : r.store().where("authorizations", x -> Store.same(x.get("uid"), user.get("uid")))) {
            nicks.add(s(a.get("userNick")));
        }
        List<Map<String, Object>> accounts = new ArrayList<>();
        for (String nick : nicks) {
            accounts.add(row("user_nick", nick));
        }
        return ok(row("newlist", accounts));
    }

    /** The promotion slots of one of the user's accounts. */
    private static Object slots(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : r.store().where("extensions", x -> Store.same(x.get("uid"), r.param("Uid"))
                && Store.same(x.get("user_nick"), r.param("userNick")))) {
            out.add(row("id", s(x.get("id")), "user_nick", s(x.get("user_nick")), "extensionName", s(x.get("extensionName"))));
        }
        return ok(out);
    }

    // ---- activities ----

    /** An activity's description (HTML); each look counts as a view. */
    private static Object activity(Request r) {
        Store st = r.store();
        Map<String, Object> a = st.find("activities", "id", r.param("Aid"));
        if (a == null) {
            return fail("活动不存在");
        }
        synchronized (st) {
            a.put("seeNum", i(a.get("seeNum")) + 1);
        }
        return ok(row("activityDsc", s(a.get("activityDsc"))));
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        Collections.reverse(rows);
        return rows;
    }
}
