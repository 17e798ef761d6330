/*
 * Drives the investment-project category screens against the test backend and checks what they
 * show and which screens they open. The first test goes from the main frame's second tab to the
 * list screen, then narrows that list by child category, top-category spinner, amount spinner and
 * keyword. The second test checks paging and refresh. The third test delays every main-thread
 * emission to check that child categories still appear when the reply comes after the first frame.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.news.ProjectDetailsActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import server.Api;

/** J13: investment projects by category, the main frame's second tab and its list screen. */
public class RedAttractHomePageActivityTest extends AppTestCase {

    @Test
    public void aCategoryOpensItsListWhichFiltersByCategoryAmountAndKeyword() {
        logIn("13800000041", 3);
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_b)).setChecked(true);
        idle();
        // Screens started so far are forgotten, so the Screens.opens checks below only see what
        // their own clicks start.
        Screens.forgetStarted();
        // The tab runs as a child activity of the main frame, so it is fetched from the
        // LocalActivityManager under the id "b".
        RedAttractHomePageActivity tab = (RedAttractHomePageActivity) main.getLocalActivityManager().getActivity("b");
        assertEquals(Arrays.asList("全部", "餐饮", "零售", "教育", "美容"), texts(tab, R.id.parent_listview, R.id.name));
        // The first picture of the banner is the first child of the banner's first child; tapping
        // it opens project 101.
        View banner = ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        assertEquals("101", Screens.opens(banner, ProjectDetailsActivity.class).getStringExtra("id"));
        assertEquals(20, Screens.opens(tab.findViewById(R.id.btn_search), RedAttractListActivity.class).getIntExtra("id", 0));
        // The row at position 1 of the child list holds three entries. Its first entry opens the
        // list for category 211, which holds a single tea project.
        ViewGroup children = Screens.row(tab, R.id.child_listview, 1).findViewById(R.id.child_layout);
        assertEquals(3, children.getChildCount());
        Intent tea = Screens.opens(children.getChildAt(0), RedAttractListActivity.class);
        assertEquals(211, tea.getIntExtra("id", 0));
        RedAttractListActivity teaList = start(RedAttractListActivity.class, tea);
        assertEquals(Collections.singletonList("鲜果茶饮 一人也能开"), texts(teaList, R.id.listview, R.id.title));

        // The list is started directly for category 1 named 餐饮, so the spinner label shows that
        // name and the child list starts with 全部.
        Intent food = new Intent(app, RedAttractListActivity.class).putExtra("name", "餐饮").putExtra("id", 1);
        RedAttractListActivity list = start(RedAttractListActivity.class, food);
        assertEquals("餐饮", text(list, R.id.sort_classly));
        assertEquals(Arrays.asList("全部", "茶饮甜品", "火锅烧烤", "快餐小吃"), texts(list, R.id.child_listview, R.id.name));
        assertEquals(Arrays.asList("川味火锅 年销冠军", "鲜果茶饮 一人也能开"), texts(list, R.id.listview, R.id.title));
        assertEquals("￥20-30万", text(list, R.id.red_price2));
        // img is the activity's own field; it opens project 101, while btn_red_b opens 102.
        assertEquals("101", Screens.opens(list.img, ProjectDetailsActivity.class).getStringExtra("id"));
        assertEquals("102", Screens.opens(list.findViewById(R.id.btn_red_b), ProjectDetailsActivity.class).getStringExtra("id"));
        // Row 2 is 火锅烧烤, because 全部 sits at row 0, so only the hotpot project remains, and its row
        // opens project 102.
        click(Screens.row(list, R.id.child_listview, 2));
        assertEquals(Collections.singletonList("川味火锅 年销冠军"), texts(list, R.id.listview, R.id.title));
        assertEquals("102", Screens.opens(Screens.row(list, R.id.listview, 0), ProjectDetailsActivity.class).getStringExtra("id"));

        // Spinner position 3 switches to the top category whose children are 少儿培训 and 职业技能, so the
        // projects of the earlier category give way to its single project.
        Screens.spinner(list, R.id.sort_classly, 3);
        assertEquals(Arrays.asList("全部", "少儿培训", "职业技能"), texts(list, R.id.child_listview, R.id.name));
        assertEquals(Collections.singletonList("少儿编程 高收益教育项目"), texts(list, R.id.listview, R.id.title));
        // Amount option 5 keeps that one project, option 1 leaves none, and the empty list shows
        // no_data.
        Screens.spinner(list, R.id.select_money, 5);
        assertEquals(1, Screens.count(list, R.id.listview));
        Screens.spinner(list, R.id.select_money, 1);
        assertTrue(texts(list, R.id.listview, R.id.title).isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());

        // Amount and category are reset before the search, so only the keyword narrows the rows:
        // two titles match 年销冠军, and no_data hides again. Clearing the search with btn_delete
        // brings back all six rows.
        Screens.spinner(list, R.id.select_money, 0);
        Screens.spinner(list, R.id.sort_classly, 1);
        Screens.search(list, R.id.et_search, "年销冠军");
        assertEquals(Arrays.asList("中医养生馆 年销冠军", "川味火锅 年销冠军"), texts(list, R.id.listview, R.id.title));
        assertEquals(View.GONE, list.findViewById(R.id.no_data).getVisibility());
        click(list, R.id.btn_delete);
        assertEquals(6, Screens.count(list, R.id.listview));
    }

    @Test
    public void loadsMorePagesAndStartsAgainOnRefresh() {
        // 22 new projects join the one tea project already in category 211, giving 23. The first
        // page shows 20, one load more shows all 23, and a second load more adds nothing.
        for (int k = 0; k < 22; k++) {
            backend.store().insert("projects", Api.row("projectTitle", "茶铺" + k, "projectCategory", "211",
                    "investMoney", "1", "projectTag", "", "inspectAble", "0", "applyForJoinCount", 0));
        }
        Intent tea = new Intent(app, RedAttractListActivity.class).putExtra("name", "茶饮甜品").putExtra("id", 211);
        RedAttractListActivity list = start(RedAttractListActivity.class, tea);
        RecyclerView rows = list.findViewById(R.id.listview);
        assertEquals(20, rows.getAdapter().getItemCount());
        PullToRefreshLayout pull = list.findViewById(R.id.activity_scrollview);
        pull.autoLoadMore();
        idle();
        assertEquals(23, rows.getAdapter().getItemCount());
        pull.autoLoadMore();
        idle();
        assertEquals(23, rows.getAdapter().getItemCount());
        pull.autoRefresh();
        // Refresh runs from a delayed post, so the main looper's clock is advanced 300 ms before
        // the count drops back to the first page of 20.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(20, rows.getAdapter().getItemCount());
    }

    @Test
    public void theChildTypesShowWhenTheReplyComesAfterTheFirstFrame() {
        Handler looper = new Handler(Looper.getMainLooper());
        // Each main-thread emission is posted 100 ms later, so the reply arrives after setup() has
        // drawn the first frame; idling for one second lets every post run.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.from(r -> looper.postDelayed(r, 100)));
        RedAttractHomePageActivity tab = Robolectric.buildActivity(RedAttractHomePageActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("全部", "餐饮"), texts(tab, R.id.child_listview, R.id.name).subList(0, 2));
    }
}
