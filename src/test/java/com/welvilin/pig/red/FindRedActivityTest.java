/*
 * Exercises the influencer search screen and the high-fans zone against the test backend. Each
 * test seeds influencers through the influencer helper, then opens a screen and reads row names or
 * counts back. The first test stacks sort, platform, territory and keyword filters and checks
 * which names survive each step, along with the screens that taps open. The second checks paging
 * in tens, refresh back to page one, and how the page number recovers after asking past the end.
 */
package com.welvilin.pig.red;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.HightFanceActivity;
import com.welvilin.pig.service.HttpServiceClientJava;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import server.Backend;

/** J17: finding influencers and the high-fans zone. */
public class FindRedActivityTest extends AppTestCase {

    @Test
    public void filtersByPlatformTerritoryKeywordAndOrder() {
        // The default listing follows this seeding order, and sort position 1 reverses it.
        influencer(backend, "13800000011", "小美", "1", "1");
        influencer(backend, "13800000012", "阿强", "2", "1");
        String rain = influencer(backend, "13800000013", "小雨", "1", "2");
        logIn("13800000014", 0);
        FindRedActivity find = start(FindRedActivity.class);
        assertEquals(Arrays.asList("小美", "阿强", "小雨"), Screens.texts(find, R.id.red_list, R.id.name));
        click(Screens.row(find, R.id.red_list, 0).findViewById(R.id.yuyue));
        assertEquals(WebDetailsKefuActivity.class.getName(), nextStarted().getComponent().getClassName());

        Screens.spinner(find, R.id.sort_spinner, 1);
        assertEquals(Arrays.asList("小雨", "阿强", "小美"), Screens.texts(find, R.id.red_list, R.id.name));
        // Platform position 1 keeps only terrace "1", so 小雨, seeded with terrace "2", drops out.
        Screens.spinner(find, R.id.select_pingtai, 1);
        assertEquals(Arrays.asList("阿强", "小美"), Screens.texts(find, R.id.red_list, R.id.name));
        // Territory position 1 also requires territory "1", so 阿强 (territory "2") goes and only 小美
        // is left.
        Screens.spinner(find, R.id.select_lingyu, 1);
        assertEquals(Arrays.asList("小美"), Screens.texts(find, R.id.red_list, R.id.name));

        // The keyword applies on top of both filters: 小雨 matches "雨" but has terrace "2", so no
        // row is left and the no-data view shows until both filters go back to position 0.
        Screens.search(find, R.id.et_search, "雨");
        assertEquals(0, Screens.texts(find, R.id.red_list, R.id.name).size());
        assertEquals(View.VISIBLE, find.findViewById(R.id.no_data).getVisibility());
        Screens.spinner(find, R.id.select_lingyu, 0);
        Screens.spinner(find, R.id.select_pingtai, 0);
        assertEquals(Arrays.asList("小雨"), Screens.texts(find, R.id.red_list, R.id.name));
        assertEquals(View.GONE, find.findViewById(R.id.no_data).getVisibility());

        click(find, R.id.send);
        assertEquals(RedSendActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the reset only 小雨 is listed, so row 0 must open its details with its uid as the
        // "id" extra.
        click(Screens.row(find, R.id.red_list, 0));
        Intent details = nextStarted();
        assertEquals(RedDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(rain, details.getStringExtra("id"));
    }

    @Test
    public void pagesOnLoadMoreAndStartsAgainOnRefresh() {
        for (int i = 0; i < 11; i++) {
            influencer(backend, "138000001" + (10 + i), "红人" + i, "1", "1");
        }
        FindRedActivity find = start(FindRedActivity.class);
        // Eleven influencers with pages of ten: the first load shows 10, one load-more adds the
        // eleventh, and a second load-more finds nothing new.
        assertEquals(10, Screens.count(find, R.id.red_list));
        PullToRefreshLayout pull = find.findViewById(R.id.activity_scrollview);
        pull.autoLoadMore();
        idle();
        assertEquals(11, Screens.count(find, R.id.red_list));
        pull.autoLoadMore();
        idle();
        assertEquals(11, Screens.count(find, R.id.red_list));
        pull.autoRefresh();
        // Refresh is let run by advancing the main looper by 300 ms of clock time rather than only
        // idling, and it brings the list back to the first page of 10.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(10, Screens.count(find, R.id.red_list));

        HightFanceActivity zone = start(HightFanceActivity.class);
        assertEquals(10, Screens.count(zone, R.id.list));
        ((PullToRefreshLayout) zone.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        assertEquals(11, Screens.count(zone, R.id.list));

        // Past the end the page steps back, also when a touch released at the bottom asks for the
        // next page, so the third page is still asked for once it has rows.
        pull.autoLoadMore();
        idle();
        pull.autoLoadMore();
        View scroll = find.findViewById(R.id.myscroll);
        find.onTouch(scroll, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        find.onTouch(scroll, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        for (int i = 0; i < 10; i++) {
            influencer(backend, "138000002" + (10 + i), "新人" + i, "1", "1");
        }
        // Before this load the list holds 11 rows from pages 1 and 2. The empty page-3 requests
        // and the two bottom releases each step back, so this load asks for page 3 again. Page 3
        // now holds row 21 of 21, giving 11 + 1 = 12.
        pull.autoLoadMore();
        idle();
        assertEquals(12, Screens.count(find, R.id.red_list));
    }

    /** An influencer who logs in, names a territory and authenticates a platform; returns the uid. */
    static String influencer(Backend backend, String phone, String name, String territory, String terrace) {
        // Screens.user returns an array whose first entry is the new uid. blockingFirst waits for
        // the platform call, so the row exists before any screen opens.
        String uid = Screens.user(backend, phone, 1, name, territory)[0];
        HttpServiceClientJava.getInstance().AddMyTerrace(uid, name, terrace, "1", "1000").blockingFirst();
        return uid;
    }
}
