/*
 * Files a brand application that needs a name and two uploaded pictures. Permissions are requested
 * first. Each picture comes from the album, and the form refuses to submit until both are present;
 * the stored row then holds the uid, the name and two different file URLs.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** J42: the brand application, its two pictures picked, cropped and uploaded first. */
public class BrandAuthActivityTest extends AppTestCase {

    @Test
    public void bothPicturesAndANameAreNeededThenTheApplicationIsFiled() throws Exception {
        String uid = logIn("13800000111", 0);
        BrandAuthActivity brand = start(BrandAuthActivity.class);
        // Before any permission is granted, the picture button only requests permissions, with
        // request code 1.
        click(brand, R.id.btn_img);
        assertEquals(1, shadowOf(brand).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(brand, R.id.btn_img);
        Screens.album(brand, brand::onActivityResult);
        type(brand, R.id.et_name, "米小米");
        // With only the first picture and the name, submitting is refused.
        click(brand, R.id.ok);
        assertEquals("请填写完整的信息", lastToast());
        click(brand, R.id.btn_shouquan_img);
        Screens.album(brand, brand::onActivityResult);
        click(brand, R.id.ok);

        assertEquals("您的品牌入驻申请已提交，请耐心等待哦！", lastToast());
        assertTrue(brand.isFinishing());
        List<Map<String, Object>> filed = backend.store().table("brands");
        assertEquals(uid, filed.get(0).get("uid"));
        assertEquals("米小米", filed.get(0).get("brandName"));
        assertTrue(String.valueOf(filed.get(0).get("url")).contains("files/"));
        assertTrue(String.valueOf(filed.get(0).get("empower")).contains("files/"));
        // The brand picture and the authorization picture are uploaded separately, so their URLs
        // differ.
        assertTrue(!filed.get(0).get("url").equals(filed.get(0).get("empower")));
    }
}
