/*
 * Part of the backend stand-in (stubs/server): the wallet (balance from its flows, withdrawals),
 * membership tiers from the seed and the user's memberships, payment orders, the shop-account
 * authorizations and the commission orders of the authorized accounts. Payment stays unpaid:
 * nothing here makes a membership, a recharge or an authorization.
 */
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers wallet, membership, payment-order, authorization and commission-order routes registered
 * on a Backend, each handler reading rows from the request's Store and replying with ok or fail.
 * The balance is derived on every call by purse: it sums the amount of each flow of the user,
 * except flows still under review, whose frozen values are summed apart. A withdrawal is checked
 * against balance minus frozen, and the check and the insert of the new flow run inside
 * synchronized(st). A running membership is the last row of a kind whose end time, compared as a
 * string, is after now; a tier's end date adds its months to that end, or to the present when none
 * runs. Commission lists filter one account's orders by state and by a day window on one of four
 * time fields, then stats totals prices and commissions, counting state 13 apart as invalid.
 */
final class WalletApi extends Api {

    /** Kinds of membership tiers in the seed's memberTiers. */
    static final String WH = "wh";
    static final String COMMISSION = "commission";
    static final String COURSE = "course";
    static final String INVESTMENT = "investment";
    static final String MERCHANT = "merchant";
    static final String FLOWS = "walletFlows";
    /** The state of a withdrawal that waits for review; its amount is frozen. */
    static final String PENDING = "审核中";
    /** The order state of an invalid commission order. */
    private static final int INVALID = 13;

    static void register(Backend b) {
        b.on("usermanage/userinfo/selectUser", WalletApi::levels);
        b.on("usermanage/wallet/selectWallet", WalletApi::wallet);
        b.on("usermanage/wallet/selectFlowList", r -> flows(r, r.param("type", "")));
        b.on("usermanage/wallet/selectFlowList2", r -> flows(r, ""));
        b.on("usermanage/wallet/withdrawal", WalletApi::withdrawal);
        b.on("usermanage/member/selectVip", WalletApi::vips);
        b.on("usermanage/member/selectCommission", WalletApi::commissionTiers);
        b.on("usermanage/member/getNeedRechargeMemberDetail", WalletApi::needRecharge);
        b.on("usermanage/member/getAttractInvestmentVip", WalletApi::investmentTiers);
        b.on("usermanage/course/getCourseVips", WalletApi::courseVip);
        b.on("usermanage/authenplatform/verifyOnePage", WalletApi::whMembership);
        b.on("usermanage/paymentOrder/selectAll", WalletApi::orders);
        b.on("usermanage/paymentOrder/deletePaymentOrder", r -> r.store().delete("paymentOrders",
                o -> Store.same(o.get("outTradeNo"), r.param("outTradeNo"))) ? ok() : fail("订单不存在"));
        b.on("usermanage/authorization/getAuthorization", r -> r.store().where("authorizations",
                a -> Store.same(a.get("uid"), r.param("uid")) && Store.same(a.get("type"), r.param("type"))).isEmpty()
                ? fail("未授权") : ok());
        b.on("usermanage/authorization/getAuthorizationsByUid", WalletApi::authorizations);
        b.on("usermanage/commission/selectCommissionList", WalletApi::commissionList);
        b.on("usermanage/commission/orderDetail", WalletApi::orderDetail);
    }

    // ---- memberships ----

    /** The user's running membership of a kind, or null (none is ever bought here). */
    static Map<String, Object> member(Store st, Object uid, String kind) {
        String now = now();
        List<Map<String, Object>> rows = st.where("memberships", m -> Store.same(m.get("uid"), uid)
                && kind.equals(m.get("kind")) && now.compareTo(s(m.get("endTime"))) < 0);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** A tier of the seed, or an empty row. */
    static Map<String, Object> tier(Store st, Object id) {
        Map<String, Object> t = st.find("memberTiers", "id", id);
        return t == null ? new LinkedHashMap<>() : t;
    }

    /** The tiers of a kind, cheapest first. */
    private static List<Map<String, Object>> tiers(Store st, String kind) {
        List<Map<String, Object>> rows = st.where("memberTiers", t -> kind.equals(t.get("kind")));
        rows.sort(Comparator.comparingDouble(t -> d(t.get("price"))));
        return rows;
    }

    private static List<Map<String, Object>> privileges(Store st, Object tierId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.where("memberPrivileges", p -> Store.same(p.get("tierId"), tierId))) {
            out.add(row("privilegeImg", p.get("img"), "privilegeName", p.get("name"), "privilegeDesc", p.get("desc")));
        }
        return out;
    }

