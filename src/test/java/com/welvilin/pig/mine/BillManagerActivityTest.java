/*
 * Fills the backend with Taobao authorizations, affiliate orders, tasks and takes, then checks the
 * commission screens. The bill manager reads orders only of the user's first authorized account
 * and filters them by state dialog and day tabs. Without an account it offers the authorization.
 * Promotion slots are validated, saved under an account and deleted. The promotion info screen
 * computes income per claimed task.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.bissness.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import server.Api;

/** J36: commissions of the authorized Alimama accounts and the promotion slots under them. */
public class BillManagerActivityTest extends AppTestCase {

    /** An account the Taobao authorization page granted (an outside service). */
    private void account(String uid, String nick) {
        // An authorization row ties the account nick to the uid; orders are matched to the account
        // by that nick.
        backend.store().insert("authorizations", Api.row("uid", uid, "type", "taobao", "userNick", nick));
    }

    /** An order that the affiliate network reported for an account. */
    private void order(String nick, String id, int state, double price, double commission, int daysAgo) {
        // The time is daysAgo whole days before now, 86400000 ms each; the L suffix makes the
        // product a long, so large day counts cannot overflow an int.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
        backend.store().insert("commissionOrders", Api.row("userNick", nick, "orderId", id, "orderImg", "",
                "orderTitle", "面膜", "orderTerrace", "淘宝", "orderStatus", state, "orderPrice", price,
                "commissionRate", "20", "estimateCommission", commission, "createTime", time, "payTime", time));
    }

