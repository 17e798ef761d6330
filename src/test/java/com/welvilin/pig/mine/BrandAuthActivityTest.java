package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** J42: the brand application, its two pictures picked, cropped and uploaded first. */
public class BrandAuthActivityTest extends AppTestCase {

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a gallery picture for the button and crops it as a person would. */
    private void picture(BrandAuthActivity brand, int button) throws Exception {
        click(brand, button);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File file = File.createTempFile("brand", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(brand).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent cropping = nextStarted();
        UCropActivity crop = start(UCropActivity.class, cropping);
        click(withText(crop.getWindow().getDecorView(), "完成"));
        shadowOf(brand).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }

    @Test
    public void bothPicturesAndANameAreNeededThenTheApplicationIsFiled() throws Exception {
        String uid = logIn("13800000111", 0);
        BrandAuthActivity brand = start(BrandAuthActivity.class);
        click(brand, R.id.btn_img);
        assertEquals(1, shadowOf(brand).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        picture(brand, R.id.btn_img);
        type(brand, R.id.et_name, "米小米");
        click(brand, R.id.ok);
        assertEquals("请填写完整的信息", lastToast());
        picture(brand, R.id.btn_shouquan_img);
        click(brand, R.id.ok);

        assertEquals("您的品牌入驻申请已提交，请耐心等待哦！", lastToast());
        assertTrue(brand.isFinishing());
        List<Map<String, Object>> filed = backend.store().table("brands");
        assertEquals(uid, filed.get(0).get("uid"));
        assertEquals("米小米", filed.get(0).get("brandName"));
        assertTrue(String.valueOf(filed.get(0).get("url")).contains("files/"));
        assertTrue(String.valueOf(filed.get(0).get("empower")).contains("files/"));
        assertTrue(!filed.get(0).get("url").equals(filed.get(0).get("empower")));
    }
}
