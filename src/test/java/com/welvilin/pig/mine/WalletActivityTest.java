/*
 * Tests the wallet's money paths against flows seeded in the backend: balance display, withdrawal
 * checks, recharge, the member bill and the reward check. It covers the withdrawal's checks in
 * order and its effect on the balance and bill, and shows that an unpaid recharge books nothing.
 * It also checks that the member bill lists only commission payments, ten to a page, and that the
 * offer screen refuses rewards larger than the balance.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.GetMoneyActivity;
import com.welvilin.pig.home.OfferActivity;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import server.Api;

/** J34: the wallet, recharge (unpaid), withdrawal, bills and the reward check. */
public class WalletActivityTest extends AppTestCase {

    /** A settled flow of the wallet, as the backend books income or a payment. */
    private void flow(String uid, String type, String name, double amount) {
        // Each flow's day is one more than the number of rows already in the table. The first flow
        // is dated day 01 and the second day 02, so later flows sort as newer.
        backend.store().insert("walletFlows", Api.row("uid", uid, "type", type, "dealName", name, "dealImg", "",
                "amount", amount, "dealState", "已完成", "balanceAfter", amount,
                "createTime", "2024-01-0" + (backend.store().table("walletFlows").size() + 1) + " 10:00:00"));
    }

    @Test
    public void withdrawalFreezesPartOfTheBalanceAndShowsInTheBill() {
        String uid = logIn("13800000031", 1);
        flow(uid, "income", "任务佣金", 100);
        WalletActivity wallet = start(WalletActivity.class);
        // The balance is shown as a plain number, while the withdrawable amount keeps two
        // decimals.
        assertEquals("100", text(wallet, R.id.tv_money));
        assertEquals("100.00", text(wallet, R.id.can_get_money));

        click(wallet, R.id.btn_getmoney);
        Intent intent = nextStarted();
        assertEquals("100.00", intent.getStringExtra("canMoneyStr"));
        GetMoneyActivity getMoney = start(GetMoneyActivity.class, intent);
        // The checks run in order: account, real name, an amount above zero, and then an amount
        // within the withdrawable 100, which 150 fails. Only the last attempt passes.
        click(getMoney, R.id.btn_get_money);
        assertEquals("请填写支付宝账号", lastToast());
        type(getMoney, R.id.et_username, "pay@example.com");
        click(getMoney, R.id.btn_get_money);
        assertEquals("请填写真实姓名", lastToast());
        type(getMoney, R.id.et_rel_name, "张三");
        click(getMoney, R.id.btn_get_money);
        assertEquals("提现金额要大于0", lastToast());
        type(getMoney, R.id.et_balance, "150");
        click(getMoney, R.id.btn_get_money);
        assertEquals("可提现余额不足", lastToast());
        // btn_get_all is tapped, but the amount typed right after it replaces whatever it filled
        // in, so 30 is requested.
        click(getMoney, R.id.btn_get_all);
        type(getMoney, R.id.et_balance, "30");
        click(getMoney, R.id.btn_get_money);
        assertEquals("申请成功,等待审核", lastToast());
        assertTrue(getMoney.isFinishing());

        wallet = start(WalletActivity.class);
        // 100 minus the 30 requested leaves 70, both in the balance and in the withdrawable
        // amount.
        assertEquals("70", text(wallet, R.id.tv_money));
        assertEquals("70.00", text(wallet, R.id.can_get_money));

        BillActivity bill = start(BillActivity.class);
        // The withdrawal is the newer flow, so it is listed first and signed as -30.00.
        assertEquals(Arrays.asList("提现", "任务佣金"), Screens.texts(bill, R.id.bill_listview, R.id.name));
        assertEquals("-30.00", Screens.texts(bill, R.id.bill_listview, R.id.jiajian).get(0));
    }

