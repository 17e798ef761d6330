/*
 * Covers four lists under the mine page: people the user follows, fans, followed projects and
 * browse history. Data is seeded through the real HTTP client or by viewing project details, and
 * then each screen is started. Each test checks row text, that tapping a row opens the right
 * detail screen with the right id, and that delete-and-confirm empties the list and shows the
 * no_data placeholder.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.red.RedDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;

/** J37: the people the user follows, the fans, the followed projects and the browse history. */
public class FollowActivityTest extends AppTestCase {

    /**
     * All screens tested here keep their rows in a view with the id listview, so one lookup serves
     * them all.
     */
    private RecyclerView list(android.app.Activity screen) {
        return screen.findViewById(R.id.listview);
    }

    /**
     * Taps the row and asserts that the started intent targets the given screen and carries the
     * expected id in its "id" extra.
     */
    private static void opens(View row, Class<?> screen, String id) {
        assertEquals(id, Screens.opens(row, screen).getStringExtra("id"));
    }

    @Test
    public void followedPeopleCanBeUnfollowedAndFansOpenTheirPage() {
        String other = logIn("13800000062", 1);
        // The token is read before the second logIn, which replaces the session, so that the first
        // follow can be sent as the other user.
        String otherToken = UserInfoUtil.getToken(app);
        String uid = logIn("13800000061", 1);
        HttpServiceClientJava.PSApiInterface client = HttpServiceClientJava.getInstance();
        // The two follows run in opposite directions, so each user both follows and is followed.
        // That is why the fans list and the follow list each show the other user.
        client.Follow(other, uid, otherToken).blockingFirst();
        client.Follow(uid, other, UserInfoUtil.getToken(app)).blockingFirst();

        MyFanceActivity fans = start(MyFanceActivity.class);
        assertEquals("用户0062", ((TextView) list(fans).getChildAt(0).findViewById(R.id.name)).getText());
        opens(list(fans).getChildAt(0), RedDetailsActivity.class, other);

        FollowActivity follows = start(FollowActivity.class);
        View row = list(follows).getChildAt(0);
        assertEquals(View.GONE, follows.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, fans.findViewById(R.id.no_data).getVisibility());
        assertEquals("用户0062", ((TextView) row.findViewById(R.id.name)).getText());
        opens(row, RedDetailsActivity.class, other);
        // The follow button on a followed row unfollows after the confirm dialog; the list then
        // drops to zero items and no_data becomes visible.
        click(row.findViewById(R.id.follow));
        Screens.confirm();
        assertEquals(0, list(follows).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, follows.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void followedProjectsAndHistoryListAndDelete() {
        String uid = logIn("13800000063", 3);
        HttpServiceClientJava.PSApiInterface client = HttpServiceClientJava.getInstance();
        // Fetching a project's top part with a uid is what fills the history list. Project 102 is
        // fetched last, so it is the newest row, and it is also the only project followed.
        client.getProjectDetailTopPart("101", uid).blockingFirst();
        client.getProjectDetailTopPart("102", uid).blockingFirst();
        client.attentionProject(uid, 102).blockingFirst();

        HistoryActivity history = start(HistoryActivity.class);
        assertEquals(2, list(history).getAdapter().getItemCount());
        View newest = list(history).getChildAt(0);
        assertEquals("川味火锅 年销冠军", ((TextView) newest.findViewById(R.id.title)).getText());
        opens(newest, ProjectDetailsActivity.class, "102");
        click(newest.findViewById(R.id.delete));
        Screens.confirm();
        // With the newest entry deleted, the one remaining history row is project 101.
        assertEquals(1, list(history).getAdapter().getItemCount());
        assertEquals("鲜果茶饮 一人也能开", ((TextView) list(history).getChildAt(0).findViewById(R.id.title)).getText());

        MyFollowActiviy followed = start(MyFollowActiviy.class);
        assertEquals(1, list(followed).getAdapter().getItemCount());
        opens(list(followed).getChildAt(0), ProjectDetailsActivity.class, "102");
        // Deleting from the followed-projects list also asks for a confirm, then reports success
        // with a toast and leaves the list empty.
        click(list(followed).getChildAt(0).findViewById(R.id.delete));
        Screens.confirm();
        assertEquals("操作成功", lastToast());
        assertEquals(0, list(followed).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, followed.findViewById(R.id.no_data).getVisibility());
    }
}
