/*
 * Publishes an article and a course through the send frame, whose embedded forms are taken from
 * its LocalActivityManager under ids "b" and "a". Each picker a form opens is answered by calling
 * the form's onActivityResult directly. The result comes from a Screens helper or from running the
 * picker screen, and the request code must match the one the form uses. The validation toasts are
 * checked in the order the form tests its fields. The article ends stored with audit state 0 and
 * shows in the review screen. The course ends stored with the address of its uploaded video.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebEditInfoActivity;
import com.welvilin.pig.bissness.AddTagActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.gm.ExamineAndVerify;
import com.welvilin.pig.mine.ClassProfileActivity;
import com.welvilin.pig.mine.DriedFoodClassifyActivity;
import com.welvilin.pig.mine.MyDriedFoodActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;

import org.junit.Test;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Random;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

/** J29 and J30: publishing an article and a course. */
public class DriedFoodMainSendActivityTest extends AppTestCase {

    @Test
    public void publishesAnArticleForReview() throws Exception {
        String uid = logIn("13800000001", 2);
        DriedFoodMainSendActivity main = start(DriedFoodMainSendActivity.class);
        click(main, R.id.btn_send_text);
        // The article form exists as child "b" only after the btn_send_text tap, and the cast
        // depends on that id.
        SendTextActivity form = (SendTextActivity) main.getLocalActivityManager().getActivity("b");

        click(form, R.id.send);
        assertEquals("文章标题不能为空", lastToast());
        type(form, R.id.et_title, "直播间话术");
        click(form, R.id.send);
        assertEquals("封面图不能为空", lastToast());
        // Screens.picture supplies a cover image through the form's onActivityResult.
        Screens.picture(form, form::onActivityResult);

        click(form, R.id.btn_leimu);
        // Request codes: 1004 for the category, 1007 for the project category, 1008 for the
        // project type and 1002 for tags. Category row 1 is displayed in tv_leimu.
        form.onActivityResult(1004, Activity.RESULT_OK, Screens.choose(DriedFoodClassifyActivity.class, R.id.listview, 1));
        assertEquals("直播技巧", text(form, R.id.tv_leimu));
        click(form, R.id.btn_xiangmuleimu);
        form.onActivityResult(1007, Activity.RESULT_OK, Screens.choose(BusShopSelectModeParActivity.class, R.id.listview, 0));
        click(form, R.id.send);
        // With a project category but no project type, send stops here, so the type is checked
        // before the content.
        assertEquals("请选择项目类型", lastToast());
        click(form, R.id.btn_leixing);
        form.onActivityResult(1008, Activity.RESULT_OK, Screens.choose(BusShopSelectModeActivity.class, R.id.listview, 0));
        click(form, R.id.btn_tag);
        form.onActivityResult(1002, Activity.RESULT_OK, newTag("话术"));
        assertEquals("话术", text(form, R.id.tv_tag));

        click(form, R.id.send);
        assertEquals("文章内容不能为空", lastToast());
        // The editor page is served by the backend; under Robolectric its WebView loads nothing, so
        // the test saves the draft the way the page does, then taps 完成.
        click(form, R.id.tv_content);
        Intent editor = nextStarted();
        // Posts the draft to the editor url as the field articleContent, URL-encoded as UTF-8, so
        // the editor's done menu has saved content to return.
        Screens.post(editor.getStringExtra("url"), "articleContent=" + URLEncoder.encode("<p>开场三句话</p>", "UTF-8"));
        WebEditInfoActivity edit = start(WebEditInfoActivity.class, editor);
        click(edit.getRightMenu());
        // The editor's result code is passed through unchanged with no data intent. The form then
        // shows the content without its HTML tags; trim drops the surrounding whitespace.
        form.onActivityResult(1001, shadowOf(edit).getResultCode(), null);
        assertEquals("开场三句话", text(form, R.id.tv_content).trim());

        type(form, R.id.et_xuanshang, "100");
        click(form, R.id.send);
        // The 99 limit is checked at send time: 100 is refused, and 9 lets the article go through.
        assertEquals("悬赏金额不能超过99元", lastToast());
        type(form, R.id.et_xuanshang, "9");
        click(form, R.id.send);
        assertEquals("发布成功", lastToast());
        assertEquals(MyDriedFoodActivity.class.getName(), nextStarted().getComponent().getClassName());

        Map<String, Object> article = backend.store().find("dryCargo", "uid", uid);
        assertEquals("直播间话术", article.get("dryCargoTitle"));
        assertEquals("2", article.get("typeId"));
        assertEquals("话术", article.get("tags"));
        // The review screen's article tab lists rows with audit state 0, which is why the new
        // article appears there.
        assertEquals(0, article.get("auditState"));
        ExamineAndVerify review = start(ExamineAndVerify.class);
        click(review, R.id.btn_wenzhang);
        assertEquals(Collections.singletonList("直播间话术"), texts(review, R.id.listview2, R.id.title));
    }

