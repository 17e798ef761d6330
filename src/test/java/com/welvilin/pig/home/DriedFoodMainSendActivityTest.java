package com.welvilin.pig.home;

import static com.welvilin.pig.home.Publish.row;
import static com.welvilin.pig.home.Publish.titles;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebEditInfoActivity;
import com.welvilin.pig.bissness.AddTagActivity;
import com.welvilin.pig.gm.ExamineAndVerify;
import com.welvilin.pig.mine.ClassProfileActivity;
import com.welvilin.pig.mine.DriedFoodClassifyActivity;
import com.welvilin.pig.mine.MyDriedFoodActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class DriedFoodMainSendActivityTest extends AppTestCase {

    @Test
    public void publishesAnArticleForReview() throws Exception {
        String uid = logIn("13800000001", 2);
        DriedFoodMainSendActivity main = start(DriedFoodMainSendActivity.class);
        click(main, R.id.btn_send_text);
        SendTextActivity form = (SendTextActivity) main.getLocalActivityManager().getActivity("b");

        click(form, R.id.send);
        assertEquals("文章标题不能为空", lastToast());
        type(form, R.id.et_title, "直播间话术");
        click(form, R.id.send);
        assertEquals("封面图不能为空", lastToast());
        cover(form, form::onActivityResult);

        click(form, R.id.btn_leimu);
        form.onActivityResult(1004, Activity.RESULT_OK, pickRow(DriedFoodClassifyActivity.class, 1));
        assertEquals("直播技巧", text(form, R.id.tv_leimu));
        click(form, R.id.btn_xiangmuleimu);
        form.onActivityResult(1007, Activity.RESULT_OK, pickRow(BusShopSelectModeParActivity.class, 0));
        click(form, R.id.btn_tag);
        form.onActivityResult(1002, Activity.RESULT_OK, newTag("话术"));
        assertEquals("话术", text(form, R.id.tv_tag));

        click(form, R.id.send);
        assertEquals("文章内容不能为空", lastToast());
        // The editor page is served by the backend; under Robolectric its WebView loads nothing, so
        // the test saves the draft the way the page does, then taps 完成.
        click(form, R.id.tv_content);
        Intent editor = nextStarted();
        Publish.post(editor.getStringExtra("url"), "articleContent=" + URLEncoder.encode("<p>开场三句话</p>", "UTF-8"));
        WebEditInfoActivity edit = start(WebEditInfoActivity.class, editor);
        click(edit.getRightMenu());
        form.onActivityResult(1001, shadowOf(edit).getResultCode(), null);
        assertEquals("开场三句话", text(form, R.id.tv_content).trim());

        type(form, R.id.et_xuanshang, "100");
        click(form, R.id.send);
        assertEquals("悬赏金额不能超过99元", lastToast());
        type(form, R.id.et_xuanshang, "9");
        click(form, R.id.send);
        assertEquals("发布成功", lastToast());
        assertEquals(MyDriedFoodActivity.class.getName(), nextStarted().getComponent().getClassName());

        Map<String, Object> article = backend.store().find("dryCargo", "uid", uid);
        assertEquals("直播间话术", article.get("dryCargoTitle"));
        assertEquals("2", article.get("typeId"));
        assertEquals("话术", article.get("tags"));
        assertEquals(0, article.get("auditState"));
        ExamineAndVerify review = start(ExamineAndVerify.class);
        click(review, R.id.btn_wenzhang);
        assertEquals(Collections.singletonList("直播间话术"), titles(review, R.id.listview2));
    }

    /**
     * The course form takes all but its video; the video goes to Qiniu cloud storage, which can't
     * be had here, so the send check stops the course there and nothing is published.
     */
    @Test
    public void courseFormRefusesACourseWithoutItsVideo() throws Exception {
        logIn("13800000001", 2);
        DriedFoodMainSendActivity main = start(DriedFoodMainSendActivity.class);
        SendClassActivity form = (SendClassActivity) main.getLocalActivityManager().getActivity("a");
        click(form, R.id.send);
        assertEquals("课程标题不能为空", lastToast());
        type(form, R.id.et_title, "抖音起号");
        cover(form, form::onActivityResult);
        click(form, R.id.btn_xiangmuleimu);
        form.onActivityResult(1000, Activity.RESULT_OK, pickRow(BusShopSelectModeParActivity.class, 0));
        type(form, R.id.et_danke_money, "9.9");
        type(form, R.id.et_dake_money, "99");

        click(form, R.id.send);
        assertEquals("课时数量不能为0", lastToast());
        click(form, R.id.btn_class_jianjie);
        assertEquals("请先选择课时", lastToast());
        click(form, R.id.btn_add);
        click(form, R.id.btn_add);
        click(form, R.id.btn_sub);
        click(form, R.id.btn_add);
        assertEquals("2", text(form, R.id.sub_add_num));
        click(form, R.id.btn_class_jianjie);
        ClassProfileActivity lessons = start(ClassProfileActivity.class, nextStarted());
        click(lessons, R.id.ok);
        assertEquals("课程描述不能为空", lastToast());
        type(lessons, R.id.et_content, "从零起号");
        click(lessons, R.id.ok);
        Intent answer = shadowOf(lessons).getResultIntent();
        assertEquals(Arrays.asList("暂无描述", "暂无描述"), answer.getStringArrayListExtra("listData"));
        form.onActivityResult(1006, Activity.RESULT_OK, answer);

        click(form, R.id.btn_gerenjianjie);
        PersonalProfileActivity personal = start(PersonalProfileActivity.class, nextStarted());
        type(personal, R.id.et_content, "十年运营");
        click(personal, R.id.ok);
        form.onActivityResult(1001, Activity.RESULT_OK, shadowOf(personal).getResultIntent());
        click(form, R.id.btn_leimu);
        form.onActivityResult(1004, Activity.RESULT_OK, pickRow(DriedFoodClassifyActivity.class, 2));
        click(form, R.id.btn_tag);
        form.onActivityResult(1002, Activity.RESULT_OK, newTag("起号"));
        assertEquals("十年运营", text(form, R.id.tv_jianjie));

        // A video is picked from the phone's videos; its upload is not run here (see above).
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.btn_upload_video);
        assertEquals(Intent.ACTION_PICK, nextStarted().getAction());
        click(form, R.id.send);
        assertEquals("请上传课时视频", lastToast());
        assertEquals(Collections.emptyList(), backend.store().where("dryCargo", r -> true));
    }

    /** Starts the picker that the form asked for, taps that row of its list and returns its answer. */
    private Intent pickRow(Class<? extends Activity> type, int position) {
        Activity picker = start(type, nextStarted());
        click(row(picker, R.id.listview, position));
        return shadowOf(picker).getResultIntent();
    }

    /** In the tag picker that the form opened: a new tag, then done; returns its answer. */
    private Intent newTag(String tag) {
        DriedFoodSelectTagActivity tags = start(DriedFoodSelectTagActivity.class, nextStarted());
        click(tags, R.id.add_tag);
        AddTagActivity add = start(AddTagActivity.class, nextStarted());
        type(add, R.id.et_desc, tag);
        click(add, R.id.next);
        tags.onActivityResult(1000, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        click(tags, R.id.send);
        return shadowOf(tags).getResultIntent();
    }

    /**
     * Picks a picture from the gallery for the form, which sends it to be cropped; the crop screen's
     * part (a library stand-in) is played here: the picture goes where the form asked for it.
     */
    static void cover(Activity form, Results results) throws Exception {
        File picture = File.createTempFile("cover", ".png");
        write(picture);
        results.onActivityResult(202, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(form.getApplication()).getNextStartedActivity();
        Uri output = crop.getParcelableExtra("ucrop.output");
        write(new File(output.getPath()));
        results.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("ucrop.output", output));
        ShadowLooper.idleMainLooper();
    }

    private static void write(File picture) throws Exception {
        picture.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A screen's onActivityResult, public in the forms. */
    interface Results {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
