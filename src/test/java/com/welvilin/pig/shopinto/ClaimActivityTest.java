/*
 * Claims project "101" as a logged-in user. It checks that each required field is asked for in
 * turn, then pictures, and that a successful claim stores the contact and three uploaded picture
 * addresses.
 */
package com.welvilin.pig.shopinto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;

import org.junit.Test;

import java.util.Map;

/** J14: claiming a project. */
public class ClaimActivityTest extends AppTestCase {

    @Test
    public void claimsAProjectWithUploadedPictures() throws Exception {
        logIn("13800000031", 3);
        Screens.mainLooperAnswers();
        ClaimActivity claim = start(ClaimActivity.class, new Intent(app, ClaimActivity.class).putExtra("id", "101"));
        // Each triple holds the expected toast, the view id as text and the value to type; the id
        // is parsed back to an int for type.
        String[][] fields = {{"请输入地址", "" + R.id.et_address, "上海市徐汇区"}, {"请输入行业", "" + R.id.et_hangye, "餐饮"},
                {"请输入联系人", "" + R.id.et_lianxiren, "张三"}, {"请输入联系电话", "" + R.id.et_phone, "13900000000"}};
        // Each send is refused with the toast of the first field still empty, which the loop then
        // fills: address, industry, contact, phone.
        for (String[] field : fields) {
            click(claim, R.id.send);
            assertEquals(field[0], lastToast());
            type(claim, Integer.parseInt(field[1]), field[2]);
        }
        click(claim, R.id.send);
        assertEquals("请上传图片", lastToast());

        Screens.pick(claim, R.id.img_listview, 3);
        assertEquals(3, Screens.count(claim, R.id.img_listview));
        click(claim, R.id.send);
        // The test waits for the page to finish before reading the toast and the stored row.
        Screens.await(claim::isFinishing);
        assertEquals("认领成功", lastToast());

        Map<String, Object> stored = backend.store().find("projectClaims", "projectId", "101");
        assertEquals("张三", stored.get("linkman"));
        assertEquals("13900000000", stored.get("contactPhone"));
        String[] pictures = ((String) stored.get("img")).split(",");
        assertEquals(3, pictures.length);
        for (String picture : pictures) {
            // Each comma-separated picture must be an address on the test backend, showing the
            // pictures were uploaded there.
            assertTrue(picture.startsWith(backend.url()));
        }
        // A second claim starts with no pictures.
        claim = start(ClaimActivity.class, new Intent(app, ClaimActivity.class).putExtra("id", "102"));
        assertEquals(1, Screens.count(claim, R.id.img_listview));
    }
}
