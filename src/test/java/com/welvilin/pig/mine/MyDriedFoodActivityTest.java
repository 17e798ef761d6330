/*
 * Covers the user's own articles and courses, the box of collected items and the orders list.
 * Content is published and reviewed through Publish helpers on the backend. The tests then check
 * the list order (newest first), the review label on each row, paging by 20, delete-and-confirm,
 * and that collecting and uncollecting a course adds it to the box and removes it.
 */
package com.welvilin.pig.mine;

import static com.welvilin.pig.bissness.Screens.row;
import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.ClassDetailsActivity;
import com.welvilin.pig.home.Publish;

import org.junit.Test;

import java.util.Arrays;

/** J31: my articles and courses, the box and the orders. */
public class MyDriedFoodActivityTest extends AppTestCase {

    @Test
    public void myDryCargoShowsItsReviewStateAndDeletes() throws Exception {
        String uid = logIn("13800000001", 2);
        // One course and two articles are published. One article is approved with "1" and the
        // other rejected with "2", while the course is never reviewed. That gives the labels
        // in-review, passed and failed.
        String course = Publish.course(backend, uid, "抖音起号", "3", "9.9");
        String approved = Publish.article(backend, uid, "直播话术", "2", "0");
        String rejected = Publish.article(backend, uid, "被拒文章", "2", "0");
        Publish.review(null, approved, "1");
        Publish.review(null, rejected, "2");

        MyDriedFoodActivity mine = start(MyDriedFoodActivity.class);
        // The newest item comes first, so the list order is the reverse of the order of
        // publishing.
        assertEquals(Arrays.asList("被拒文章", "直播话术", "抖音起号"), texts(mine, R.id.listview, R.id.title));
        assertEquals(Arrays.asList("审核失败", "审核通过", "审核中"), Arrays.asList(state(mine, 0), state(mine, 1), state(mine, 2)));
        // The course sits at position 2. Tapping it opens the class details with the course id and
        // a state extra of "1".
        click(row(mine, R.id.listview, 2));
        Intent details = nextStarted();
        assertEquals(ClassDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(course, details.getStringExtra("id"));
        assertEquals("1", details.getStringExtra("state"));

        click(row(mine, R.id.listview, 0).findViewById(R.id.delete));
        Screens.confirm();
        assertEquals(Arrays.asList("直播话术", "抖音起号"), texts(mine, R.id.listview, R.id.title));
        // Deleting the rejected article removes its dryCargo row from the backend as well as from
        // the list.
        assertNull(backend.store().find("dryCargo", "id", rejected));
    }

    @Test
    public void myDryCargoLoadsTwentyAPage() throws Exception {
        String uid = logIn("13800000001", 2);
        // With 21 articles, the first page holds 20 and one load-more adds the last one. A second
        // load-more adds nothing, and the oldest article ends up at the bottom, at index 20.
        for (int i = 1; i <= 21; i++) {
            Publish.article(backend, uid, "文章" + i, "2", "0");
        }
        MyDriedFoodActivity mine = start(MyDriedFoodActivity.class);
        RecyclerView list = mine.findViewById(R.id.listview);
        assertEquals(20, list.getAdapter().getItemCount());
        PullToRefreshLayout pull = mine.findViewById(R.id.activity_scrollview);
        pull.autoLoadMore();
        idle();
        assertEquals(21, list.getAdapter().getItemCount());
        pull.autoLoadMore();
        idle();
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("文章1", ((TextView) row(mine, R.id.listview, 20).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void boxHoldsWhatIsFollowed() throws Exception {
        String author = Publish.author(backend, "王老师");
        String course = Publish.course(backend, author, "抖音起号", "3", "9.9");
        // Here the course id goes in the first argument, approving the course itself.
        Publish.review(course, null, "1");
        logIn("13800000003", 1);
        DriedFoodBoxActivity box = start(DriedFoodBoxActivity.class);
        assertEquals(View.VISIBLE, box.findViewById(R.id.no_data).getVisibility());

        ClassDetailsActivity details = start(ClassDetailsActivity.class,
                new Intent(app, ClassDetailsActivity.class).putExtra("id", course));
        // The collect button toggles. The first tap puts the course in the box, and the same tap
        // on the same details screen takes it out again.
        click(details, R.id.btn_shoucang);
        box = start(DriedFoodBoxActivity.class);
        assertEquals(Arrays.asList("抖音起号"), texts(box, R.id.listview, R.id.title));
        click(row(box, R.id.listview, 0));
        assertEquals(course, nextStarted().getStringExtra("id"));

        click(details, R.id.btn_shoucang);
        box = start(DriedFoodBoxActivity.class);
        assertEquals(0, ((RecyclerView) box.findViewById(R.id.listview)).getAdapter().getItemCount());

        DriedFoodOrderActivity orders = start(DriedFoodOrderActivity.class);
        assertEquals(3, ((RecyclerView) orders.findViewById(R.id.listview)).getAdapter().getItemCount());
    }

    /**
     * Returns the review label shown in a row's delete view.
     */
    private static String state(MyDriedFoodActivity mine, int position) {
        return ((TextView) row(mine, R.id.listview, position).findViewById(R.id.delete)).getText().toString();
    }
}
