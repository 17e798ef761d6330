package com.welvilin.pig.news;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.home.HomePageActivity;
import com.welvilin.pig.home.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Api;

public class ProjectChildActivityTest extends AppTestCase {

    /** The home page inside the main frame of a logged-in finder. */
    private HomePageActivity home() {
        logIn("13800000011", 3);
        MainActivity main = start(MainActivity.class);
        while (nextStarted() != null) {
            // what the frame opened on its own is not under test here
        }
        return (HomePageActivity) main.getLocalActivityManager().getActivity("a");
    }

    /** The texts under textId of a list's rows, after laying all of them out. */
    static List<String> rows(RecyclerView list, int textId) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void listsATagsProjectsAndSwitchesTags() {
        click(home(), R.id.more);
        ProjectChildActivity child = start(ProjectChildActivity.class, nextStarted());
        assertEquals("网红项目", text(child, R.id.base_title));
        RecyclerView list = child.findViewById(R.id.listview);
        List<String> influencer = Arrays.asList("中医养生馆 年销冠军", "川味火锅 年销冠军", "鲜果茶饮 一人也能开");
        assertEquals(influencer, rows(list, R.id.title));
        RecyclerView tags = child.findViewById(R.id.tag_listview);
        assertEquals("网红项目", rows(tags, R.id.name).get(0));

        // The incoming tag stands first; each tag still loads its own projects.
        click(tags.getChildAt(1));
        assertEquals("0经验开店", text(child, R.id.base_title));
        assertEquals(Arrays.asList("美甲工作室 千元开店", "少儿编程 高收益教育项目", "社区便利店 0经验开店"), rows(list, R.id.title));
        click(tags.getChildAt(0));
        assertEquals(influencer, rows(list, R.id.title));
    }

    @Test
    public void fieldInspectionRowOpensItsTagOnly() {
        HomePageActivity home = home();
        RecyclerView inspections = home.findViewById(R.id.fivety_listview);
        inspections.measure(0, 0);
        inspections.layout(0, 0, 1080, 100000);
        click(inspections.getChildAt(1).findViewById(R.id.color2));
        ProjectChildActivity child = start(ProjectChildActivity.class, nextStarted());
        assertEquals(3, ((RecyclerView) child.findViewById(R.id.listview)).getAdapter().getItemCount());
    }

    @Test
    public void loadsMorePagesUntilTheLast() {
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
