/*
 * Tests the course area, a course's details screen and the course membership screen against the
 * test backend, with content seeded through Publish. The area test checks that each list shows
 * only approved items and that taps carry the tag, order type or id to the next screen. The
 * details test plays video through the play helper and checks the paywall overlay against the free
 * part MainActivity loads, then after a failed share and after a course membership is written to
 * the store. The membership test checks the price of each term and the payMembership extra sent
 * for the picked one.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.row;
import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.welvilin.pig.R;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.mine.ClassMemberActivity;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** J27: the course area, a course's details and the course membership. */
public class BigClassActivityTest extends AppTestCase {

    @Test
    public void courseAreaShowsWhatIsApproved() throws Exception {
        String author = Publish.author(backend, "王老师");
        String course = Publish.course(backend, author, "抖音起号", "3", "9.9");
        String article = Publish.article(backend, author, "直播话术", "2", "0");
        // This course is never approved, so it shows in none of the area's lists.
        Publish.course(backend, author, "待审课程", "3", "5");
        // Approves the first course and the article with state "1".
        Publish.review(course, article, "1");
        logIn("13800000003", 1);

        BigClassActivity area = start(BigClassActivity.class);
        assertEquals(Arrays.asList("运营干货", "直播技巧", "短视频", "创业招商"), texts(area, R.id.top_listview, R.id.name));
        // new_listview lists both kinds, article first; money_listview holds the priced course and
        // free_listview the article priced 0.
        assertEquals(Arrays.asList("直播话术", "抖音起号"), texts(area, R.id.new_listview, R.id.title));
        assertEquals(Arrays.asList("抖音起号"), texts(area, R.id.money_listview, R.id.title));
        assertEquals(Arrays.asList("直播话术"), texts(area, R.id.free_listview, R.id.title));
        ViewGroup banner = area.findViewById(R.id.tv_banner);
        assertEquals("王老师 发布了《直播话术》", ((TextView) banner.getChildAt(0)).getText().toString());

        // Tag row 2 opens the list filtered by tagId "3".
        click(row(area, R.id.top_listview, 2));
        Intent list = nextStarted();
        assertEquals(DriedFoodListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra("tagId"));
        // The more button above the priced list opens the list with orderType "3".
        click(area, R.id.btn_money_more);
        assertEquals("3", nextStarted().getStringExtra("orderType"));
        // An article row opens a web page whose url carries the article id as aid plus a uid; a
        // course row opens ClassDetailsActivity with the course id.
        click(row(area, R.id.new_listview, 0));
        assertTrue(nextStarted().getStringExtra("url").contains("articleDetailPage?aid=" + article + "&uid="));
        click(row(area, R.id.new_listview, 1));
        Intent details = nextStarted();
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(course, details.getStringExtra("id"));
    }

    /** A course plays up to its free part, then stops until it is bought. */
    @Test
    public void courseDetailsStopAnUnboughtCourseAtItsFreePart() throws Exception {
        String author = Publish.author(backend, "王老师");
        String course = Publish.course(backend, author, "抖音起号", "3", "9.9");
        Publish.review(course, null, "1");
        String uid = logIn("13800000003", 1);
        // The main frame loads the course settings as the app starts: a free part of 30 s.
        start(MainActivity.class);
        Intent intent = new Intent(app, ClassDetailsActivity.class).putExtra("id", course);
        ClassDetailsActivity details = start(ClassDetailsActivity.class, intent);
        assertEquals("抖音起号", text(details, R.id.title));
        assertEquals("短视频", text(details, R.id.tv_classly));
        assertEquals("￥9.9/课", text(details, R.id.tv_danke));
        assertEquals("共2课时", text(details, R.id.tv_all_video_num));

        // Collecting and liking each raise their count from 0 to 1.
        click(details, R.id.btn_shoucang);
        assertEquals("1", text(details, R.id.tv_shoucang));
        click(details, R.id.btn_zan);
        assertEquals("1", text(details, R.id.tv_zan));

        // Row 0 of class_listview opens the service web page titled 在线客服.
        click(row(details, R.id.class_listview, 0));
        Intent service = nextStarted();
        assertEquals(WebDetailsKefuActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("在线客服", service.getStringExtra("title"));

        click(details, R.id.btn_pay);
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted().getComponent().getClassName());

        View paywall = details.findViewById(R.id.btn_mengceng);
        assertEquals(View.GONE, paywall.getVisibility());
        // At 20 s, inside the 30 s free part, the overlay stays hidden; seeking to 40 s and idling
        // for a second shows it.
        VideoView video = play(details, 20000);
        assertEquals(View.GONE, paywall.getVisibility());
        video.seekTo(40000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, paywall.getVisibility());
        // Sharing unlocks a course; the share service answers that it failed, so it stays shut.
        click(details, R.id.btn_pay);
        click(((View) ClassDetailsActivity.mPopupWindow.getContentView()).findViewById(R.id.ll_share_chat));
        assertTrue(lastToast().startsWith("分享失败"));
        // A fresh details screen starts with the overlay hidden, but playing past 30 s shows it
        // again, so the failed share unlocked nothing.
        details = start(ClassDetailsActivity.class, intent);
        paywall = details.findViewById(R.id.btn_mengceng);
        assertEquals(View.GONE, paywall.getVisibility());
        play(details, 40000);
        assertEquals(View.VISIBLE, paywall.getVisibility());
        // A course membership opens every course.
        Screens.member(backend, uid, "course");
        details = start(ClassDetailsActivity.class, intent);
        play(details, 40000);
        assertEquals(View.GONE, details.findViewById(R.id.btn_mengceng).getVisibility());
    }

    @Test
    public void courseMembershipGoesToPayForThePickedTerm() {
        logIn("13800000003", 1);
        ClassMemberActivity member = start(ClassMemberActivity.class);
        // Term 0 costs 199.00 and term 1 costs 399.00; confirming term 1 sends payMembership 2.
        assertEquals("确认开通  ¥199.00", text(member, R.id.btn_ok));
        click(((ViewGroup) member.findViewById(R.id.tl_6)).getChildAt(1));
        assertEquals("确认开通  ¥399.00", text(member, R.id.btn_ok));
        click(member, R.id.btn_ok);
        Intent intent = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("payMembership", 0));
    }

    /** Taps play, lets the video start and plays it to that position. */
    private VideoView play(ClassDetailsActivity details, int millis) {
        // Clicks the player's view with the text 播放, then takes the VideoView inside the player.
        View player = details.findViewById(R.id.nice_video_player);
        click(Screens.find(player, "播放"));
        VideoView video = Screens.find(player, VideoView.class);
        // Robolectric's VideoView never prepares on its own, so the prepared listener is called
        // directly before seeking; idling then lets the position checks run.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        video.seekTo(millis);
        idle();
        return video;
    }
}
