/*
 * Tests three ways into the WeChat pay screen: commission membership plans, the investment
 * membership, and the first recharge after its terms are agreed. It checks the membership code,
 * pay type and amount extras each one hands over. It also checks that paying leaves the order
 * unpaid and records no membership, and that the order list shows newest first and deletes by
 * trade number.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import org.junit.Test;

import server.Api;

/** J35: memberships (paid through the pay stand-in, which answers unpaid) and the order list. */
public class PayMemberActivityTest extends AppTestCase {

    /**
     * Taps btn_next and asserts that the next started screen is WXPayEntryActivity, returning its
     * intent for the extras checks.
     */
    private Intent pay(android.app.Activity screen) {
        click(screen, R.id.btn_next);
        Intent intent = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void commissionPlansPayThePickedPlanAndStayUnpaid() {
        logIn("13800000041", 1);
        PayMemberActivity member = start(PayMemberActivity.class);
        // The banner's first child is the ViewPager that holds the two commission plans.
        ViewPager plans = (ViewPager) ((ViewGroup) member.findViewById(R.id.banner1)).getChildAt(0);
        assertEquals(2, plans.getAdapter().getCount());
        assertEquals("佣金会员", ((TextView) plans.getChildAt(0).findViewById(R.id.title)).getText());
        Intent first = pay(member);
        // The first plan pays membership 5 at 49.00. After moving the pager to page 1 and idling,
        // the same button pays membership 6 at 399.00, so the intent follows the current page.
        assertEquals(5, first.getIntExtra("payMembership", 0));
        assertEquals("49.00", first.getStringExtra("payAmount"));

        plans.setCurrentItem(1);
        idle();
        Intent second = pay(member);
        assertEquals(6, second.getIntExtra("payMembership", 0));
        assertEquals("399.00", second.getStringExtra("payAmount"));
        WXPayEntryActivity wx = start(WXPayEntryActivity.class, second);
        click(wx, R.id.btn_pay);
        assertEquals("未支付", text(wx, R.id.tv_pay_state));
        // A pay that stays unpaid must not create any memberships row.
        assertTrue(backend.store().table("memberships").isEmpty());
    }

    @Test
    public void investmentMembershipAndFirstRechargeGoToPayWithTheirTypes() {
        logIn("13800000042", 2);
        AttractMemberActiviy attract = start(AttractMemberActiviy.class);
        // The investment membership is sent as payType "5", membership 7, at 999.00.
        Intent investment = pay(attract);
        assertEquals("5", investment.getStringExtra("payType"));
        assertEquals(7, investment.getIntExtra("payMembership", 0));
        assertEquals("999.00", investment.getStringExtra("payAmount"));

        // The terms screen is opened with an empty url and a title. Agreeing finishes it and
        // starts the first-recharge screen, whose intent is then used to start it.
        ArgeeFirstPayActivity terms = start(ArgeeFirstPayActivity.class,
                new Intent(app, ArgeeFirstPayActivity.class).putExtra("url", "").putExtra("title", "首充协议"));
        click(terms, R.id.agree);
        assertTrue(terms.isFinishing());
        FirstPayActivity first = start(FirstPayActivity.class, nextStarted());
        assertEquals("99", text(first, R.id.money));
        click(first, R.id.btn_pay);
        Intent recharge = nextStarted();
        assertEquals("99", recharge.getStringExtra("payAmount"));
        assertEquals(WXPayEntryActivity.class.getName(), recharge.getComponent().getClassName());
        // The first recharge passes the amount "99" unformatted, with a selectWhCount of "1".
        assertEquals("1", recharge.getStringExtra("selectWhCount"));
    }

    @Test
    public void ordersListAndDeleteByTradeNumber() {
        String uid = logIn("13800000043", 1);
        // Both orders share the same createTime, yet T2, the one inserted later, is listed first.
        for (String no : new String[]{"T1", "T2"}) {
            backend.store().insert("paymentOrders", Api.row("uid", uid, "outTradeNo", no, "body", "佣金会员 " + no,
                    "totalFee", "49", "createTime", "2024-01-01 10:00:00"));
        }
        OrderActivity orders = start(OrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, orders.findViewById(R.id.no_data).getVisibility());
        View newest = list.getChildAt(0);
        assertEquals("佣金会员 T2", ((TextView) newest.findViewById(R.id.name)).getText());
        // The stored totalFee "49" is shown with a currency sign and two decimals.
        assertEquals("￥49.00", ((TextView) newest.findViewById(R.id.price)).getText());

        // Deleting an order needs no confirm dialog: the list and the paymentOrders table each
        // drop by one at once.
        click(newest.findViewById(R.id.delete));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, backend.store().table("paymentOrders").size());
        click(list.getChildAt(0).findViewById(R.id.delete));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.no_data).getVisibility());
    }
}