    /** The day a tier bought now would end: after the running membership of its kind, if any. */
    private static String until(Store st, Object uid, Map<String, Object> tier) {
        Map<String, Object> running = member(st, uid, s(tier.get("kind")));
        Calendar c = Calendar.getInstance();
        if (running != null) {
            try {
                c.setTime(new java.text.SimpleDateFormat(TIME, Locale.ROOT)
                        .parse(s(running.get("endTime"))));
            } catch (java.text.ParseException e) {
                return s(running.get("endTime"));
            }
        }
        c.add(Calendar.MONTH, i(tier.get("monthCount")));
        return format(c.getTime()).substring(0, 10);
    }

    private static String level(Store st, Map<String, Object> membership) {
        return membership == null ? "0" : s(tier(st, membership.get("tierId")).get("level"));
    }

    /** The merchant and commission levels of the user with that login account. */
    private static Object levels(Request r) {
        Store st = r.store();
        Map<String, Object> u = st.find("users", "phone", r.param("userName"));
        if (u == null) {
            return fail("用户不存在");
        }
        Map<String, Object> merchant = member(st, u.get("uid"), MERCHANT);
        Map<String, Object> commission = member(st, u.get("uid"), COMMISSION);
        return ok(row("ULevel", level(st, merchant), "commissionLevel", level(st, commission),
                "commissionEndTime", commission == null ? "" : commission.get("endTime"),
                "membersEndTime", merchant == null ? "" : merchant.get("endTime")));
    }

