/*
 * Tests the task screens against the test backend, using Screens helpers to seed users and tasks
 * and read lists. The first test seeds two merchants, of whom only one holds the "commission"
 * membership, and walks an influencer through the hall's filters. It then follows a claim that
 * first offers a membership and later succeeds, and ends with the merchant's view of the task's
 * promoters. The second test seeds eleven tasks from a brand merchant and one from a shop, and
 * checks the classify tab, the high-commission zone's paging, and the factory and brand zones.
 */
package com.welvilin.pig.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.home.ClassifyActivity;
import com.welvilin.pig.home.FactorySellActivity;
import com.welvilin.pig.home.HightBillActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.home.PromotionListActivity;
import com.welvilin.pig.mine.BrandCateActivity;
import com.welvilin.pig.mine.ObtainVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J23: the task hall, a task's details, claiming it, the merchant's promotion list; the task lists. */
public class TaskHomeActivityTest extends AppTestCase {

    @Test
    public void filtersClaimsAndListsThePromoters() {
        // Screens.user returns an array whose first element is the user's uid; it is matched
        // against "uid" in the store below.
        String[] member = Screens.user(backend, "13800000031", 0, "好货店");
        String[] other = Screens.user(backend, "13800000032", 0, "小铺");
        Screens.member(backend, member[0], "commission");
        Screens.task(member, "口红", "1", "1", "30", 0);
        Screens.task(other, "卫衣", "2", "2", "20", 0);
        String influencer = logIn("13800000033", 1);

        TaskHomeActivity hall = start(TaskHomeActivity.class);
        // The task created second is expected first.
        assertEquals(Arrays.asList("卫衣", "口红"), Screens.texts(hall, R.id.task_listview, R.id.title));
        Screens.spinner(hall, R.id.select_pingtai, 1);
        // Item 1 of select_pingtai keeps only 口红.
        assertEquals(Arrays.asList("口红"), Screens.texts(hall, R.id.task_listview, R.id.title));
        Screens.spinner(hall, R.id.select_bili, 4);
        assertEquals(0, Screens.texts(hall, R.id.task_listview, R.id.title).size());
        // Item 4 of select_bili then leaves nothing, so no_data shows.
        assertEquals(View.VISIBLE, hall.findViewById(R.id.no_data).getVisibility());
        Screens.spinner(hall, R.id.select_pingtai, 0);
        Screens.spinner(hall, R.id.select_bili, 0);
        // Resetting both spinners to item 0 hides no_data again, so it follows the filtered list
        // and does not stay set.
        assertEquals(View.GONE, hall.findViewById(R.id.no_data).getVisibility());

        // A task of a merchant without membership does not open: its merchant is told instead.
        click(Screens.row(hall, R.id.task_listview, 0));
        assertEquals(null, nextStarted());
        // Exactly one message row carries the non-member merchant's uid.
        assertEquals(1, backend.store().where("messages", m -> other[0].equals(m.get("uid"))).size());
        click(Screens.row(hall, R.id.task_listview, 1));
        // Row 1 is the member merchant's 口红. Its intent is kept in open and reused, so each later
        // details screen is started fresh after a change.
        Intent open = nextStarted();
        TaskDetailsActivity details = start(TaskDetailsActivity.class, open);
        assertEquals("口红", text(details, R.id.name));
        assertEquals("剩余商品：5", text(details, R.id.shengyucount));
        assertEquals("30%", text(details, R.id.tv_bili));

        // Claiming needs the influencer membership, which stays unpaid: the app offers it.
        click(details, R.id.btn_yuyue);
        TextView tier = ShadowDialog.getLatestDialog().findViewById(R.id.name);
        assertEquals("网红会员", tier.getText().toString());
        // No assignmentTakes row exists, so the tap that offered the membership claimed nothing.
        assertEquals(0, backend.store().where("assignmentTakes", k -> true).size());

        Screens.member(backend, influencer, "wh");
        // The membership is granted in the backend and the user logs in again before the second
        // claim.
        logIn("13800000033", 1);
        details = start(TaskDetailsActivity.class, open);
        click(details, R.id.btn_yuyue);
        Intent video = nextStarted();
        assertEquals(ObtainVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(true, video.getBooleanExtra("state", false));
        // The take row for this task, looked up by the open intent's "id" extra, holds the
        // influencer's uid.
        assertEquals(influencer, backend.store().find("assignmentTakes", "assignmentId", open.getStringExtra("id")).get("uid"));
        details = start(TaskDetailsActivity.class, open);
        // One claim drops the remaining count from 5 to 4. The influencer's button is then
        // disabled and the promoter list stays hidden.
        assertEquals("剩余商品：4", text(details, R.id.shengyucount));
        assertFalse(details.findViewById(R.id.btn_yuyue).isEnabled());
        assertEquals(View.GONE, details.findViewById(R.id.tuiguangmingdan).getVisibility());

        // The merchant sees who promotes the task (MySendActivity opens it with state 1).
        logIn("13800000031", 0);
        // Here state is a String extra "1", unlike the boolean state given to ObtainVideoActivity.
        details = start(TaskDetailsActivity.class, new Intent(open).putExtra("state", "1"));
        assertEquals(View.GONE, details.findViewById(R.id.btn_yuyue).getVisibility());
        click(details, R.id.tuiguangmingdan);
        Activity promoters = start(PromotionListActivity.class, nextStarted());
        View row = Screens.row(promoters, R.id.listview, 0);
        // The first promoter row shows the influencer's stored userName.
        assertEquals(backend.store().find("users", "uid", influencer).get("userName"),
                ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void listsTasksByCategoryKeywordRateMakerAndBrand() {
        String[] brand = Screens.user(backend, "13800000034", 0, "大牌");
        String[] shop = Screens.user(backend, "13800000035", 0, "小铺");
        // isBrand is set directly on the stored user map, with no approval step.
        backend.store().find("users", "uid", brand[0]).put("isBrand", "1"); // approved by the operator
        for (int i = 0; i < 11; i++) {
            // This makes 货0 to 货10 with rates 20 to 30 and a last argument of 1, while the shop's
            // 卫衣 has rate 90 and 0.
            Screens.task(brand, "货" + i, "1", "1", String.valueOf(20 + i), 1);
        }
        Screens.task(shop, "卫衣", "2", "2", "90", 0);
        logIn("13800000036", 1);

        // The third tab of the main frame: categories, keyword.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_c);
        // Tapping rb_c makes the classify screen the LocalActivityManager's activity "c".
        ClassifyActivity classify = (ClassifyActivity) main.getLocalActivityManager().getActivity("c");
        assertEquals(12, Screens.texts(classify, R.id.task_listview, R.id.title).size());
        // Tag row 2 keeps only 卫衣, and tag row 3 leaves nothing.
        click(Screens.row(classify, R.id.tag_listview, 2));
        assertEquals(Arrays.asList("卫衣"), Screens.texts(classify, R.id.task_listview, R.id.title));
        click(Screens.row(classify, R.id.tag_listview, 3));
        assertEquals(View.VISIBLE, classify.findViewById(R.id.no_data).getVisibility());
        // The keyword "货1" matches 货1 and 货10, with 货10 expected first.
        Screens.search(classify, R.id.search, "货1");
        assertEquals(Arrays.asList("货10", "货1"), Screens.texts(classify, R.id.task_listview, R.id.title));

        // The high commission zone pages by ten, highest rate first; refresh starts again.
        Activity high = start(HightBillActivity.class);
        // Highest rate first: 卫衣 at 90, then 货10 at 30, then 货9 at 29.
        assertEquals(Arrays.asList("卫衣", "货10", "货9"), Screens.texts(high, R.id.list, R.id.title).subList(0, 3));
        PullToRefreshLayout pull = high.findViewById(R.id.activity_scrollview);
        pull.autoLoadMore();
        idle();
        // The first page holds 10 rows; loading more gives all 12, and refreshing returns to 10.
        assertEquals(12, Screens.texts(high, R.id.list, R.id.title).size());
        pull.autoRefresh();
        idle();
        assertEquals(10, Screens.texts(high, R.id.list, R.id.title).size());
        click(Screens.row(high, R.id.list, 0));
        assertEquals(TaskDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The manufacturers' and the brands' zones hold only theirs.
        Activity factory = start(FactorySellActivity.class);
        ((PullToRefreshLayout) factory.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        assertFalse(Screens.texts(factory, R.id.list, R.id.title).contains("卫衣"));
        // After loading more, all eleven tasks with last argument 1 are shown and the shop's 卫衣 is
        // absent.
        assertEquals(11, Screens.texts(factory, R.id.list, R.id.title).size());
        Activity brands = start(BrandCateActivity.class);
        // 货10 is both the highest-rate and the last-created brand task, so this check cannot tell
        // those two orders apart.
        assertEquals("货10", Screens.texts(brands, R.id.list, R.id.title).get(0));
        assertEquals(10, Screens.texts(brands, R.id.list, R.id.title).size());
    }
}
