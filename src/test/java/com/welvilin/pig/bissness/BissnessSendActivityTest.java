/*
 * Fills the merchant's task form through the same pickers a person would use, then sends it. Each
 * picker is started from the intent the form sent, and its answer is fed back into the form's
 * onActivityResult with that picker's request code. On the way, fill checks which missing field
 * send complains about first. For a new merchant, sending stores the task and shows a confirmation
 * whose positive button closes the form and opens PayMemberActivity. For a merchant the test made
 * a commission member, it only shows the success toast.
 */
package com.welvilin.pig.bissness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.mine.PayMemberActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** J22: a merchant posts a task; a non-member is offered the membership, which stays unpaid. */
public class BissnessSendActivityTest extends AppTestCase {

    @Test
    public void postsATaskAndOffersMembership() throws Exception {
        // Role 0 is a merchant with no membership yet.
        String uid = logIn("13800000021", 0);
        BissnessSendActivity form = fill(start(BissnessSendActivity.class));
        click(form, R.id.send);

        // find gives the first assignments row for this merchant.
        Map<String, Object> task = backend.store().find("assignments", "uid", uid);
        assertEquals("夏季连衣裙", task.get("goodsTitle"));
        // The count reached 1 in fill: typed 0, then plus, plus, minus gives 0+1+1-1 = 1.
        assertEquals("1", task.get("goodsNum"));
        // 25 is the second rate entered; 15 was refused.
        assertEquals("25", task.get("busCommissionRate"));
        // The description tags are stored joined by a comma, in the order they were added.
        assertEquals("包邮,七天无理由", task.get("AssignmentContent"));
        // DatePicker months start at 0, so updateDate(2030, 5, 1) was stored as 2030-6-1.
        assertEquals("2030-6-1", task.get("startTime"));
        assertEquals("2030-7-1", task.get("endTime"));
        assertTrue(String.valueOf(task.get("imgUrl")).contains("/files/"));
        // The task is stored but the form stays open until the membership offer is confirmed.
        assertFalse(form.isFinishing());
        Screens.confirm();
        assertTrue(form.isFinishing());
        Intent pay = nextStarted();
        assertEquals(PayMemberActivity.class.getName(), pay.getComponent().getClassName());
        start(PayMemberActivity.class, pay);
    }

    @Test
    public void aMemberPostsWithoutTheOffer() throws Exception {
        // The user is registered and named through the client, then given a commission membership
        // before logging in.
        String uid = Screens.user(backend, "13800000022", 0, "好货店")[0];
        Screens.member(backend, uid, "commission");
        logIn("13800000022", 0);
        BissnessSendActivity form = fill(start(BissnessSendActivity.class));
        click(form, R.id.send);
        assertEquals("您的信息已发布，预祝产品大卖，订单爆爆爆！", lastToast());
        // A member gets no confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Exactly one task is stored for this merchant.
        assertEquals(1, backend.store().where("assignments", t -> uid.equals(t.get("uid"))).size());
    }

    /** Fills the form through its pickers, checking on the way what send asks for first. */
    private BissnessSendActivity fill(BissnessSendActivity form) throws Exception {
        // With nothing filled, send asks for the platform before anything else.
        click(form, R.id.send);
        assertEquals("请选择带货平台", lastToast());
        click(form, R.id.btn_daihuopingtai);
        Activity picker = start(SelaModelActivity.class, nextStarted());
        click(Screens.row(picker, R.id.listview, 0));
        // The test hands the picker's result intent to the form itself. Request codes are 1005
        // platform, 1004 category, 1003 rate, 1000 and 1001 the start and end dates, and 1002
        // descriptions.
        form.onActivityResult(1005, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        type(form, R.id.et_title, "夏季连衣裙");
        click(form, R.id.send);
        assertEquals("首选图不能为空", lastToast());
        // Gallery pick (request 202) and crop (69); the form takes both answers through
        // onActivityResult.
        Screens.picture(form, form::onActivityResult);
        type(form, R.id.et_money, "100");
        type(form, R.id.after_money, "80");
        // Minus is tapped on an empty count first; the count then starts again from 0.
        type(form, R.id.sub_add_num, "");
        click(form, R.id.btn_sub);
        type(form, R.id.sub_add_num, "0");
        click(form, R.id.btn_add);
        click(form, R.id.btn_add);
        click(form, R.id.btn_sub);
        // The ftp link stays until the last check, where send refuses it for not starting with
        // http.
        type(form, R.id.et_http, "ftp://shop");

        click(form, R.id.btn_model);
        picker = start(SelectClassifyActivity.class, nextStarted());
        click(Screens.row(picker, R.id.listview, 1));
        form.onActivityResult(1004, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        click(form, R.id.btn_money_bili);
        CommissionProportionActivity rate = start(CommissionProportionActivity.class, nextStarted());
        // 15 is under the 20% floor, so the rate screen refuses it and stays open; 25 is then
        // accepted and shown as 25%.
        type(rate, R.id.et_num, "15");
        click(rate, R.id.send);
        assertEquals("佣金不能小于20%", lastToast());
        type(rate, R.id.et_num, "25");
        click(rate, R.id.send);
        form.onActivityResult(1003, Activity.RESULT_OK, shadowOf(rate).getResultIntent());
        assertEquals("25%", text(form, R.id.tv_bili));

        click(form, R.id.btn_start_time);
        BussnessSelectTimeActivity time = start(BussnessSelectTimeActivity.class, nextStarted());
        ((android.widget.DatePicker) time.findViewById(R.id.data_select)).updateDate(2030, 5, 1);
        click(time, R.id.send);
        form.onActivityResult(1000, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        assertEquals("2030-6-1", text(form, R.id.tv_start_time));
        click(form, R.id.btn_end_time);
        time = start(BussnessSelectTimeActivity.class, nextStarted());
        ((android.widget.DatePicker) time.findViewById(R.id.data_select)).updateDate(2030, 6, 1);
        click(time, R.id.send);
        form.onActivityResult(1001, Activity.RESULT_OK, shadowOf(time).getResultIntent());

        // With the dates set, send next asks for the task description.
        click(form, R.id.send);
        assertEquals("任务描述不能为空", lastToast());
        click(form, R.id.btn_task_desc);
        TaskDescActivity descs = start(TaskDescActivity.class, nextStarted());
        for (String tag : new String[] {"包邮", "七天无理由"}) {
            click(descs, R.id.add_tag);
            AddTagActivity add = start(AddTagActivity.class, nextStarted());
            type(add, R.id.et_desc, tag);
            click(add, R.id.next);
            // Each added tag comes back to the descriptions screen under request 1000.
            descs.onActivityResult(1000, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        }
        click(descs, R.id.send);
        form.onActivityResult(1002, Activity.RESULT_OK, shadowOf(descs).getResultIntent());

        // Everything else is filled by now, so only the link is refused.
        click(form, R.id.send);
        assertEquals("请填写http开头的链接地址", lastToast());
        // fill returns a valid form without sending it; each test sends it itself.
        type(form, R.id.et_http, "https://shop.example/item/1");
        return form;
    }
}
