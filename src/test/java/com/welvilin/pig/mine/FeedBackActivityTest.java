/*
 * Drives the feedback screen from an empty submit to a stored row. It first checks that the phone
 * field is prefilled with the logged-in number and that an empty submit is refused. It then fills
 * the content and phone, adds and removes images, and submits. Last, it reads the backend's
 * feedback table to check the uid, content, phone and comma-joined image list.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J40: feedback with up to three images, sent as Base64 joined by commas. */
public class FeedBackActivityTest extends AppTestCase {

    @Test
    public void sendsTheTextWithUpToThreeImages() throws Exception {
        String uid = logIn("13800000091", 3);
        FeedBackActivity feedback = start(FeedBackActivity.class);
        assertEquals("13800000091", text(feedback, R.id.et_phone));
        click(feedback, R.id.sub);
        assertEquals("反馈内容不能为空", lastToast());

        type(feedback, R.id.et_content, "希望增加夜间模式");
        type(feedback, R.id.et_phone, "13612345678");
        // The counter shows the content length over a limit of 150; the typed text is 8
        // characters, so it reads 8/150.
        assertEquals("8/150", text(feedback, R.id.text_num));
        Screens.pick(feedback, R.id.img_listview, 2);
        // The grid holds three cells after two picks, after one more pick, and again after
        // deleting the first image. That gives 2 + 1 - 1 = 2 images, which is what the upload
        // count below expects.
        assertEquals(3, Screens.count(feedback, R.id.img_listview));
        Screens.pick(feedback, R.id.img_listview, 1);
        assertEquals(3, Screens.count(feedback, R.id.img_listview));
        click(Screens.row(feedback, R.id.img_listview, 0).findViewById(R.id.delete));
        assertEquals(3, Screens.count(feedback, R.id.img_listview));

        Screens.mainLooperAnswers();
        click(feedback, R.id.sub);
        Screens.await(feedback::isFinishing);
        assertEquals("谢谢，我们已收到您的反馈信息", lastToast());
        List<Map<String, Object>> sent = backend.store().table("feedback");
        assertEquals(uid, sent.get(0).get("uid"));
        assertEquals("希望增加夜间模式", sent.get(0).get("content"));
        assertEquals("13612345678", sent.get(0).get("phone"));
        // Splitting the stored imgs value on commas gives one entry per remaining image: three
        // picked minus one deleted leaves 2.
        assertEquals(2, String.valueOf(sent.get(0).get("imgs")).split(",").length);
        assertTrue(String.valueOf(sent.get(0).get("imgs")).contains("files/"));
    }
}