    @Test
    public void rechargeHandsThePickedOrTypedAmountToPayWhichStaysUnpaid() {
        String uid = logIn("13800000032", 1);
        PayActivity pay = start(PayActivity.class);
        // The first preset, 100.00, is selected by default. Row 1 switches the amount to 500.00,
        // and row 2 leaves an amount that btn_next refuses until one is typed.
        assertEquals("100.00", text(pay, R.id.money));
        click(Screens.row(pay, R.id.listview, 1));
        assertEquals("500.00", text(pay, R.id.money));
        click(Screens.row(pay, R.id.listview, 2));
        click(pay, R.id.btn_next);
        assertEquals("请输入正确的充值金额", lastToast());
        type(pay, R.id.money, "88.5");
        click(pay, R.id.btn_next);
        Intent intent = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), intent.getComponent().getClassName());
        // A typed amount is passed exactly as typed ("88.5"), and a recharge carries membership 0.
        assertEquals("88.5", intent.getStringExtra("payAmount"));
        assertEquals(0, intent.getIntExtra("payMembership", -1));

        WXPayEntryActivity wx = start(WXPayEntryActivity.class, intent);
        click(wx, R.id.btn_pay);
        assertEquals("未支付", text(wx, R.id.tv_pay_state));
        WalletActivity wallet = start(WalletActivity.class);
        // An unpaid recharge leaves the withdrawable amount at 0.00 and books no wallet flow for
        // the user.
        assertEquals("0.00", text(wallet, R.id.can_get_money));
        assertTrue(backend.store().where("walletFlows", f -> uid.equals(f.get("uid"))).isEmpty());
    }

    @Test
    public void memberBillListsOnlyCommissionPaymentsTenAPage() {
        String uid = logIn("13800000033", 1);
        // One income flow and eleven commission payments are seeded, and the member bill lists
        // only the eleven payments.
        flow(uid, "income", "任务佣金", 100);
        for (int i = 0; i < 11; i++) {
            flow(uid, "pay_commission", "佣金会员", -49);
        }
        MemberBillActivity bill = start(MemberBillActivity.class);
        RecyclerView list = bill.findViewById(R.id.bill_listview);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("-49.00", ((TextView) list.getChildAt(0).findViewById(R.id.jiajian)).getText());
        // Each pass scrolls to the last row and drives the endless listener by hand. The second
        // page brings the list to 11, and the third brings nothing more.
        for (int page = 2; page <= 3; page++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
            bill.endlessScrollListener.onScrolled(list, 0, 1);
            bill.endlessScrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
            idle();
            assertEquals(11, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void offerRewardsAreCheckedAgainstTheBalance() {
        String uid = logIn("13800000034", 0);
        // A refund income of 50 sets the available balance shown on the offer screen.
        flow(uid, "income", "退款", 50);
        OfferActivity offer = start(OfferActivity.class);
        assertEquals("50", text(offer, R.id.money));
        // A total of 60 exceeds the 50 available, and a single reward of 20 exceeds the total of
        // 10, so both are refused before the confirm dialog appears.
        type(offer, R.id.et_zongxuanshang, "60");
        click(offer, R.id.ok);
        assertEquals("总悬赏金额不能大于可用余额", lastToast());
        type(offer, R.id.et_zongxuanshang, "10");
        type(offer, R.id.et_xuanshang, "20");
        click(offer, R.id.ok);
        assertEquals("单次悬赏金额不能大于总悬赏金额", lastToast());
        type(offer, R.id.et_xuanshang, "3");
        click(offer, R.id.ok);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().endsWith("3次"));
        Screens.confirm();
        // After the confirm, the screen returns RESULT_OK with the total and the single reward as
        // the strings typed.
        assertEquals(Activity.RESULT_OK, shadowOf(offer).getResultCode());
        assertEquals("10", shadowOf(offer).getResultIntent().getStringExtra("zongxuanshang"));
        assertEquals("3", shadowOf(offer).getResultIntent().getStringExtra("xuanshang"));
    }
}
