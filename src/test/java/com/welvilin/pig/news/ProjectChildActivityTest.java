/*
 * Robolectric tests of the tag project list opened from the home page cover the first tag and its
 * projects, switching tags in the tag strip, the field-inspection rows that pass a tag id, and
 * load-more paging. home() logs in, starts the main frame and clears the record of started
 * intents, so nextStarted() returns only what the home page starts afterwards.
 */
package com.welvilin.pig.news;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.HomePageActivity;
import com.welvilin.pig.home.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import server.Api;

/** J14: the projects of a tag. */
public class ProjectChildActivityTest extends AppTestCase {

    /** The home page inside the main frame of a logged-in finder. */
    private HomePageActivity home() {
        logIn("13800000011", 3);
        MainActivity main = start(MainActivity.class);
        // Without this, the intents MainActivity started at launch would come out of nextStarted()
        // ahead of the one under test.
        Screens.forgetStarted();
        // "a" is the key under which the main frame hosts the home page in its
        // LocalActivityManager.
        return (HomePageActivity) main.getLocalActivityManager().getActivity("a");
    }

    @Test
    public void listsATagsProjectsAndSwitchesTags() {
        click(home(), R.id.more);
        ProjectChildActivity child = start(ProjectChildActivity.class, nextStarted());
        assertEquals("网红项目", text(child, R.id.base_title));
        List<String> influencer = Arrays.asList("中医养生馆 年销冠军", "川味火锅 年销冠军", "鲜果茶饮 一人也能开");
        assertEquals(influencer, Screens.texts(child, R.id.listview, R.id.title));
        RecyclerView tags = child.findViewById(R.id.tag_listview);
        assertEquals("网红项目", Screens.texts(child, R.id.tag_listview, R.id.name).get(0));

        // The incoming tag stands first; each tag still loads its own projects.
        click(Screens.row(tags, 1));
        assertEquals("0经验开店", text(child, R.id.base_title));
        assertEquals(Arrays.asList("美甲工作室 千元开店", "少儿编程 高收益教育项目", "社区便利店 0经验开店"),
                Screens.texts(child, R.id.listview, R.id.title));
        click(Screens.row(tags, 0));
        assertEquals(influencer, Screens.texts(child, R.id.listview, R.id.title));
    }

    @Test
    public void fieldInspectionRowOpensItsTagOnly() {
        // Two inspectable projects tagged 4 are added before the home page loads, so its
        // inspection rows and the list that opens include them.
        for (int k = 0; k < 2; k++) {
            backend.store().insert("projects", Api.row("projectTitle", "考察项目" + k, "inspectAble", "1",
                    "companyAddress", "上海", "projectTag", "4"));
        }
        HomePageActivity home = home();
        click(Screens.row(home, R.id.fivety_listview, 1).findViewById(R.id.color2));
        ProjectChildActivity child = start(ProjectChildActivity.class, nextStarted());
        assertEquals(3, Screens.count(child, R.id.listview));
        // A row after the fourth sends its own position, not the id of the last click.
        click(Screens.row(home, R.id.fivety_listview, 4).findViewById(R.id.color2));
        assertEquals("4", nextStarted().getStringExtra("id"));
    }

    @Test
    public void loadsMorePagesUntilTheLast() {
        // 25 extra projects in category 211 give 20 rows on the first page and 27 after one
        // load-more. A second load-more finds nothing new, and the count stays at 27.
        for (int k = 0; k < 25; k++) {
            backend.store().insert("projects", Api.row("projectTitle", "单人小店" + k, "projectCategory", "211",
                    "investMoney", "1", "projectTag", "4"));
        }
        click(home(), R.id.btn_a);
        ProjectChildActivity child = start(ProjectChildActivity.class, nextStarted());
        RecyclerView.Adapter<?> list = ((RecyclerView) child.findViewById(R.id.listview)).getAdapter();
        assertEquals(20, list.getItemCount());
        PullToRefreshLayout refresh = child.findViewById(R.id.activity_scrollview);
        refresh.autoLoadMore();
        idle();
        assertEquals(27, list.getItemCount());
        refresh.autoLoadMore();
        idle();
        assertEquals(27, list.getItemCount());
    }
}
