/*
 * Exercises the influencer's platform list and member page against the test backend. Rows of the
 * platform list open different ways to authenticate, chosen by position: a login screen, an
 * address form, a picture upload and an inline popup form. The address and picture screens reject
 * empty input with a toast, then confirm through a dialog's sub button, and their results are read
 * back from the authPlatforms store. After a refresh the list keeps six rows and tapping row 1
 * starts no screen. The member page test checks what a non-member sees, the recharge offer with
 * its payment extras, and the masked balance.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.login.DYLoginActivity;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** J21: the influencer's platforms (each way to authenticate one) and member page. */
public class AutherActivityTest extends AppTestCase {

    @Test
    public void listsThePlatformsAndOpensEachWayToAuthenticate() throws Exception {
        logIn("13800000062", 1);
        Intent intent = new Intent(app, AutherActivity.class).putExtra("state", 1);
        AutherActivity auther = start(AutherActivity.class, intent);
        assertEquals("新手网红", text(auther, R.id.name1));
        // Row 0 starts the login screen instead of a form.
        click(row(auther, R.id.list, 0));
        assertEquals(DYLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Row 1 authenticates by address, and its intent names the platform under "name".
        click(row(auther, R.id.list, 1));
        Intent byUrl = nextStarted();
        assertEquals("快手", byUrl.getStringExtra("name"));
        AuthUrlActivity url = start(AuthUrlActivity.class, byUrl);
        // An empty address is rejected with a toast before any dialog appears.
        click(url, R.id.btn_ok);
        assertEquals("地址不能为空", lastToast());
        type(url, R.id.et_url, "https://v.kuaishou.example/u/xiaomei");
        click(url, R.id.btn_ok);
        // The dialog's sub button submits: the screen finishes and the store row for terraceId 2
        // holds the typed link.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sub));
        assertTrue(url.isFinishing());
        assertEquals("https://v.kuaishou.example/u/xiaomei", backend.store().find("authPlatforms", "terraceId", "2").get("link"));

        // Row 4 (terraceId 5) needs a picture; Screens.picture feeds one in through
        // onActivityResult, and the saved qrCode points under the backend's files/ path.
        click(row(auther, R.id.list, 4));
        AuthVCodeActivity code = start(AuthVCodeActivity.class, nextStarted());
        click(code, R.id.btn_ok);
        assertEquals("请上传案图片", lastToast());
        Screens.picture(code, code::onActivityResult);
        click(code, R.id.btn_ok);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sub));
        assertTrue(code.isFinishing());
        Map<String, Object> byCode = backend.store().find("authPlatforms", "terraceId", "5");
        assertTrue(byCode.get("qrCode").toString().startsWith(backend.url() + "files/"));

        // Row 5 opens a popup form in place of a screen, and it requires both the account and the
        // follower count.
        click(row(auther, R.id.list, 5));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        View form = popup.getContentView();
        click(form.findViewById(R.id.ok));
        assertEquals("请填写完整的信息", lastToast());
        ((EditText) form.findViewById(R.id.et_account)).setText("jd_xiaomei");
        ((EditText) form.findViewById(R.id.et_fance_num)).setText("1200");
        click(form.findViewById(R.id.ok));
        // Submitting shows a dialog and sets the list screen's total follower count to 1200.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1200", text(auther, R.id.tv_all_fance_count));

        ((PullToRefreshLayout) auther.findViewById(R.id.activity_scrollview)).autoRefresh();
        idle();
        RecyclerView list = auther.findViewById(R.id.list);
        assertEquals(6, list.getAdapter().getItemCount());
        // After the refresh, tapping row 1, whose link was saved above, starts no screen.
        click(row(auther, R.id.list, 1));
        assertNull(nextStarted());
    }

    @Test
    public void memberPageOffersTheRechargeToANonMember() {
        logIn("13800000063", 1);
        // This user is not a member: the title reads 普通用户, each list has two rows and the offer
        // dialog shows as the page starts.
        AutherAActivity page = start(AutherAActivity.class, new Intent(app, AutherAActivity.class).putExtra("state", 1));
        assertEquals("普通用户", text(page, R.id.title));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.quanyi_listview)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.vs_listview)).getAdapter().getItemCount());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("网红会员", ((TextView) offer.findViewById(R.id.name)).getText());
        // Paying starts the payment screen with payType "1", payMembership 3 and an amount of
        // 99.00.
        click(offer.findViewById(R.id.btn_pay));
        Intent pay = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("payType"));
        assertEquals(3, pay.getIntExtra("payMembership", 0));
        assertEquals("99.00", pay.getStringExtra("payAmount"));

        // The balance starts masked, and btn_close_open reveals the digits.
        assertEquals("余额***元", text(page, R.id.money));
        click(page, R.id.btn_close_open);
        assertTrue(text(page, R.id.money).matches("余额[0-9.]+元"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.member_tag).getVisibility());
        click(page, R.id.btn_to_auther);
        assertEquals(AutherActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
