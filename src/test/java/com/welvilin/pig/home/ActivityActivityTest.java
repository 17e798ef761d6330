/*
 * Covers the news and activity list screens and the activity details page against the test
 * backend. Each test seeds the store, starts a screen with the extras it reads ("state" or
 * "title"), drives taps, scrolling or pull gestures and the main looper, then counts rows or reads
 * the intent a row started. News is filtered by tab and paged as the list scrolls, and activities
 * are paged by pull-to-load and reset by refresh. The details part checks the HTML loaded into the
 * WebView, the visit count the backend records, a toast for an unknown id and the share popup.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.count;
import static com.welvilin.pig.bissness.Screens.row;
import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import server.Api;

/** J11: news and activities: ActivityActivity, Activity2Activity, MCNActivity, ActivityDetailsActivity. */
public class ActivityActivityTest extends AppTestCase {

    /**
     * Picks a tab by clicking the child view at that index in the tl_6 tab strip; the screens here
     * filter their list by the picked tab.
     */
    private void tab(android.app.Activity screen, int position) {
        click(((ViewGroup) screen.findViewById(R.id.tl_6)).getChildAt(position));
    }

    @Test
    public void newsFilterByTabPageOnScrollAndOpenTheirPage() {
        // Six extra type 6 news rows push the unfiltered list past one page, so scrolling has a
        // next page to load.
        for (int k = 0; k < 6; k++) {
            backend.store().insert("news", Api.row("type", 6, "activityName", "开店技巧" + k, "seeNum", k));
        }
        // String.valueOf matches type 8 whether the store holds it as a number or as text.
        backend.store().delete("news", x -> "8".equals(String.valueOf(x.get("type"))));
        String uid = logIn("13800000061", 3);
        ActivityActivity news = start(ActivityActivity.class, new Intent(app, ActivityActivity.class).putExtra("state", 1));
        assertEquals("资讯", text(news, R.id.base_title));
        // The first page holds 10 rows.
        assertEquals(10, count(news, R.id.activity_listview));
        RecyclerView list = news.findViewById(R.id.activity_listview);
        // Scrolling to the last row and idling the looper for three seconds loads the next page,
        // which adds one row here, giving 11.
        list.smoothScrollToPosition(9);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(11, count(news, R.id.activity_listview));

        tab(news, 2);
        // Tab 2 shows only its two seeded items, in this order.
        assertEquals(Arrays.asList("选址的三个关键指标", "加盟前要看清的五件事"), texts(news, R.id.activity_listview, R.id.name));
        click(row(news, R.id.activity_listview, 1));
        Intent page = nextStarted();
        assertEquals(WebDetailsActivity.class.getName(), page.getComponent().getClassName());
        // The url is built from URLRoot, the news id and the logged-in user's id.
        assertEquals(HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id=2&uid=" + uid,
                page.getStringExtra("url"));
        // Tab 5 has no rows, so the list empties and no_data shows; tab 0 hides no_data again.
        tab(news, 5);
        assertEquals(0, count(news, R.id.activity_listview));
        assertEquals(View.VISIBLE, news.findViewById(R.id.no_data).getVisibility());
        tab(news, 0);
        assertEquals(View.GONE, news.findViewById(R.id.no_data).getVisibility());

        // Activity2Activity with the same state shows the same title, and its tab 3 holds 7 rows.
        Activity2Activity mine = start(Activity2Activity.class, new Intent(app, Activity2Activity.class).putExtra("state", 1));
        assertEquals("资讯", text(mine, R.id.base_title));
        tab(mine, 3);
        assertEquals(7, count(mine, R.id.activity_listview));
    }

    @Test
    public void activitiesPageAndOpenTheirDetailsWhichCountTheVisit() throws Exception {
        // Eight activities with rising seeNum and an HTML description; 路演7 comes first in the
        // list.
        for (int k = 0; k < 8; k++) {
            backend.store().insert("activities", Api.row("activityName", "路演" + k, "seeNum", k,
                    "activityDsc", "<p>路演" + k + "</p>"));
        }
        MCNActivity mcn = start(MCNActivity.class, new Intent(app, MCNActivity.class).putExtra("title", "活动"));
        assertEquals("活动", text(mcn, R.id.base_title));
        assertEquals("路演7", texts(mcn, R.id.list, R.id.name).get(0));
        PullToRefreshLayout pull = mcn.findViewById(R.id.activity_scrollview);
        // The first load-more brings the list to 11 rows, a second one adds nothing, and a refresh
        // goes back to one page of 10.
        pull.autoLoadMore();
        idle();
        assertEquals(11, count(mcn, R.id.list));
        pull.autoLoadMore();
        idle();
        assertEquals(11, count(mcn, R.id.list));
        pull.autoRefresh();
        idle();
        assertEquals(10, count(mcn, R.id.list));
        click(row(mcn, R.id.list, 0));
        Object latest = backend.store().find("activities", "activityName", "路演7").get("id");
        String url = nextStarted().getStringExtra("url");
        // The first row opens the detail URL with 路演7's id; endsWith keeps the check free of the
        // URL root.
        assertTrue(url, url.endsWith("usermanage/activity/activityDetail?activityId=" + latest));

        Intent details = new Intent(app, ActivityDetailsActivity.class).putExtra("id", "2").putExtra("title", "品牌招商会");
        // Opening id 2 loads its description under an h3 title into the WebView and counts the
        // visit, so seeNum then reads 87.
        ActivityDetailsActivity page = start(ActivityDetailsActivity.class, details);
        assertEquals("品牌招商会", text(page, R.id.base_title));
        assertEquals("<h3>品牌招商会</h3><p>现场签约享加盟费优惠。</p>",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        assertEquals(87, backend.store().find("activities", "id", "2").get("seeNum"));
        // The share popup opens from the bridge's thread, and each screen has its own.
        logIn("13800000062", 3);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        fromBridge(() -> page.share("品牌招商会", "logo.png", "https://example.com/a", "现场签约"));
        assertTrue(page.mPopupWindow.isShowing());
        // An unknown id 99 shows a toast, yet the screen still starts and its share still runs.
        ActivityDetailsActivity missing = start(ActivityDetailsActivity.class,
                new Intent(app, ActivityDetailsActivity.class).putExtra("id", "99"));
        assertEquals("活动不存在", lastToast());
        fromBridge(() -> missing.share("品牌招商会", "logo.png", "https://example.com/a", "现场签约"));
        assertNotSame(page.mPopupWindow, missing.mPopupWindow);
    }
}
