/*
 * Part of the backend stand-in (stubs/server): users. SMS login, profiles and their edits, uploads,
 * follows and fans, influencer lists and details, invites, messages and notices, and the
 * catalogue lists (platforms, fans ranges, territories, labels, carousels, dictionary, goods
 * ranking). MineApi (what the "mine" screens file) and WalletApi (wallet, memberships, payment
 * orders, authorizations, commissions) are registered from here.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class UserApi extends Api {

    /** The identity that the login screen sends for an influencer (its buttons send 0 to 3). */
    static final int INFLUENCER = 1;
    static final String SMS = "smsCodes";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** How long an upload token is good for. */
    private static final int UPLOAD_TOKEN_SECONDS = 3600;

    static void register(Backend b) {
        b.on("usermanage/userinfo/getSMS", UserApi::sendSms);
        b.on("usermanage/userinfo/selectLoginFast", UserApi::phoneLogin);
        b.on("usermanage/userinfo/jgLoginFast", r -> fail("一键登录不可用，请使用验证码登录"));
        b.on("usermanage/authorization/addDyAuth", r -> fail("抖音授权不可用"));
        b.on("usermanage/token/refreshToken", r -> user(r) != null ? ok(r.param("token"))
                : answer(400, "登录已失效，请重新登录"));
        b.on("usermanage/userinfo/selectUserInfo", UserApi::profile);
        b.on("usermanage/userinfo/updateUserInfo", UserApi::updateUser);
        b.on("usermanage/userinfo/updateFirst", UserApi::updateFirst);
        b.on("usermanage/userinfo/updateUserBackground", UserApi::updateBackground);
        b.on("usermanage/userinfo/selectWebCelebrity", UserApi::influencers);
        b.on("usermanage/followwh/selectWebCelebrityDetail", UserApi::influencer);
        b.on("usermanage/userinfo/getDyVideoData", r -> ok(page(r.store().where("dyVideos",
                v -> Store.same(v.get("uid"), r.param("Uid"))), r.intParam("next", 1), PAGE)));
        b.on("usermanage/file/uploadImg", UserApi::uploadImg);
        b.on("usermanage/file/getUploadToken", UserApi::uploadToken);
        b.on("usermanage/followwh/addFollow", UserApi::follow);
        b.on("usermanage/followwh/selectFansInfo", r -> people(r, "fid", "uid"));
        b.on("usermanage/followwh/selectFollowInfo", r -> people(r, "uid", "fid"));
        b.on("usermanage/invite/addInvite", UserApi::addInvite);
        b.on("usermanage/invite/getMyInviteList", UserApi::myInvites);
        b.on("usermanage/messages/selectAll", UserApi::messages);
        b.on("usermanage/notice/sendNoti", UserApi::sendNotice);
        b.on("usermanage/terrace/selectList", UserApi::terraceList);
        b.on("usermanage/terrace/getTerritories", r -> ok(catalogue(r.store(), "terraces", "id", "terraceName")));
        b.on("usermanage/Label/findLabel", r -> ok(catalogue(r.store(), "labels", "id", "labelName")));
        b.on("usermanage/Home/getCarouselImg", UserApi::carousels);
        b.on("usermanage/Home/getAdvertising", r -> ok(r.store().where("adverts", x -> true)));
        b.on("usermanage/carousel/getProjectCarousel", r -> textCarousel(r, "project"));
        b.on("usermanage/carousel/getWalletRechargeCarousel", r -> textCarousel(r, "walletRecharge"));
        b.on("usermanage/carousel/getMemberRechargeCarousel", r -> textCarousel(r, "memberRecharge"));
        b.on("usermanage/carousel/getWhAuthCarousel", r -> textCarousel(r, "whAuth"));
        b.on("usermanage/systemdic/selectSystemDic", UserApi::dictionary);
        b.on("usermanage/thirdParty/topCommodity", UserApi::topCommodity);
        b.on("usermanage/thirdParty/getDyRanking", UserApi::dyRanking);
        MineApi.register(b);
        WalletApi.register(b);
    }

    // ---- SMS login ----

    /** The code that SendMsg made for a phone and that login has not used yet, or null. */
    static String smsCode(Store st, String phone) {
        Map<String, Object> row = st.find(SMS, "phone", phone);
        return row == null ? null : s(row.get("code"));
    }

    private static Object sendSms(Request r) {
        String phone = r.param("Phone", "").trim();
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        Store st = r.store();
        synchronized (st) {
            st.delete(SMS, x -> Store.same(x.get("phone"), phone));
            st.insert(SMS, row("phone", phone, "code", code, "addTime", now()));
        }
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return ok();
    }

    private static Object phoneLogin(Request r) {
        String phone = r.param("Phone", "").trim();
        String code = r.param("Vercode", "").trim();
        if (phone.isEmpty() || code.isEmpty()) {
            return fail("手机号和验证码不能为空");
        }
        Store st = r.store();
        synchronized (st) {
            if (!code.equals(smsCode(st, phone))) {
                return fail("验证码错误");
            }
            st.delete(SMS, x -> Store.same(x.get("phone"), phone));
            int identity = r.intParam("identity", 3);
            Map<String, Object> user = st.find("users", "phone", phone);
            if (user == null) {
                user = newUser(st, phone);
                Map<String, Object> sharer = st.find("users", "miNo", r.param("shareCode", "").trim());
                user.put("sharedBy", sharer == null ? "" : sharer.get("uid"));
            }
            user.put("identity", identity);
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            user.put("loginTime", now());
            return ok(row("uid", user.get("uid"), "token", user.get("token"), "role", String.valueOf(identity)));
        }
    }

    private static Map<String, Object> newUser(Store st, String phone) {
        Map<String, Object> user = st.insert("users", row("phone", phone,
                "userName", "用户" + phone.substring(phone.length() - 4), "headImg", "",
                "personalizedBackground", "", "personalitySignature", "", "USex", "", "UBirthday", "", "area", "",
                "promotionMode", "", "territoryID", "", "territoryName", "", "terraceID", "", "fansRangeID", "",
                "merchants", "0", "webCelebrity", "0", "isBrand", "0", "idcardstate", "0", "ULevel", 0,
                "whMemberName", "", "heIs", "", "createTime", now()));
        int id = (Integer) user.get("id");
        user.put("uid", String.valueOf(id));
        user.put("miNo", String.valueOf(100000 + id));
        return user;
    }

    // ---- profile ----

    private static Object profile(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        Store st = r.store();
        Object uid = u.get("uid");
        return ok(row("uid", uid, "UAccount", u.get("phone"), "UNickName", u.get("userName"),
                "headSculpture", u.get("headImg"), "personalizedBackground", u.get("personalizedBackground"),
                "personalitySignature", u.get("personalitySignature"), "USex", u.get("USex"),
                "UBirthday", u.get("UBirthday"), "area", u.get("area"), "miNo", u.get("miNo"),
                "promotionMode", u.get("promotionMode"), "territoryID", u.get("territoryID"),
                "territoryName", u.get("territoryName"), "merchants", u.get("merchants"),
                "webCelebrity", u.get("webCelebrity"),
                "isWhMember", WalletApi.member(st, uid, WalletApi.WH) == null ? "0" : "1",
                "isCommission", WalletApi.member(st, uid, WalletApi.COMMISSION) == null ? "0" : "1",
                "isCourseVip", WalletApi.member(st, uid, WalletApi.COURSE) == null ? "0" : "1",
                "isBrand", s(u.get("isBrand")), "idcardstate", u.get("idcardstate"),
                "followCount", st.where("follows", f -> Store.same(f.get("uid"), uid)).size(),
                "fansCount", String.valueOf(fans(st, uid)), "newFansLevelImg", fansLevel(st, uid).get("img")));
    }

    private static Object updateUser(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        String head = r.has("strImg") ? image(r, r.param("strImg")) : "";
        if (head == null) {
            return fail("图片格式错误");
        }
        if (r.has("TerritoryID") && !setTerritory(r.store(), u, r.param("TerritoryID"))) {
            return fail("领域不存在");
        }
        String[][] fields = {{"UNickName", "userName"}, {"USex", "USex"},
                {"PersonalitySignature", "personalitySignature"}, {"Area", "area"}, {"UBirthday", "UBirthday"},
                {"PromotionMode", "promotionMode"}};
        for (String[] f : fields) {
            if (r.has(f[0])) {
                u.put(f[1], r.param(f[0]).trim());
            }
        }
        u.put("heIs", u.get("personalitySignature"));
        if (!head.isEmpty()) {
            u.put("headImg", head);
        }
        return ok();
    }

    /** The first profile after login (head, sex, platform, fans range, territory); a failure has its text in datas. */
    private static Object updateFirst(Request r) {
        Map<String, Object> u = user(r);
        String head = r.has("strImg") ? image(r, r.param("strImg")) : null;
        String problem = u == null ? "登录已失效，请重新登录" : head == null ? "请上传头像"
                : r.store().find("terraces", "id", r.param("TerraceID")) == null ? "平台不存在"
                : r.store().find("fansRanges", "id", r.param("FansRangeID")) == null ? "粉丝量不存在"
                : !setTerritory(r.store(), u, r.param("TerritoryID", "")) ? "领域不存在" : null;
        if (problem != null) {
            Map<String, Object> answer = fail(problem);
            answer.put("datas", problem);
            return answer;
        }
        u.put("headImg", head);
        u.put("USex", r.param("USex", ""));
        u.put("terraceID", r.param("TerraceID"));
        u.put("fansRangeID", r.param("FansRangeID"));
        return ok();
    }

    private static Object updateBackground(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        String url = r.has("strImg") ? image(r, r.param("strImg")) : null;
        if (url == null) {
            return fail("图片格式错误");
        }
        u.put("personalizedBackground", url);
        return ok(url);
    }

    /** Sets the territory id and name; an empty id clears them; false for an unknown id. */
    private static boolean setTerritory(Store st, Map<String, Object> u, String id) {
        Map<String, Object> t = id.isEmpty() ? row("name", "") : st.find("territories", "id", id);
        if (t == null) {
            return false;
        }
        u.put("territoryID", id);
        u.put("territoryName", t.get("name"));
        return true;
    }

    // ---- influencers ----

    private static Object influencers(Request r) {
        Store st = r.store();
        String terrace = r.param("TerraceID", "0");
        String territory = r.param("TerritoryID", "0");
        String mode = r.param("PromotionMode", "0");
        String keyword = r.param("Keywords", "").trim();
        List<Map<String, Object>> rows = st.where("users", u -> i(u.get("identity")) == INFLUENCER
                && ("0".equals(terrace) || terraceIds(st, u).contains(terrace))
                && ("0".equals(territory) || Store.same(u.get("territoryID"), territory))
                && ("0".equals(mode) || Store.same(u.get("promotionMode"), mode))
                && (keyword.isEmpty() || s(u.get("userName")).contains(keyword) || keyword.equals(u.get("miNo"))));
        String order = r.param("OrderByStr", "0");
        if ("2".equals(order)) {
            rows.sort(Comparator.comparingInt((Map<String, Object> u) -> fans(st, u.get("uid"))).reversed());
        } else if ("1".equals(order)) {
            Collections.reverse(rows);
        } else if ("0".equals(order)) {
            rows.sort(Comparator.comparing((Map<String, Object> u) -> s(u.get("loginTime"))).reversed());
        } else {
            rows.sort(Comparator.comparing((Map<String, Object> u) -> !s(u.get("area")).contains(order)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : page(rows, r.intParam("pageFrom", 1), PAGE)) {
            out.add(redRow(st, u));
        }
        return ok(out);
    }

    /** An influencer as the find-influencer lists show one (FindRedResult's row). */
    static Map<String, Object> redRow(Store st, Map<String, Object> u) {
        Object uid = u.get("uid");
        List<Map<String, Object>> dyns = ContentApi.userDynamics(st, uid);
        Map<String, Object> dyn = dyns.isEmpty() ? new LinkedHashMap<>() : dyns.get(0);
        List<Map<String, Object>> terraces = new ArrayList<>();
        for (String id : terraceIds(st, u)) {
            Map<String, Object> t = st.find("terraces", "id", id);
            terraces.add(row("terraceName", t.get("name"), "terraceIco", t.get("ico")));
        }
        Map<String, Object> wh = WalletApi.member(st, uid, WalletApi.WH);
        return row("ID", i(uid), "headSculpture", u.get("headImg"), "ULevel", i(u.get("ULevel")),
                "UNickName", u.get("userName"), "area", u.get("area"), "territoryName", u.get("territoryName"),
                "cooperationCount", String.valueOf(cooperations(st, uid)), "fansCount", fans(st, uid),
                "whMemberName", wh == null ? "" : WalletApi.tier(st, wh.get("tierId")).get("name"),
                "heIs", u.get("heIs"), "scheduleStartTime", s(dyn.get("startTime")),
                "scheduleEndTime", s(dyn.get("endTime")), "way", ContentApi.ways(st, dyn),
                "timeRange", ContentApi.timeRanges(st, dyn), "terraceModel", terraces);
    }

    private static Object influencer(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("Fid"));
        if (u == null) {
            return fail("网红不存在");
        }
        Object fid = u.get("uid");
        String viewer = r.param("Uid", "");
        List<Map<String, Object>> terraces = new ArrayList<>();
        for (Map<String, Object> p : st.where("authPlatforms", p -> Store.same(p.get("uid"), fid))) {
            Map<String, Object> t = st.find("terraces", "id", p.get("terraceId"));
            terraces.add(row("terraceName", t.get("name"), "terraceIco", t.get("ico"), "auth", 1,
                    "fanNum", s(p.get("fanNum"))));
        }
        List<Map<String, Object>> trends = new ArrayList<>();
        for (Map<String, Object> dyn : ContentApi.userDynamics(st, fid)) {
            trends.add(row("addtime", dyn.get("addtime"), "startTime", dyn.get("startTime"),
                    "endTime", dyn.get("endTime"), "way", ContentApi.ways(st, dyn),
                    "timeRange", ContentApi.timeRanges(st, dyn),
                    "type", ContentApi.named(st, ContentApi.CATEGORIES, dyn.get("type"), "catename")));
        }
        List<String> tags = new ArrayList<>();
        if (!s(u.get("territoryName")).isEmpty()) {
            tags.add(s(u.get("territoryName")));
        }
        return ok(row("UAccount", u.get("phone"), "UNickName", u.get("userName"), "headSculpture", u.get("headImg"),
                "whLevelImg", fansLevel(st, fid).get("img"), "miNo", u.get("miNo"),
                "cooperationCount", cooperations(st, fid), "surplusCount", invitesLeft(st, viewer),
                "isFollow", following(st, viewer, fid) ? 1 : 0, "userTags", tags, "terraceModel", terraces,
                "trends", trends));
    }

    /** The platforms an influencer has: those authenticated, and the one of the first profile. */
    static Set<String> terraceIds(Store st, Map<String, Object> u) {
        Set<String> ids = new LinkedHashSet<>();
        for (Map<String, Object> p : st.where("authPlatforms", p -> Store.same(p.get("uid"), u.get("uid")))) {
            ids.add(s(p.get("terraceId")));
        }
        if (st.find("terraces", "id", u.get("terraceID")) != null) {
            ids.add(s(u.get("terraceID")));
        }
        return ids;
    }

    static int fans(Store st, Object uid) {
        return st.where("follows", f -> Store.same(f.get("fid"), uid)).size();
    }

    private static int cooperations(Store st, Object uid) {
        return st.where("cooperations", c -> Store.same(c.get("fid"), uid)).size();
    }

    /** The fans declared on the user's authenticated platforms. */
    static int platformFans(Store st, Object uid) {
        int sum = 0;
        for (Map<String, Object> p : st.where("authPlatforms", p -> Store.same(p.get("uid"), uid))) {
            sum += i(p.get("fanNum"));
        }
        return sum;
    }

    /** The highest of the seed's fans levels that the user's platform fans reach (else the lowest). */
    static Map<String, Object> fansLevel(Store st, Object uid) {
        int fans = platformFans(st, uid);
        List<Map<String, Object>> levels = st.where("fansLevels", x -> true);
        levels.sort(Comparator.comparingInt((Map<String, Object> x) -> i(x.get("minFans"))));
        Map<String, Object> best = levels.isEmpty() ? row() : levels.get(0);
        for (Map<String, Object> level : levels) {
            best = i(level.get("minFans")) <= fans ? level : best;
        }
        return best;
    }

    // ---- follows ----

    private static boolean following(Store st, Object uid, Object fid) {
        return !st.where("follows", f -> Store.same(f.get("uid"), uid) && Store.same(f.get("fid"), fid)).isEmpty();
    }

    /** Follows the user, or stops following one already followed. */
    private static Object follow(Request r) {
        Map<String, Object> u = user(r);
        Store st = r.store();
        Map<String, Object> f = byUid(st, r.param("Fid"));
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        if (f == null || Store.same(f.get("uid"), u.get("uid"))) {
            return fail(f == null ? "用户不存在" : "不能关注自己");
        }
        synchronized (st) {
            if (!st.delete("follows", x -> Store.same(x.get("uid"), u.get("uid"))
                    && Store.same(x.get("fid"), f.get("uid")))) {
                st.insert("follows", row("uid", u.get("uid"), "fid", f.get("uid"), "addTime", now()));
            }
        }
        return ok();
    }

    /** The users on the other side of the user's follows: fans (key fid = user) or followed (key uid = user). */
    private static Object people(Request r, String mine, String theirs) {
        Store st = r.store();
        String uid = r.param("Uid");
        if (byUid(st, uid) == null) {
            return fail("用户不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : st.where("follows", x -> Store.same(x.get(mine), uid))) {
            Map<String, Object> u = byUid(st, f.get(theirs));
            out.add(row("ID", i(u.get("uid")), "headSculpture", u.get("headImg"), "UNickName", u.get("userName"),
                    "miNo", u.get("miNo")));
        }
        Collections.reverse(out);
        return ok(out);
    }

    // ---- invites, messages and notices ----

    /** Views of influencers' phones left to the user: the dictionary's invite_count less the invites sent. */
    private static int invitesLeft(Store st, String uid) {
        Map<String, Object> dic = st.find("systemDic", "type", "invite_count");
        int sent = st.where("invites", x -> Store.same(x.get("uid"), uid)).size();
        return Math.max(0, (dic == null ? 0 : i(dic.get("dicval"))) - sent);
    }

    private static Object addInvite(Request r) {
        Map<String, Object> u = user(r);
        Store st = r.store();
        Map<String, Object> wh = byUid(st, r.param("whId"));
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        if (wh == null) {
            return fail("网红不存在");
        }
        synchronized (st) {
            if (invitesLeft(st, s(u.get("uid"))) <= 0) {
                return fail("剩余查看次数不足");
            }
            st.insert("invites", row("uid", u.get("uid"), "whId", wh.get("uid"), "buttJointState", 0,
                    "disabledTime", later(Calendar.DAY_OF_MONTH, 3), "addTime", now()));
        }
        message(st, wh.get("uid"), "合作邀约", u.get("userName") + " 邀请您对接合作");
        return ok();
    }

    /** The user's invites, newest first; a pending one past its time counts as expired (3). */
    private static Object myInvites(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        int state = r.intParam("state", 0);
        String now = now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> inv : st.where("invites", x -> Store.same(x.get("uid"), uid))) {
            int joint = i(inv.get("buttJointState"));
            joint = joint == 0 && now.compareTo(s(inv.get("disabledTime"))) > 0 ? 3 : joint;
            if (state == 0 || joint == state) {
                Map<String, Object> wh = byUid(st, inv.get("whId"));
                out.add(row("nickName", wh.get("userName"), "headImg", wh.get("headImg"), "miNum", wh.get("miNo"),
                        "userAccount", wh.get("phone"), "disabledTime", inv.get("disabledTime"), "buttJointState", joint));
            }
        }
        Collections.reverse(out);
        return ok(page(out, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE)));
    }

    static void message(Store st, Object uid, String title, String content) {
        st.insert("messages", row("uid", uid, "title", title, "content", content, "createTime", now()));
    }

    private static Object messages(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        List<Map<String, Object>> rows = r.store().where("messages", m -> Store.same(m.get("uid"), u.get("uid")));
        Collections.reverse(rows);
        return ok(page(rows, r.intParam("pageFrom", 1), 20));
    }

    /** A notice from the user of that login account to the user with the given id, kept as a message. */
    private static Object sendNotice(Request r) {
        Store st = r.store();
        Map<String, Object> to = byUid(st, r.param("id"));
        Map<String, Object> from = st.find("users", "phone", r.param("userName"));
        if (to == null || from == null) {
            return fail("用户不存在");
        }
        boolean toInfluencer = "type_mc_wb".equals(r.param("type"));
        message(st, to.get("uid"), toInfluencer ? "商家联系" : "网红联系", from.get("userName")
                + (toInfluencer ? " 想与您合作，请留意对接" : " 对您发布的任务感兴趣"));
        return ok();
    }

    // ---- uploads ----

    /** Decodes comma-joined Base64 images, keeps each and answers their URLs (none for none). */
    private static Object uploadImg(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String part : r.param("ImgList", "").split(",")) {
            if (!part.trim().isEmpty()) {
                String url = image(r, part);
                if (url == null) {
                    return fail("图片格式错误");
                }
                out.add(row("picUrl", url));
            }
        }
        return ok(out);
    }

    /**
     * An upload token in the form that the cloud SDK reads (access key, signature, URL-safe Base64
     * of the put policy with its scope and deadline), kept with its deadline for FormUpload.
     */
    private static Object uploadToken(Request r) {
        long deadline = System.currentTimeMillis() / 1000 + UPLOAD_TOKEN_SECONDS;
        // The 20 signature bytes are random rather than the URL-safe Base64 of an HMAC-SHA1 of the
        // encoded put policy under a secret key, and the text before the first colon is not an
        // access key, so the cloud upload service could not verify this token; only the row kept
        // below, with its deadline, gives it any meaning.
        byte[] signature = new byte[20];
        RANDOM.nextBytes(signature);
        Base64.Encoder base64 = Base64.getUrlEncoder();
        String token = "stand-in:" + base64.encodeToString(signature) + ":" + base64.encodeToString(
                ("{\"scope\":\"videos\",\"deadline\":" + deadline + "}").getBytes(StandardCharsets.UTF_8));
        return ok(r.store().insert("uploadTokens", row("token", token, "deadline", deadline, "addTime", now())).get("token"));
    }

    /** Keeps one Base64 image and returns its URL on the stand-in, or null if it is no Base64. */
    static String image(Request r, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (bytes.length == 0) {
            return null;
        }
        return r.backend.url() + r.store().putFile(r.store().newId() + ".jpg", bytes);
    }

    // ---- catalogue: platforms, carousels, dictionary, goods ranking ----

    private static Object terraceList(Request r) {
        Store st = r.store();
        return ok(row("terraces", catalogue(st, "terraces", "ID", "terraceName"),
                "fansRanges", catalogue(st, "fansRanges", "ID", "fansRangeName"),
                "territorys", catalogue(st, "territories", "ID", "territoryName")));
    }

    /** A seed table of {id, name} rows under the key names a bean reads. */
    static List<Map<String, Object>> catalogue(Store st, String table, String idKey, String nameKey) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : st.where(table, x -> true)) {
            out.add(row(idKey, i(x.get("id")), nameKey, x.get("name")));
        }
        return out;
    }


    private static Object carousels(Request r) {
        Store st = r.store();
        List<Map<String, Object>> heads = new ArrayList<>();
        List<Map<String, Object>> users = st.where("users", u -> !s(u.get("headImg")).isEmpty());
        Collections.reverse(users);
        for (Map<String, Object> u : page(users, 1, 5)) {
            heads.add(row("headImg", u.get("headImg")));
        }
        return ok(row("carouselImg", st.where("carousels", x -> true), "homeHeadImgVoList", heads));
    }

    /** The notices of one text carousel, under the key that the carousel's bean reads. */
    private static Object textCarousel(Request r, String type) {
        return ok(row(type + "CarouselList", texts(r.store(), type)));
    }

    static List<String> texts(Store st, String type) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> x : st.where("textCarousels", x -> type.equals(x.get("type")))) {
            out.add(s(x.get("text")));
        }
        return out;
    }

    private static Object dictionary(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : r.store().where("systemDic", x -> Store.same(x.get("type"), r.param("type")))) {
            out.add(row("dicval", s(x.get("dicval"))));
        }
        return out.isEmpty() ? fail("字典项不存在") : ok(out);
    }

    private static Object topCommodity(Request r) {
        List<Map<String, Object>> rows = r.store().where("topCommodities",
                x -> i(x.get("saleType")) == r.intParam("saleType", 1));
        rows.sort(Comparator.comparingInt((Map<String, Object> x) -> i(x.get("sales"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            Map<String, Object> c = new LinkedHashMap<>(x);
            c.put("sales", s(x.get("sales")));
            out.add(c);
        }
        return ok(out);
    }

    /** The Douyin accounts of one ranking, hottest first. */
    private static Object dyRanking(Request r) {
        List<Map<String, Object>> rows = r.store().where("dyRanking",
                x -> i(x.get("hotListType")) == r.intParam("hotListType", 1));
        rows.sort(Comparator.comparingDouble((Map<String, Object> x) -> d(x.get("hotIndex"))).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            out.add(row("nickName", x.get("nickName"), "fansCount", i(x.get("fansCount")),
                    "dyNum", s(x.get("dyNum")), "hotIndex", s(x.get("hotIndex"))));
        }
        return ok(out);
    }

    // ---- shared helpers ----

    /** An answer with another code than 0 or 1 (refreshToken answers 400 for a token that is gone). */
    static Map<String, Object> answer(int code, String desc) {
        Map<String, Object> answer = fail(desc);
        answer.put("code", code);
        return answer;
    }

    /** Now plus an amount of a Calendar field, as text. */
    static String later(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return format(c.getTime());
    }
}