    /**
     * The course form; its video goes to the cloud upload (the stand-in's replacement), and the
     * course is sent with the address of the uploaded video.
     */
    @Test
    public void publishesACourseWithItsVideo() throws Exception {
        String uid = logIn("13800000001", 2);
        start(MainActivity.class);
        DriedFoodMainSendActivity main = start(DriedFoodMainSendActivity.class);
        // The course form is child "a" and is available without tapping any button.
        SendClassActivity form = (SendClassActivity) main.getLocalActivityManager().getActivity("a");
        click(form, R.id.send);
        assertEquals("课程标题不能为空", lastToast());
        type(form, R.id.et_title, "抖音起号");
        Screens.picture(form, form::onActivityResult);
        click(form, R.id.btn_xiangmuleimu);
        // The course form uses 1000 for the project category, where the article form uses 1007.
        form.onActivityResult(1000, Activity.RESULT_OK, Screens.choose(BusShopSelectModeParActivity.class, R.id.listview, 0));
        click(form, R.id.send);
        assertEquals("请选择项目类型", lastToast());
        click(form, R.id.btn_leixing);
        form.onActivityResult(1008, Activity.RESULT_OK, Screens.choose(BusShopSelectModeActivity.class, R.id.listview, 0));
        type(form, R.id.et_danke_money, "9.9");
        type(form, R.id.et_dake_money, "99");

        click(form, R.id.send);
        assertEquals("课时数量不能为0", lastToast());
        // Clearing the lesson count makes the lesson-description button ask for lessons first.
        type(form, R.id.sub_add_num, "");
        click(form, R.id.btn_class_jianjie);
        assertEquals("请先选择课时", lastToast());
        click(form, R.id.btn_add);
        click(form, R.id.btn_add);
        click(form, R.id.btn_sub);
        click(form, R.id.btn_add);
        // Add, add, subtract, add from 0 gives 0+1+1-1+1 = 2.
        assertEquals("2", text(form, R.id.sub_add_num));
        click(form, R.id.btn_class_jianjie);
        ClassProfileActivity lessons = start(ClassProfileActivity.class, nextStarted());
        click(lessons, R.id.ok);
        assertEquals("课程描述不能为空", lastToast());
        type(lessons, R.id.et_content, "从零起号");
        click(lessons, R.id.ok);
        Intent answer = shadowOf(lessons).getResultIntent();
        // The text typed into et_content is not in listData; each of the 2 lessons gets the same
        // default entry.
        assertEquals(Arrays.asList("暂无描述", "暂无描述"), answer.getStringArrayListExtra("listData"));
        // 1006 answers the lesson list. 1001, which the article form used for its content editor,
        // answers the personal profile here.
        form.onActivityResult(1006, Activity.RESULT_OK, answer);

        click(form, R.id.btn_gerenjianjie);
        PersonalProfileActivity personal = start(PersonalProfileActivity.class, nextStarted());
        type(personal, R.id.et_content, "十年运营");
        click(personal, R.id.ok);
        form.onActivityResult(1001, Activity.RESULT_OK, shadowOf(personal).getResultIntent());
        click(form, R.id.btn_leimu);
        form.onActivityResult(1004, Activity.RESULT_OK, Screens.choose(DriedFoodClassifyActivity.class, R.id.listview, 2));
        click(form, R.id.btn_tag);
        form.onActivityResult(1002, Activity.RESULT_OK, newTag("起号"));
        assertEquals("十年运营", text(form, R.id.tv_jianjie));

        // A video is picked from the phone's videos.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permissions are granted first so the tap goes straight to the picker; the started
        // intent is ACTION_PICK.
        click(form, R.id.btn_upload_video);
        assertEquals(Intent.ACTION_PICK, nextStarted().getAction());
        // A clip shorter than the settings' minimum (1 minute) is refused before its upload.
        ContentValues clip = new ContentValues();
        clip.put(MediaStore.Video.Media.TITLE, "起号");
        clip.put(MediaStore.Video.Media.DURATION, 1000);
        clip.put(MediaStore.Video.Media.SIZE, 1000);
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        // Request code 3 is the video pick; a duration of 1000 ms is under the one-minute minimum.
        form.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("课程不能小于1分钟", lastToast());

        // A 2-minute clip: a token that the upload host did not issue is refused, and no video is kept.
        byte[] bytes = new byte[64 * 1024];
        // The fixed seed 7 makes the 64 KiB of content repeatable, and the download is compared
        // against it byte for byte.
        new Random(7).nextBytes(bytes);
        // 120_000 ms is 2 minutes, which passes the length check, so this clip reaches the upload.
        clip.put(MediaStore.Video.Media.DURATION, 120_000);
        uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        Screens.mainLooperAnswers();
        form.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(uri));
        // Every stored upload token is deleted right after the pick, so the token the upload
        // presents is no longer among those the host holds. await polls until the failure toast
        // appears.
        backend.store().delete("uploadTokens", token -> true);
        Screens.await(() -> "上传失败,请稍后重试".equals(lastToast()));
        click(form, R.id.send);
        assertEquals("请上传课时视频", lastToast());
        // The failed upload leaves no video address, so send is refused and dryCargo stays empty.
        assertEquals(Collections.emptyList(), backend.store().where("dryCargo", r -> true));

