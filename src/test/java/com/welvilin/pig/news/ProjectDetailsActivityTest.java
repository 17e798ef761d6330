/*
 * Robolectric tests of the project details screen check what it shows for a stored project,
 * following, applying and claiming, sharing as a visitor and as a logged-in user, and the claim,
 * service and qualification-proof screens it opens. The Choreographer is paused and idle() is
 * overridden to advance the main looper 20 ms at a time, so the endlessly animated barrage cannot
 * keep the looper from ever going idle. open() starts MainActivity first, as the app would, clears
 * the intents it started, and then opens the details with a project id extra.
 */
package com.welvilin.pig.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.home.QualificationProofActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.shopinto.ClaimActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J14: a project's details, its claim and qualification proof. */
public class ProjectDetailsActivityTest extends AppTestCase {

    /**
     * The barrage runs for ever, and each frame of it moves Robolectric's clock on, so that an idle
     * looper never comes: here frames wait for the clock, and each idle moves it one frame on.
     */
    @Before
    public void framesWaitForTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    @Override
    protected void idle() {
        // Each idle runs only the tasks due within the next 20 ms, so the clock moves a bounded
        // step instead of running until the queue is empty.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    /** The details of a project as the lists open them, inside the running app. */
    private ProjectDetailsActivity open(String id) {
        start(MainActivity.class);
        Screens.forgetStarted();
        return start(ProjectDetailsActivity.class, new Intent(app, ProjectDetailsActivity.class).putExtra("id", id));
    }

    private int count(String table, String uid) {
        // Counts this user's rows for project 101 in a table, so that follow and apply can be
        // checked in the backend as well as on screen.
        return backend.store().where(table, x -> uid.equals(x.get("uid")) && "101".equals(x.get("projectId"))).size();
    }

    @Test
    public void showsAProjectAndTakesFollowsAndApplications() {
        String uid = logIn("13800000021", 3);
        ProjectDetailsActivity details = open("101");
        assertEquals("鲜果茶饮 一人也能开", text(details, R.id.name));
        assertEquals("果语茶铺", text(details, R.id.tv_project_name));
        assertEquals("5-10万", text(details, R.id.tv_money));
        assertEquals("128", text(details, R.id.tv_how));
        assertEquals("立即预约实地考察", text(details, R.id.btn_get_open_shop));
        assertEquals(2, ((ViewPager) ((ViewGroup) details.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) details.findViewById(R.id.tag_listview)).getAdapter().getItemCount());
        // The barrage starts empty because nobody has applied to project 101 yet.
        assertEquals(0, ((ViewGroup) details.findViewById(R.id.barrageView)).getChildCount());

        // Follow is a toggle: the second tap removes the stored attention row, and the shown count
        // drops back to 0.
        click(details, R.id.btn_follow);
        assertEquals("1", text(details, R.id.tv_follow));
        assertEquals(1, count("projectAttentions", uid));
        click(details, R.id.btn_follow);
        assertEquals("0", text(details, R.id.tv_follow));
        assertEquals(0, count("projectAttentions", uid));

        click(details, R.id.iv_callcenter);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // A second apply is refused with a toast, and only one apply row is stored.
        click(details, R.id.iv_callcenter);
        assertEquals("您已申请过该项目，请等待联系", lastToast());
        assertEquals(1, count("projectApplies", uid));

        // The claim opens a dialog, but btn_lingqu is found in the activity's own views, so it is
        // clicked through the activity.
        click(details, R.id.btn_get_open_shop);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(details, R.id.btn_lingqu);
        assertEquals("领取成功", lastToast());

        // Opened again: the counts, the claim and the barrage come from what was stored.
        details = open("101");
        // tv_how now reads 129 where it read 128 before. The claim shows as taken with its button
        // disabled, and the barrage reads back this user's application.
        assertEquals("129", text(details, R.id.tv_how));
        assertEquals(View.VISIBLE, details.findViewById(R.id.yilingqu).getVisibility());
        assertFalse(details.findViewById(R.id.btn_lingqu).isEnabled());
        assertEquals("用户0021 申请了加盟",
                ((TextView) ((ViewGroup) details.findViewById(R.id.barrageView)).getChildAt(0)).getText().toString());
    }

    @Test
    public void sharingAsksAVisitorToLogIn() {
        // Without a login, share sends the visitor to OAuthActivity. Once logged in and granted
        // the camera, the same button opens the static share popup instead.
        ProjectDetailsActivity details = open("102");
        click(details, R.id.btn_share);
        assertEquals(OAuthActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("13800000022", 3);
        details = open("102");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(details, R.id.btn_share);
        assertTrue(ProjectDetailsActivity.mPopupWindow.isShowing());
        click(ProjectDetailsActivity.mPopupWindow.getContentView().findViewById(R.id.ll_share_chat));
        // Under Robolectric no app takes the share, so the toast reports that no share service
        // exists.
        assertTrue(lastToast().contains("没有分享服务"));
    }

    @Test
    public void opensTheClaimTheServiceAndTheQualificationProof() {
        logIn("13800000023", 3);
        ProjectDetailsActivity details = open("101");
        click(details, R.id.btn_renling);
        Intent claim = nextStarted();
        assertEquals(ClaimActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("101", claim.getStringExtra("id"));
        click(details, R.id.btn_callcenter);
        // The service button opens a web screen at the shared CALL_URL.
        assertEquals(com.welvilin.pig.Context.CALL_URL, nextStarted().getStringExtra("url"));

        // The page below the details (a WebView the backend serves) asks for the full proof.
        details.seeFullQualification("101");
        QualificationProofActivity proof = start(QualificationProofActivity.class, nextStarted());
        assertEquals("上海果语餐饮管理有限公司", text(proof, R.id.a_1));
        assertEquals("2016-03-01 至 长期", text(proof, R.id.a_8));
        assertEquals(2, ((RecyclerView) proof.findViewById(R.id.a1_listview)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) proof.findViewById(R.id.b_img_listview)).getAdapter().getItemCount());

        // An unknown id still starts the proof screen, which then toasts that the project does not
        // exist.
        details.seeFullQualification("999");
        start(QualificationProofActivity.class, nextStarted());
        assertEquals("项目不存在", lastToast());
    }
}
