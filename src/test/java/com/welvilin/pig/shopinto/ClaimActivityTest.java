package com.welvilin.pig.shopinto;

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
import com.zhihu.matisse.MatisseActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

public class ClaimActivityTest extends AppTestCase {

    /**
     * Taps the "add" cell of a picture grid and plays the Matisse stand-in's part: it answers with
     * count pictures (it lists the device's MediaStore, which Robolectric leaves empty).
     */
    public static void pick(Activity form, int gridId, int count) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = form.findViewById(gridId);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Uri> pictures = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            File file = File.createTempFile("picked", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20 + k, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(Uri.fromFile(file));
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("matisse.result", pictures));
    }

    /**
     * The forms encode and upload on a thread of their own; their answers then come on the main
     * looper, which runs here until done.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 200 && !done.getAsBoolean(); k++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Answers of requests sent from the forms' own threads come back on the main looper. */
    public static void mainLooperAnswers() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    @Test
    public void claimsAProjectWithUploadedPictures() throws Exception {
        logIn("13800000031", 3);
        mainLooperAnswers();
        ClaimActivity claim = start(ClaimActivity.class, new Intent(app, ClaimActivity.class).putExtra("id", "101"));
        String[][] fields = {{"请输入地址", "" + R.id.et_address, "上海市徐汇区"}, {"请输入行业", "" + R.id.et_hangye, "餐饮"},
                {"请输入联系人", "" + R.id.et_lianxiren, "张三"}, {"请输入联系电话", "" + R.id.et_phone, "13900000000"}};
        for (String[] field : fields) {
            click(claim, R.id.send);
            assertEquals(field[0], lastToast());
            type(claim, Integer.parseInt(field[1]), field[2]);
        }
        click(claim, R.id.send);
        assertEquals("请上传图片", lastToast());

        pick(claim, R.id.img_listview, 3);
        RecyclerView grid = claim.findViewById(R.id.img_listview);
        assertEquals(3, grid.getAdapter().getItemCount());
        click(claim, R.id.send);
        await(claim::isFinishing);
        assertEquals("认领成功", lastToast());

        Map<String, Object> stored = backend.store().find("projectClaims", "projectId", "101");
        assertEquals("张三", stored.get("linkman"));
        assertEquals("13900000000", stored.get("contactPhone"));
        assertEquals(3, ((String) stored.get("img")).split("/files/").length - 1);
    }
}
