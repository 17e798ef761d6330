/*
 * Tests the invite flow from both sides. An influencer sees the invite code, copies it, and
 * browses invitations seeded directly into the backend, 20 per page, filtered by tab. A second
 * test has a new phone sign up with the code and then checks that the inviter's share-reward
 * counter and buttons change.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.login.LoginActivity;

import org.junit.Test;

import server.Api;

/** J41: the invite code, the user's invitations by state, and the share rewards. */
public class MineInviteActivityTest extends AppTestCase {

    /**
     * Seeds one invitation row: buttJointState is its state and disabledTime is the moment it
     * expires.
     */
    private void invite(String uid, String influencer, int state, String until) {
        backend.store().insert("invites", Api.row("uid", uid, "whId", influencer, "buttJointState", state,
                "disabledTime", until));
    }

    @Test
    public void inviteCodeAndInvitationsByStateAndPage() {
        String influencer = logIn("13800000102", 1);
        String uid = logIn("13800000101", 0);
        MineActivity mine = start(MineActivity.class);
        click(mine.btnInval);
        InviteActivity invite = start(InviteActivity.class, nextStarted());
        // The code is 100000 plus the numeric uid, as on the mine page.
        String code = String.valueOf(100000 + Integer.parseInt(uid));
        assertEquals(code, text(invite, R.id.tv_invite_code));
        click(invite, R.id.btn_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(invite, R.id.btn_my_invite);

        // 22 rows are seeded: one in state 1, one in state 0 that expired in 2000, and twenty in
        // state 0 that are still valid. The first page shows 20 and a load-more brings it to 22.
        invite(uid, influencer, 1, "2099-01-01 00:00:00");
        invite(uid, influencer, 0, "2000-01-01 00:00:00");
        for (int i = 0; i < 20; i++) {
            invite(uid, influencer, 0, "2099-01-01 00:00:00");
        }
        // The rows are inserted before this screen starts, so its first load already sees them,
        // even though the tap that produced the intent came earlier.
        MineInviteActivity invites = start(MineInviteActivity.class, nextStarted());
        RecyclerView list = invites.findViewById(R.id.listview);
        assertEquals(20, list.getAdapter().getItemCount());
        ((PullToRefreshLayout) invites.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        assertEquals(22, list.getAdapter().getItemCount());

        ViewGroup tabs = invites.findViewById(R.id.tl_6);
        // The second tab shows only the single state-1 row. The fourth shows the row that expired
        // in 2000 first. The third matches none of the seeded rows and shows no_data.
        click(tabs.getChildAt(1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("已对接", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText());
        click(tabs.getChildAt(3));
        assertEquals("已过期", ((TextView) list.getChildAt(0).findViewById(R.id.state)).getText());
        click(tabs.getChildAt(2));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, invites.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void shareRewardsCountTheFriendsWhoSignedUpWithTheCode() {
        String uid = logIn("13800000103", 1);
        ShareAcitivity share = start(ShareAcitivity.class);
        // Before any friend signs up, the counter reads 0 of 4 and the first task still invites
        // action.
        assertEquals("0/4", text(share, R.id.tv_inva_num));
        assertEquals("去完成", text(share, R.id.btn_1));
        assertEquals("20", text(share, R.id.tv_money));

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, "13800000104");
        click(login, R.id.send_code);
        // The SMS code is read from the backend after send_code, so it matches the one just issued
        // for that phone.
        type(login, R.id.number, backend.smsCode("13800000104"));
        // The invite code typed here is the inviter's 100000-plus-uid number.
        type(login, R.id.et_invald, String.valueOf(100000 + Integer.parseInt(uid)));
        click(login, R.id.btn_find);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.login);

        // Logging in as the new phone replaced the session, so the inviter logs in again before
        // reopening the share screen.
        logIn("13800000103", 1);
        share = start(ShareAcitivity.class);
        // One sign-up with the code raises the counter to 1 of 4, and the first task becomes done
        // and disabled.
        assertEquals("1/4", text(share, R.id.tv_inva_num));
        assertEquals("已完成", text(share, R.id.btn_1));
        assertFalse(share.findViewById(R.id.btn_1).isEnabled());
        assertEquals("去邀请", text(share, R.id.btn_3));
        click(share, R.id.btn_4);
        assertEquals("com.welvilin.pig.home.DriedFoodListActivity", nextStarted().getComponent().getClassName());
    }
}
