package com.welvilin.pig.bissness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.mine.SeeBissnessSendDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.task.TaskDetailsActivity;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;

/** J24: the merchant's posted tasks and cooperations. */
public class MySendActivityTest extends AppTestCase {

    @Test
    public void pagesOpensAndDeletesPostedTasks() {
        String uid = logIn("13800000041", 0);
        MySendActivity mine = start(MySendActivity.class);
        // No tasks yet, so the empty view shows.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.no_data).getVisibility());
        // Screens.task takes the merchant as {uid, token}.
        String[] me = {uid, UserInfoUtil.getToken(app)};
        for (int i = 0; i < 11; i++) {
            // Eleven tasks are posted through the client, one more than a page holds.
            Screens.task(me, "货" + i, "1", "1", "30", 0);
        }
        // The screen is started again so that it loads the tasks just posted.
        mine = start(MySendActivity.class);
        // The first page holds 10 of the 11 tasks.
        assertEquals(10, Screens.count(mine, R.id.listview));
        assertEquals(View.GONE, mine.findViewById(R.id.no_data).getVisibility());
        // The newest task, 货10, comes first.
        assertEquals("货10", Screens.texts(mine, R.id.listview, R.id.title).get(0));
        click(Screens.row(mine, R.id.listview, 0).findViewById(R.id.delete));
        Screens.confirm();
        assertEquals("删除成功", lastToast());
        // One of the 11 was deleted, which leaves 10 in the store.
        assertEquals(10, backend.store().where("assignments", t -> true).size());
        // After the delete the list shows 货9, the newest left, first.
        assertEquals("货9", Screens.texts(mine, R.id.listview, R.id.title).get(0));
        ((PullToRefreshLayout) mine.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        // After loading more, the list holds all 10 remaining tasks.
        assertEquals(10, Screens.count(mine, R.id.listview));
        click(Screens.row(mine, R.id.listview, 9));
        Intent details = nextStarted();
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // From this list the details screen opens with state 1.
        assertEquals("1", details.getStringExtra("state"));

        // The request details screen (from its manifest entry) deletes only the merchant's own.
        String other = Screens.user(backend, "13800000042", 0, "小铺")[0];
        Screens.task(new String[] {other, String.valueOf(backend.store().find("users", "uid", other).get("token"))},
                "卫衣", "1", "1", "30", 0);
        Object theirs = backend.store().find("assignments", "goodsTitle", "卫衣").get("id");
        SeeBissnessSendDetailsActivity see = start(SeeBissnessSendDetailsActivity.class, new Intent(app,
                SeeBissnessSendDetailsActivity.class).putExtra("ID", String.valueOf(theirs))
                .putExtra("AssignmentContent", "包邮").putExtra("PromotionMode", "2"));
        assertEquals("直播", text(see, R.id.tv_fangshi));
        // The right menu deletes after a confirmation; for another merchant's task the backend
        // answers that the task does not exist.
        click(see.getRightMenu());
        Screens.confirm();
        assertEquals("任务不存在", lastToast());
        // 货0, the oldest of the merchant's own tasks, is deleted next.
        Object own = backend.store().find("assignments", "goodsTitle", "货0").get("id");
        see = start(SeeBissnessSendDetailsActivity.class, new Intent(app, SeeBissnessSendDetailsActivity.class)
                .putExtra("ID", String.valueOf(own)));
        click(see.getRightMenu());
        Screens.confirm();
        assertEquals("删除成功", lastToast());
        assertTrue(see.isFinishing());
        // After a successful delete the row is gone from the store and the screen closes.
        assertEquals(null, backend.store().find("assignments", "id", own));
    }

    @Test
    public void cancelsACooperation() {
        // Role 1 is an influencer, the other side of the cooperation.
        String red = Screens.user(backend, "13800000043", 1, "小美")[0];
        logIn("13800000044", 0);
        // blockingFirst waits until the cooperation is stored, so the screen started next lists
        // it.
        HttpServiceClientJava.getInstance().Cooperation(UserInfoUtil.getUid(app), UserInfoUtil.getToken(app), red)
                .blockingFirst();
        MyCooperationActivity coop = start(MyCooperationActivity.class);
        View row = Screens.row(coop, R.id.listview, 0);
        assertEquals("小美", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, coop.findViewById(R.id.no_data).getVisibility());
        click(row.findViewById(R.id.cancel));
        Screens.confirm();
        assertEquals("取消成功", lastToast());
        // After cancelling, the row leaves the list and the empty view shows again.
        assertEquals(0, Screens.count(coop, R.id.listview));
        assertEquals(View.VISIBLE, coop.findViewById(R.id.no_data).getVisibility());
    }
}