        // With the token that it issued, the upload host keeps the file under its key.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        form.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.await(() -> "上传成功".equals(lastToast()));
        String key = text(form, R.id.tv_video_address);
        assertTrue(key, key.matches("Mibaba_\\d+\\.mp4"));
        // The host serves the stored file at files/ plus the key, and its bytes equal those
        // written to the clip.
        assertArrayEquals(bytes, Screens.download(backend.url() + "files/" + key));
        click(form, R.id.send);
        assertEquals(MyDriedFoodActivity.class.getName(), nextStarted().getComponent().getClassName());
        Map<String, Object> course = backend.store().find("dryCargo", "uid", uid);
        assertEquals("抖音起号", course.get("dryCargoTitle"));
        // courseHourLink is the key behind the image host's prefix, not the backend's files path.
        assertEquals("http://img.cdn.example/" + key, course.get("courseHourLink"));
    }

    /** In the tag picker that the form opened: a new tag, then done; returns its answer. */
    private Intent newTag(String tag) {
        // Takes the picker from nextStarted, so this helper must run right after the form's tag
        // tap. The AddTag answer is fed back to the picker with code 1000.
        DriedFoodSelectTagActivity tags = start(DriedFoodSelectTagActivity.class, nextStarted());
        click(tags, R.id.add_tag);
        AddTagActivity add = start(AddTagActivity.class, nextStarted());
        type(add, R.id.et_desc, tag);
        click(add, R.id.next);
        tags.onActivityResult(1000, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        click(tags, R.id.send);
        return shadowOf(tags).getResultIntent();
    }
}