    private static Object vips(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.store().where("memberTiers", x -> true)) {
            out.add(row("id", i(t.get("id")), "name", t.get("name"), "amount", amount(t.get("price")),
                    "originalPrice", amount(t.get("originPrice")), "presentPrice", amount(t.get("price"))));
        }
        return ok(out);
    }

    private static Object commissionTiers(Request r) {
        Store st = r.store();
        String uid = r.param("uid");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tiers(st, COMMISSION)) {
            out.add(row("memberId", i(t.get("id")), "memberName", t.get("name"),
                    "memberDisableTime", until(st, uid, t), "nowPrice", amount(t.get("price")),
                    "monthCount", i(t.get("monthCount")), "privilegeVoList", privileges(st, t.get("id"))));
        }
        return out.isEmpty() ? fail("暂无会员") : ok(out);
    }

    /** The influencer tier the user would buy next: the cheapest one above the running one. */
    private static Object needRecharge(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        Map<String, Object> running = member(st, u.get("uid"), WH);
        double above = running == null ? -1 : d(tier(st, running.get("tierId")).get("price"));
        for (Map<String, Object> t : tiers(st, WH)) {
            if (d(t.get("price")) > above) {
                return ok(row("memberId", i(t.get("id")), "memberName", t.get("name"),
                        "cost", amount(t.get("price"))));
            }
        }
        return fail("已是最高等级会员");
    }

    private static Object investmentTiers(Request r) {
        Store st = r.store();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : tiers(st, INVESTMENT)) {
            list.add(row("id", i(t.get("id")), "name", t.get("name"), "price", amount(t.get("price")),
                    "disableTime", until(st, r.param("uid"), t), "privilege", privileges(st, t.get("id"))));
        }
        return list.isEmpty() ? fail("暂无会员") : ok(row("investmentList", list,
                "carouselMessages", UserApi.texts(st, "investment")));
    }

    private static Object courseVip(Request r) {
        Store st = r.store();
        Map<String, Object> t = st.find("memberTiers", "id", r.param("courseVipId"));
        if (t == null || !COURSE.equals(t.get("kind"))) {
            return fail("会员不存在");
        }
        return ok(row("id", i(t.get("id")), "price", amount(t.get("price")), "privilegeImg", t.get("icon"),
                "disableTime", until(st, r.param("uid"), t)));
    }

    /** The influencer membership page: the running tier (if any), its privileges and all tiers. */
    private static Object whMembership(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        Object uid = u.get("uid");
        Map<String, Object> running = member(st, uid, WH);
        List<Map<String, Object>> all = tiers(st, WH);
        Map<String, Object> shown = running != null ? tier(st, running.get("tierId"))
                : all.isEmpty() ? new LinkedHashMap<>() : all.get(0);
        List<Map<String, Object>> compare = new ArrayList<>();
        for (Map<String, Object> t : all) {
            compare.add(row("memberName", t.get("name"), "originPrice", amount(t.get("originPrice")),
                    "nowPrice", amount(t.get("price")), "videoCount", i(t.get("videoCount")),
                    "offer", s(t.get("offer")), "condition", s(t.get("condition"))));
        }
        double[] purse = purse(st, uid);
        return ok(row("memberId", running == null ? null : s(running.get("tierId")),
                "userMemberName", running == null ? "普通用户" : shown.get("name"),
                "memberIcon", running == null ? "" : shown.get("icon"),
                "whMemberDisableTime", running == null ? "" : running.get("endTime"),
                "fansCount", UserApi.platformFans(st, uid), "balance", amount(purse[0] - purse[1]),
                "privilege", privileges(st, shown.get("id")), "privilegeCompare", compare));
    }

    // ---- wallet ----

    /** Balance (settled flows) and frozen money (withdrawals under review). */
    static double[] purse(Store st, Object uid) {
        double balance = 0;
        double freeze = 0;
        for (Map<String, Object> f : st.where(FLOWS, f -> Store.same(f.get("uid"), uid))) {
            if (PENDING.equals(f.get("dealState"))) {
                freeze += d(f.get("frozen"));
            } else {
                balance += d(f.get("amount"));
            }
        }
        return new double[]{balance, freeze};
    }

    private static Object wallet(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        Store st = r.store();
        double[] purse = purse(st, u.get("uid"));
        boolean recharged = !st.where(FLOWS, f -> Store.same(f.get("uid"), u.get("uid"))
                && "recharge".equals(f.get("type"))).isEmpty();
        return ok(row("balance", amount(purse[0]), "freeze", amount(purse[1]),
                "canWithdraw", amount(purse[0] - purse[1]), "isFirst", recharged ? 0 : 1));
    }

    /** The user's flows of one type (all for ""), newest first, a page of ten. */
    private static Object flows(Request r, String type) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        List<Map<String, Object>> rows = r.store().where(FLOWS, f -> Store.same(f.get("uid"), u.get("uid"))
                && (type.isEmpty() || type.equals(f.get("type"))));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> f : page(rows, r.intParam("pageNum", 1), PAGE)) {
            double a = d(f.get("amount"));
            out.add(row("dealName", f.get("dealName"), "dealImg", s(f.get("dealImg")),
                    "dealAmount", (a > 0 ? "+" : "") + amount(a), "dealState", s(f.get("dealState")),
                    "nowFreeze", amount(f.get("balanceAfter")), "createTime", f.get("createTime")));
        }
        return ok(out);
    }

    /** Asks for money out: refused beyond what is free; else a flow under review freezes it. */
    private static Object withdrawal(Request r) {
        Store st = r.store();
        Map<String, Object> u = byUid(st, r.param("uid"));
        if (u == null) {
            return fail("用户不存在");
        }
        String text = r.param("money", "").trim();
        double money = text.matches("\\d+(\\.\\d{1,2})?") ? Double.parseDouble(text) : 0;
        if (money <= 0) {
            return fail("请输入正确的提现金额");
        }
        if (!r.has("userName") || !r.has("realName")) {
            return fail("请填写提现账号和真实姓名");
        }
        synchronized (st) {
            double[] purse = purse(st, u.get("uid"));
            double free = purse[0] - purse[1];
            if (money > free + 1e-9) {
                return fail("可提现余额不足");
            }
            st.insert(FLOWS, row("uid", u.get("uid"), "type", "withdrawal", "dealName", "提现", "dealImg", "",
                    "amount", -money, "frozen", money, "dealState", PENDING, "balanceAfter", free - money,
                    "payType", r.param("type", ""), "account", r.param("userName"), "realName", r.param("realName"),
                    "createTime", now()));
        }
        return ok();
    }

    // ---- payment orders and authorizations ----

    private static Object orders(Request r) {
        Map<String, Object> u = user(r);
        if (u == null) {
            return fail("登录已失效，请重新登录");
        }
        List<Map<String, Object>> rows = r.store().where("paymentOrders", o -> Store.same(o.get("uid"), u.get("uid")));
        Collections.reverse(rows);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            out.add(row("outTradeNo", o.get("outTradeNo"), "body", o.get("body"), "totalFee", amount(o.get("totalFee")),
                    "createTime", o.get("createTime")));
        }
        return ok(out);
    }

    private static Object authorizations(Request r) {
        if (byUid(r.store(), r.param("uid")) == null) {
            return fail("用户不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : r.store().where("authorizations", a -> Store.same(a.get("uid"), r.param("uid")))) {
            out.add(row("id", s(a.get("id")), "userNick", a.get("userNick")));
        }
        return ok(out);
    }

    // ---- commission orders of an authorized account ----

    /** The orders of an account, filtered by state and by the last days of one of their times. */
    private static Object commissionList(Request r) {
        String nick = r.param("userNick", "");
        int state = r.intParam("orderState", 0);
        int timeType = r.intParam("timeType", 0);
        String field = timeType == 2 ? "payTime" : timeType == 3 ? "settleTime"
                : timeType == 4 ? "clickTime" : "createTime";
        int days = r.intParam("searchDay", 0);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        String today = format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, -days);
        String from = format(c.getTime());
        List<Map<String, Object>> rows = r.store().where("commissionOrders", o -> !nick.isEmpty()
                && nick.equals(o.get("userNick")) && (state == 0 || i(o.get("orderStatus")) == state)
                && (days == 0 || from.compareTo(s(o.get(field))) <= 0
                && (days != 1 || today.compareTo(s(o.get(field))) > 0)));
        Collections.reverse(rows);
        Map<String, Object> out = stats(rows);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : page(rows, r.intParam("pageNum", 1), r.intParam("pageSize", PAGE))) {
            list.add(row("orderId", o.get("orderId"), "orderImg", o.get("orderImg"), "orderTitle", o.get("orderTitle"),
                    "orderTerrace", o.get("orderTerrace"), "orderStatus", i(o.get("orderStatus")),
                    "orderPrice", amount(o.get("orderPrice")), "commissionRate", s(o.get("commissionRate")),
                    "estimateCommission", amount(o.get("estimateCommission")),
                    "payTime", s(o.get("payTime"))));
        }
        out.put("orderList", list);
        return ok(out);
    }

    /** The orders of the same goods as one order, on the same account, filtered by validity. */
    private static Object orderDetail(Request r) {
        Store st = r.store();
        Map<String, Object> base = st.find("commissionOrders", "orderId", r.param("id"));
        if (base == null) {
            return fail("订单不存在");
        }
        int state = r.intParam("orderState", 0);
        int validity = r.intParam("commissionState", 0);
        List<Map<String, Object>> rows = st.where("commissionOrders",
                o -> Store.same(o.get("userNick"), base.get("userNick"))
                && Store.same(o.get("orderTitle"), base.get("orderTitle"))
                && (state == 0 || i(o.get("orderStatus")) == state)
                && (validity == 0 || (i(o.get("orderStatus")) == INVALID) == (validity == 2)));
        Collections.reverse(rows);
        Map<String, Object> out = stats(rows);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : rows) {
            list.add(row("orderId", o.get("orderId"), "orderPrice", amount(o.get("orderPrice")),
                    "estimateCommission", amount(o.get("estimateCommission")),
                    "orderStatus", i(o.get("orderStatus")), "payTime", s(o.get("payTime"))));
        }
        out.put("accountList", list);
        return ok(out);
    }

    /** Sales, commissions and order counts of some orders, the invalid ones apart. */
    static Map<String, Object> stats(List<Map<String, Object>> orders) {
        double sales = 0;
        double commission = 0;
        double lost = 0;
        int invalid = 0;
        for (Map<String, Object> o : orders) {
            sales += d(o.get("orderPrice"));
            commission += d(o.get("estimateCommission"));
            if (i(o.get("orderStatus")) == INVALID) {
                lost += d(o.get("estimateCommission"));
                invalid++;
            }
        }
        return row("sales", amount(sales), "totalCommission", amount(commission),
                "activeCommission", amount(commission - lost), "disabledCommission", amount(lost),
                "commissionDisabledProbability", ratio(lost, commission),
                "totalOrder", String.valueOf(orders.size()), "activeOrder", String.valueOf(orders.size() - invalid),
                "disabledOrder", String.valueOf(invalid), "orderDisabledProbability", ratio(invalid, orders.size()));
    }

    // ---- money ----

    static String amount(Object value) {
        return String.format(Locale.ROOT, "%.2f", value instanceof Double ? (Double) value : d(value));
    }

    private static String ratio(double part, double whole) {
        return String.format(Locale.ROOT, "%.4f", whole == 0 ? 0 : part / whole);
    }
}