    /**
     * Taps an option of the most recent dialog, then idles so the reload it triggers finishes.
     */
    private void pick(int option) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        idle();
    }

    @Test
    public void commissionsOfTheFirstAccountFilteredByStateAndDays() {
        String uid = logIn("13800000051", 1);
        account(uid, "小店A");
        // O3 belongs to another nick and is left out, so two rows show. 150.00 is the price sum
        // 100 + 50, and 20.00 equals O1's commission alone.
        order("小店A", "O1", 12, 100, 20, 1);
        order("小店A", "O2", 13, 50, 10, 10);
        order("别人", "O3", 12, 80, 16, 1);
        BillManagerActivity manager = start(BillManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.listview);
        assertEquals("小店A", text(manager, R.id.tv_account));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("￥150.00", text(manager, R.id.bill_a));
        assertEquals("￥20.00", text(manager, R.id.bill_c));
        assertEquals("33.33%", text(manager, R.id.bill_e));

        click(manager, R.id.select_orderstate);
        // Option 3 is labelled 已失效 and keeps one row; option 0 then lifts the state filter again.
        pick(3);
        assertEquals("已失效", text(manager, R.id.tv_orderstate));
        assertEquals(1, list.getAdapter().getItemCount());
        click(manager, R.id.select_orderstate);
        pick(0);
        // Tab 1 keeps the one-day-old O1 and drops O2, placed ten days back; O1's state 12 shows
        // as 已付款.
        click(((ViewGroup) manager.findViewById(R.id.tl_6)).getChildAt(1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("【状态：已付款】", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText());

        // Tapping the row passes the order id O1 to the detail screen.
        click(list.getChildAt(0));
        Intent intent = nextStarted();
        assertEquals("O1", intent.getStringExtra("id"));
        BillDetailsActivity details = start(BillDetailsActivity.class, intent);
        assertEquals("面膜", text(details, R.id.title));
        assertEquals("2", text(details, R.id.order_b));
        click(details, R.id.select_bill);
        // Option 2 of the detail filter keeps one row.
        pick(2);
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.listview)).getAdapter().getItemCount());
        assertEquals("￥10.00", text(details, R.id.bill_b));
    }

    @Test
    public void withoutAnAccountItOffersTheAuthorization() {
        logIn("13800000052", 1);
        BillManagerActivity manager = start(BillManagerActivity.class);
        // With no authorization the add button is visible. It opens WebDetailsActivity and closes
        // the manager.
        assertEquals(android.view.View.VISIBLE, manager.findViewById(R.id.add).getVisibility());
        click(manager, R.id.add);
        assertEquals(WebDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(manager.isFinishing());

        LMAccountManagerActivity accounts = start(LMAccountManagerActivity.class);
        assertEquals(0, ((ListView) accounts.findViewById(R.id.listview)).getCount());
        click(accounts, R.id.btn_add_account);
        // The account manager's add button leads to the Taobao OAuth authorize page.
        assertTrue(nextStarted().getStringExtra("url").startsWith("https://oauth.taobao.com/authorize"));
    }

    @Test
    public void promotionSlotsAreAddedUnderAnAccountAndDeleted() {
        String uid = logIn("13800000053", 1);
        account(uid, "小店B");
        RecommendLocationActivity slots = start(RecommendLocationActivity.class);
        RecyclerView list = slots.findViewById(R.id.listview);
        assertEquals(0, list.getAdapter().getItemCount());
        click(slots, R.id.btn_add);

        AddRecommendLocationActivity add = start(AddRecommendLocationActivity.class, nextStarted());
        // Saving checks the account, then the slot name, then the PID.
        click(add, R.id.btn_ok);
        assertEquals("请选择阿里妈妈", lastToast());
        click(add, R.id.btn_select_alimama);
        pick(0);
        assertEquals("小店B", text(add, R.id.tv_alimama));
        click(add, R.id.btn_ok);
        assertEquals("请填写推广位名称", lastToast());
        type(add, R.id.et_recommend_name, "抖音推广");
        click(add, R.id.btn_ok);
        assertEquals("请填写推广位PID", lastToast());
        type(add, R.id.et_pid, "mm_1_2_3");
        // The Douyin account button only opens a dialog; the slot saves without picking from it.
        click(add, R.id.btn_dy_account);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(add, R.id.btn_ok);
        assertEquals("新增成功", lastToast());
        assertTrue(add.isFinishing());

        slots = start(RecommendLocationActivity.class);
        list = slots.findViewById(R.id.listview);
        assertEquals("小店B", text(slots, R.id.tv_account));
        assertEquals("抖音推广", ((TextView) list.getChildAt(0).findViewById(R.id.desc)).getText());
        // Deleting asks for confirmation. Once confirmed, the row disappears and the extensions
        // table is empty.
        click(list.getChildAt(0).findViewById(R.id.btn_delete));
        Screens.confirm();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(backend.store().table("extensions").isEmpty());
    }

    @Test
    public void promotionInfoListsTheClaimedTasksByState() {
        String uid = logIn("13800000054", 1);
        // One task is claimed twice, with states 1 and 2.
        Object taskId = backend.store().insert("assignments", Api.row("goodsTitle", "口红", "busCommissionRate", "30")).get("id");
        for (int state : new int[]{1, 2}) {
            backend.store().insert("assignmentTakes", Api.row("uid", uid, "assignmentId", "" + taskId, "state", state));
        }
        // Its income: the valid commission of its goods' orders on the influencer's own accounts.
        account(uid, "小店A");
        // Only the first order counts: 12.5 on the user's account in state 12. The state 13 order
        // and the other nick's order are left out, so the income reads 12.50.
        for (Object[] o : new Object[][]{{"小店A", 12, "12.5"}, {"小店A", 13, "3"}, {"别人", 12, "7"}}) {
            backend.store().insert("commissionOrders", Api.row("userNick", o[0], "orderTitle", "口红",
                    "orderStatus", o[1], "estimateCommission", o[2]));
        }
        RecommendInfoActivity info = start(RecommendInfoActivity.class);
        RecyclerView list = info.findViewById(R.id.listview);
        // The opening tab lists both takes.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("12.50", ((TextView) list.getChildAt(0).findViewById(R.id.shouyi)).getText());
        // After a load more, a tab starts again at its first page.
        ((PullToRefreshLayout) info.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        // btn_ywc keeps the completed take, and btn_dwc shows the unfinished one.
        click(info, R.id.btn_ywc);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("【状态：订单已完成】", ((TextView) list.getChildAt(0).findViewById(R.id.order_state)).getText());
        click(info, R.id.btn_dwc);
        assertEquals("【状态：未完成】", ((TextView) list.getChildAt(0).findViewById(R.id.order_state)).getText());
    }
}
