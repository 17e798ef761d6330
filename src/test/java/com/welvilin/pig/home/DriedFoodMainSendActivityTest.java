package com.welvilin.pig.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebEditInfoActivity;
import com.welvilin.pig.bissness.AddTagActivity;
import com.welvilin.pig.mine.DriedFoodClassifyActivity;
import com.welvilin.pig.mine.MyDriedFoodActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
        Activity picker = start(DriedFoodClassifyActivity.class, nextStarted());
        click(row(picker, R.id.listview, 1));
        form.onActivityResult(1004, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("直播技巧", text(form, R.id.tv_leimu));

        click(form, R.id.btn_xiangmuleimu);
        picker = start(BusShopSelectModeParActivity.class, nextStarted());
        click(row(picker, R.id.listview, 0));
        form.onActivityResult(1007, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        click(form, R.id.btn_tag);
        DriedFoodSelectTagActivity tags = start(DriedFoodSelectTagActivity.class, nextStarted());
        click(tags, R.id.add_tag);
        AddTagActivity add = start(AddTagActivity.class, nextStarted());
        type(add, R.id.et_desc, "话术");
        click(add, R.id.next);
        tags.onActivityResult(1000, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        click(tags, R.id.send);
        form.onActivityResult(1002, Activity.RESULT_OK, shadowOf(tags).getResultIntent());
        assertEquals("话术", text(form, R.id.tv_tag));

        click(form, R.id.send);
        assertEquals("文章内容不能为空", lastToast());
        // The editor page is served by the backend; under Robolectric its WebView loads nothing, so
        // the test saves the draft the way the page does, then taps 完成.
        click(form, R.id.tv_content);
        Intent editor = nextStarted();
        post(editor.getStringExtra("url"), "articleContent=" + URLEncoder.encode("<p>开场三句话</p>", "UTF-8"));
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
    }

    /** Picks a picture from the gallery and crops it, as a person does through the cover's menu. */
    static void cover(Activity form, Results results) throws Exception {
        // A device has its shared storage, where the crop goes; Robolectric makes the folder on demand.
        android.os.Environment.getExternalStorageDirectory().mkdirs();
        File picture = File.createTempFile("cover", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        results.onActivityResult(202, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        UCropActivity crop = org.robolectric.Robolectric.buildActivity(UCropActivity.class,
                shadowOf(form.getApplication()).getNextStartedActivity()).setup().get();
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        android.view.ViewGroup buttons = (android.view.ViewGroup) root.getChildAt(1);
        Uri dest = crop.getIntent().getParcelableExtra("ucrop.output");
        System.out.println("DBG dest " + dest);
        try { crop.getContentResolver().openOutputStream(dest).close(); } catch (Exception e) { e.printStackTrace(System.out); }
        ((Button) buttons.getChildAt(1)).performClick();
        results.onActivityResult(69, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("DBG crop " + shadowOf(crop).getResultCode() + " " + shadowOf(crop).getResultIntent() + " toasts " + org.robolectric.shadows.ShadowToast.shownToastCount() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A screen's onActivityResult, public in the forms. */
    interface Results {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    static android.view.View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        return new String(readAll(c.getInputStream()), "UTF-8");
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
