/*
 * Checks an influencer's details page, opened by its "id" extra, and what its buttons do. The
 * influencer helper seeds a profile with territory "1" and terrace "2" plus one selling schedule
 * posted with the influencer's stored token, and open starts the page for any uid. One test walks
 * the tabs, follow toggle, avatar viewer, invite dialog and membership button for a logged-in
 * viewer. The other covers a guest, an exhausted invite allowance and an unknown uid.
 */
package com.welvilin.pig.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.home.Publish;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.mine.PayMemberActivity;
import com.welvilin.pig.service.HttpServiceClientJava;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Api;

/** J18: an influencer's details. */
public class RedDetailsActivityTest extends AppTestCase {

    private String influencer() {
        String uid = FindRedActivityTest.influencer(backend, "13800000031", "小美", "1", "2");
        // The token is read from the stored user row because insertDynamic takes the poster's
        // token as well as the uid.
        Object token = backend.store().find("users", "uid", uid).get("token");
        // The "1,2," way list and the two dates come back on the trend tab as "直播 视频" and
        // "2024-1-1~2024-1-31".
        HttpServiceClientJava.getInstance().insertDynamic("1", uid, "" + token, "1,2,", "1",
                "2024-1-1", "2024-1-31", "1").blockingFirst();
        return uid;
    }

    private RedDetailsActivity open(String uid) {
        Intent intent = new Intent(app, RedDetailsActivity.class);
        intent.putExtra("id", uid);
        return start(RedDetailsActivity.class, intent);
    }

    @Test
    public void showsTheProfileAndScheduleFollowsAndSendsAnInvite() throws Exception {
        String uid = influencer();
        Publish.review(null, Publish.article(backend, uid, "直播间话术", "1", "0"), "1");
        // what a Douyin authorization would bring; its stand-in brings none
        backend.store().insert("dyVideos", Api.row("uid", uid, "videoUrl", "https://v.example/1.mp4", "cover", ""));
        String viewer = logIn("13800000032", 0);
        RedDetailsActivity details = open(uid);
        Map<String, Object> red = backend.store().find("users", "uid", uid);
        assertEquals("小美", details.name.getText().toString());
        assertEquals("米号：" + red.get("miNo"), text(details, R.id.mihao));
        assertEquals("预约量 0", text(details, R.id.yyl));
        // Territory "1" from the helper shows as the first tip, and terrace "2" gives the platform
        // list its one item.
        assertEquals("美妆", ((TextView) ((ViewGroup) details.findViewById(R.id.tips)).getChildAt(0)).getText());
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.terrace_listview)).getAdapter().getItemCount());

        ViewGroup tabs = details.tl6;
        // Tab children map to layouts: 1 shows a_layout with schedules, 2 shows c_layout with
        // articles, and 0 shows b_layout with videos.
        click(tabs.getChildAt(1));
        assertEquals(View.VISIBLE, details.findViewById(R.id.a_layout).getVisibility());
        View trend = ((RecyclerView) details.findViewById(R.id.img_listview)).getChildAt(0);
        assertEquals("带货方式：直播 视频 ", ((TextView) trend.findViewById(R.id.daihuofangshi)).getText());
        assertEquals("最新档期：2024-1-1~2024-1-31", ((TextView) trend.findViewById(R.id.dangqi)).getText());
        click(tabs.getChildAt(2));
        assertEquals(View.VISIBLE, details.findViewById(R.id.c_layout).getVisibility());
        click(((RecyclerView) details.findViewById(R.id.ganhuo_listview)).getChildAt(0));
        Intent article = nextStarted();
        assertEquals(TextDetailsWebActivity.class.getName(), article.getComponent().getClassName());
        assertTrue(article.getStringExtra("url").contains("articleDetailPage?aid="));
        click(tabs.getChildAt(0));
        assertEquals(View.VISIBLE, details.findViewById(R.id.b_layout).getVisibility());
        click(((RecyclerView) details.findViewById(R.id.video_listview)).getChildAt(0));
        assertEquals(WebDetailsKefuActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Follow is a toggle. Each tap flips the label and adds or removes the viewer's row in
        // follows, so two taps end with none.
        click(details, R.id.guanzhu);
        assertEquals("已关注", text(details, R.id.guanzhu));
        assertEquals(1, backend.store().where("follows", f -> viewer.equals(f.get("uid"))).size());
        click(details, R.id.guanzhu);
        assertEquals("+关注", text(details, R.id.guanzhu));
        assertTrue(backend.store().where("follows", f -> viewer.equals(f.get("uid"))).isEmpty());

        click(details.icon);
        ViewGroup content = details.findViewById(android.R.id.content);
        View watcher = content.getChildAt(content.getChildCount() - 1);
        assertTrue(watcher instanceof ImageWatcher && watcher.getVisibility() == View.VISIBLE);
        // Back while the image viewer is shown must not finish the page.
        details.onBackPressed();
        assertFalse(details.isFinishing());

        // The allowance starts at 3. One confirmed invite stores a row keyed by whId and leaves
        // the dialog up, and reopening the dialog shows 2.
        click(details, R.id.btn_baodan);
        Dialog seen = ShadowDialog.getLatestDialog();
        assertEquals("剩余查看次数：3", ((TextView) seen.findViewById(R.id.count)).getText());
        click(seen.findViewById(R.id.see));
        assertEquals(1, backend.store().where("invites", i -> uid.equals(i.get("whId"))).size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(details, R.id.btn_baodan);
        assertEquals("剩余查看次数：2", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.count)).getText());

        click(details, R.id.ok);
        assertEquals(PayMemberActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void guestsGoToLoginAndInvitesRunOut() {
        String uid = influencer();
        RedDetailsActivity details = open(uid);
        // Without a login, both follow and the membership button send the user to OAuthActivity
        // instead of acting.
        click(details, R.id.guanzhu);
        assertEquals(OAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(details, R.id.ok);
        assertEquals(OAuthActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("13800000033", 0);
        // The invite allowance in systemDic is set to "0" before the page opens, so the dialog
        // reads 0 and confirming gives the shortfall toast instead of an invite.
        backend.store().find("systemDic", "type", "invite_count").put("dicval", "0");
        details = open(uid);
        // No dyVideos row and no article are seeded in this test, so the video tab and the article
        // tab both show their empty views.
        assertEquals(View.VISIBLE, details.findViewById(R.id.no_data1).getVisibility());
        click(details.tl6.getChildAt(2));
        assertEquals(View.VISIBLE, details.findViewById(R.id.no_data2).getVisibility());
        click(details, R.id.btn_baodan);
        assertEquals("剩余查看次数：0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.count)).getText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.see));
        assertEquals("剩余查看次数不足", lastToast());

        // A uid with no user row gives the not-found toast.
        open("999");
        assertEquals("网红不存在", lastToast());
    }
}
