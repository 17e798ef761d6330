package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J40: feedback with up to three images, sent as Base64 joined by commas. */
public class FeedBackActivityTest extends AppTestCase {

    /** What the picker answers: images on the device, as Uris. */
    private Intent picked(int count) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            uris.add(Uri.fromFile(file));
        }
        return new Intent().putParcelableArrayListExtra("matisse.result", uris);
    }

    private void addImages(FeedBackActivity feedback, int count) throws Exception {
        RecyclerView grid = feedback.findViewById(R.id.img_listview);
        click(grid.getChildAt(grid.getAdapter().getItemCount() - 1));
        Intent picker = nextStarted();
        assertEquals("com.zhihu.matisse.MatisseActivity", picker.getComponent().getClassName());
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, picked(count));
        idle();
    }

    @Test
    public void sendsTheTextWithUpToThreeImages() throws Exception {
        String uid = logIn("13800000091", 3);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedBackActivity feedback = start(FeedBackActivity.class);
        assertEquals("13800000091", text(feedback, R.id.et_phone));
        click(feedback, R.id.sub);
        assertEquals("反馈内容不能为空", lastToast());

        type(feedback, R.id.et_content, "希望增加夜间模式");
        assertEquals("8/150", text(feedback, R.id.text_num));
        RecyclerView grid = feedback.findViewById(R.id.img_listview);
        addImages(feedback, 2);
        assertEquals(3, grid.getAdapter().getItemCount());
        addImages(feedback, 1);
        assertEquals(3, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0).findViewById(R.id.delete));
        assertEquals(3, grid.getAdapter().getItemCount());

        // The form sends from a worker thread; its answer comes back through the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        click(feedback, R.id.sub);
        for (int i = 0; i < 200 && !feedback.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("谢谢，我们已收到您的反馈信息", lastToast());
        List<Map<String, Object>> sent = backend.store().table("feedback");
        assertEquals(uid, sent.get(0).get("uid"));
        assertEquals("希望增加夜间模式", sent.get(0).get("content"));
        assertEquals(2, String.valueOf(sent.get(0).get("imgs")).split(",").length);
        assertTrue(String.valueOf(sent.get(0).get("imgs")).contains("files/"));
    }
}
