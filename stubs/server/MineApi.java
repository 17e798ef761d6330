/*
 * Part of the backend stand-in (stubs/server): what the user files from the "mine" screens.
 * Feedback, reports, relations to projects, entrance records, platform authentications, the ID
 * card, the merchant profile, and the share gift. Registered from UserApi.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.UserApi.fansLevel;
import static server.UserApi.image;
import static server.UserApi.platformFans;

final class MineApi extends Api {

    static void register(Backend b) {
        b.on("usermanage/userinfo/shareHaveGift", MineApi::shareGift);
        b.on("usermanage/userfeedback/addUserFeedback", MineApi::feedback);
        b.on("usermanage/reportRecord/addReport", MineApi::report);
        b.on("usermanage/userRelation/addOrRemoveRelation", MineApi::relation);
        b.on("usermanage/adminUserShunt/shutUser", MineApi::shunt);
        b.on("usermanage/authenplatform/selectListAll", MineApi::authPlatforms);
        b.on("usermanage/authenplatform/addAuthenplatform", MineApi::addTerrace);
        b.on("usermanage/authenplatform/updateAuthenplatform", MineApi::updateTerrace);
        b.on("usermanage/authenplatform/addAuthPlatform", MineApi::addAuthPlatform);
        b.on("usermanage/idcard/addIdCardInfo", r -> idCard(r, false));
        b.on("usermanage/idcard/updateIdCardInfo", r -> idCard(r, true));
        b.on("usermanage/idcard/findIdCardInfoDetail", MineApi::idCardDetail);
        b.on("usermanage/merchants/addMerchants", MineApi::addMerchants);
    }

    private static Object feedback(Request r) {
        if (byUid(r.store(), r.param("Uid")) == null) {
            return fail("请先登录");
        }
        if (!r.has("FeedbackContent")) {
            return fail("请填写反馈内容");
        }
        List<String> urls = new ArrayList<>();
        for (String part : r.param("ImgList", "").split(",")) {
            String url = part.trim().isEmpty() ? "" : image(r, part);
            if (url == null) {
                return fail("图片格式错误");
            }
            if (!url.isEmpty()) {
                urls.add(url);
            }
        }
        r.store().insert("feedback", row("uid", r.param("Uid"), "title", r.param("FeedbackTitle", ""),
                "content", r.param("FeedbackContent"), "phone", r.param("Phone", ""),
                "imgs", String.join(",", urls), "addTime", now()));
        return ok();
    }

    private static Object report(Request r) {
        if (byUid(r.store(), r.param("uid")) == null) {
            return fail("请先登录");
        }
        if (!r.has("cid")) {
            return fail("举报内容不存在");
        }
        r.store().insert("reports", row("uid", r.param("uid"), "cid", r.param("cid"), "type", r.intParam("type", 0),
                "addTime", now()));
        return ok();
    }

    /** Records a relation of the user to a target (10 claimed, 11 booked; target type 3 = project) once. */
    private static Object relation(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("请先登录");
        }
        Map<String, Object> rel = row("uid", uid, "did", r.param("did", ""), "relationType",
                r.intParam("relationType", 0), "targetType", r.intParam("targetType", 0));
        synchronized (st) {
            if (st.where("userRelations", x -> Store.same(x.get("uid"), uid) && Store.same(x.get("did"), rel.get("did"))
                    && Store.same(x.get("relationType"), rel.get("relationType"))
                    && Store.same(x.get("targetType"), rel.get("targetType"))).isEmpty()) {
                rel.put("addTime", now());
                st.insert("userRelations", rel);
            }
        }
        return ok();
    }

    /** Records which entrance a user took (1 project, 2 company, 3 claim, 4 custom request). */
    private static Object shunt(Request r) {
        if (byUid(r.store(), r.param("uid")) == null) {
            return fail("用户不存在");
        }
        r.store().insert("userShunts", row("uid", r.param("uid"), "behavior", r.intParam("behavior", 0),
                "addTime", now()));
        return ok();
    }

    // ---- platforms and their authentication ----

    /** The user's platform fans and level, and every platform with whether the user authenticated it. */
    private static Object authPlatforms(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("Uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        Object uid = u.get("uid");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : st.where("terraces", x -> true)) {
            boolean done = !st.where("authPlatforms", p -> Store.same(p.get("uid"), uid)
                    && Store.same(p.get("terraceId"), t.get("id"))).isEmpty();
            list.add(row("terraceId", i(t.get("id")), "terraceName", t.get("name"), "terraceIco", t.get("ico"),
                    "authStat", done ? 1 : 0));
        }
        Map<String, Object> level = fansLevel(st, uid);
        return ok(row("totalFansCount", platformFans(st, uid), "whLevelName", level.get("name"),
                "whLevelVName", level.get("vName"), "fansLevelImg", level.get("img"),
                "transparentImg", level.get("transparentImg"), "bigImg", level.get("bigImg"), "authTerraceList", list));
    }

    /** A platform account with its fans (and a screenshot, Base64), one per user and platform. */
    private static Object addTerrace(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("Uid"));
        String problem = u == null ? "用户不存在" : terraceProblem(r);
        if (problem != null) {
            return fail(problem);
        }
        String pic = r.has("PicUrl") ? image(r, r.param("PicUrl")) : "";
        if (pic == null) {
            return fail("图片格式错误");
        }
        synchronized (st) {
            if (!st.where("authPlatforms", p -> Store.same(p.get("uid"), u.get("uid"))
                    && Store.same(p.get("terraceId"), r.param("TerraceID"))).isEmpty()) {
                return fail("该平台已提交认证");
            }
            st.insert("authPlatforms", row("uid", u.get("uid"), "terraceId", r.param("TerraceID"),
                    "terraceAccount", r.param("TerraceAccount", ""), "fansRangeId", r.param("FansRangeID", ""),
                    "fanNum", i(r.param("FanNum")), "picUrl", pic, "link", "", "qrCode", "", "addTime", now()));
        }
        u.put("webCelebrity", "1");
        return ok();
    }

    private static Object updateTerrace(Request r) {
        Map<String, Object> p = r.store().find("authPlatforms", "id", r.param("ID"));
        if (p == null || !Store.same(p.get("uid"), r.param("Uid"))) {
            return fail("认证记录不存在");
        }
        String problem = terraceProblem(r);
        String pic = r.has("PicUrl") ? image(r, r.param("PicUrl")) : "";
        if (problem != null || pic == null) {
            return fail(problem != null ? problem : "图片格式错误");
        }
        p.put("terraceId", r.param("TerraceID"));
        p.put("fansRangeId", r.param("FansRangeID", ""));
        p.put("fanNum", i(r.param("FanNum")));
        if (!pic.isEmpty()) {
            p.put("picUrl", pic);
        }
        return ok();
    }

    private static String terraceProblem(Request r) {
        return r.store().find("terraces", "id", r.param("TerraceID")) == null ? "平台不存在"
                : !r.param("FanNum", "").trim().matches("\\d+") ? "请填写正确的粉丝数" : null;
    }

    /** Authentication of a platform by the link of its home page or a QR code picture. */
    private static Object addAuthPlatform(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("uid"));
        if (u == null || st.find("terraces", "id", r.param("tid")) == null) {
            return fail(u == null ? "用户不存在" : "平台不存在");
        }
        if (!r.has("link") && !r.has("qrCode")) {
            return fail("请填写主页链接或上传二维码");
        }
        synchronized (st) {
            List<Map<String, Object>> had = st.where("authPlatforms", p -> Store.same(p.get("uid"), u.get("uid"))
                    && Store.same(p.get("terraceId"), r.param("tid")));
            Map<String, Object> p = had.isEmpty() ? st.insert("authPlatforms", row("uid", u.get("uid"),
                    "terraceId", r.param("tid"), "terraceAccount", "", "fansRangeId", "", "fanNum", 0, "picUrl", "",
                    "addTime", now())) : had.get(0);
            p.put("link", r.param("link", ""));
            p.put("qrCode", r.param("qrCode", ""));
        }
        u.put("webCelebrity", "1");
        return ok();
    }

    // ---- ID card and merchant ----

    /** Files (or files again) the user's ID card; it waits for review (idcardstate 3). */
    private static Object idCard(Request r, boolean update) {
        Map<String, Object> u = user(r);
        Store st = r.store();
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        if (!r.has("trueName") || !r.param("idcardNo", "").trim().matches("\\d{17}[\\dXx]")) {
            return fail("请填写正确的姓名和身份证号");
        }
        if (!r.has("frontUrl") || !r.has("backUrl") || !r.has("auditUrl")) {
            return fail("请上传身份证照片");
        }
        Map<String, Object> card = update ? st.find("idCards", "id", r.param("id")) : null;
        if (update && (card == null || !Store.same(card.get("uid"), u.get("uid")))) {
            return fail("认证信息不存在");
        }
        if (!update) {
            st.delete("idCards", x -> Store.same(x.get("uid"), u.get("uid")));
            card = st.insert("idCards", row("uid", u.get("uid"), "type", r.param("type", "")));
        }
        for (String key : new String[]{"trueName", "idcardNo", "frontUrl", "backUrl", "auditUrl"}) {
            card.put(key, r.param(key).trim());
        }
        card.put("auditReason", "");
        u.put("idcardstate", "3");
        return ok();
    }

    private static Object idCardDetail(Request r) {
        Map<String, Object> card = r.store().find("idCards", "uid", r.param("Uid"));
        return ok(card == null ? null : row("id", s(card.get("id")), "trueName", card.get("trueName"),
                "idcardNo", card.get("idcardNo"), "frontUrl", card.get("frontUrl"), "backUrl", card.get("backUrl"),
                "auditUrl", card.get("auditUrl"), "auditReason", card.get("auditReason")));
    }

    private static Object addMerchants(Request r) {
        Map<String, Object> u = user(r);
        Store st = r.store();
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        if (!r.has("companyName")) {
            return fail("请填写公司名称");
        }
        st.delete("merchants", x -> Store.same(x.get("uid"), u.get("uid")));
        st.insert("merchants", row("uid", u.get("uid"), "companyName", r.param("companyName").trim(),
                "companyIntroduction", r.param("companyIntroduction", ""), "field", r.param("field", ""),
                "area", r.param("area", ""), "addTime", now()));
        u.put("merchants", "1");
        return ok();
    }

    // ---- share gift ----

    /** The share tasks: pages from the seed, progress from the users this one brought in. */
    private static Object shareGift(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        if (byUid(st, uid) == null) {
            return fail("用户不存在");
        }
        List<Map<String, Object>> pages = st.where("shareGift", x -> true);
        Map<String, Object> out = new LinkedHashMap<>(pages.isEmpty() ? row() : pages.get(0));
        out.remove("id");
        out.put("rechargeCard", s(out.get("rechargeCard")));
        List<Map<String, Object>> brought = st.where("users", u -> Store.same(u.get("sharedBy"), uid));
        int members = 0;
        for (Map<String, Object> u : brought) {
            members += WalletApi.member(st, u.get("uid"), WalletApi.WH) == null ? 0 : 1;
        }
        out.put("userShareMemberNum", Math.min(4, brought.size()));
        out.put("firstShare", brought.isEmpty() ? 0 : 1);
        out.put("memberShareMember", members > 0 ? 1 : 0);
        out.put("userShareMember", brought.size() >= 4 ? 1 : 0);
        out.put("firstTransferDryCargoDetail", st.where(DryCargoApi.ACTIONS,
                a -> Store.same(a.get("uid"), uid) && "transfer".equals(a.get("kind"))).isEmpty() ? 0 : 1);
        return ok(out);
    }
}
