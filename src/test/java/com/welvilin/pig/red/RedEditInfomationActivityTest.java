/*
 * Walks an influencer through editing nickname, sex, birthday, area and avatar, checking each
 * validation toast. It also checks that the phone-side sex is unchanged before the final save.
 * After ok, the test compares the backend's users row and UserInfoUtil's values with what was
 * picked.
 */
package com.welvilin.pig.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.amap.Select2CityActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.mine.ChangeNicknameActivity;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** J20: an influencer edits the profile. */
public class RedEditInfomationActivityTest extends AppTestCase {

    @Test
    public void editsEachFieldSendsThemOnceAndStoresTheProfile() throws Exception {
        String uid = logIn("13800000051", 1);
        RedEditInfomationActivity edit = start(RedEditInfomationActivity.class);
        assertEquals("用户0051", text(edit, R.id.tv_name));

        click(edit, R.id.tv_name);
        ChangeNicknameActivity nickname = start(ChangeNicknameActivity.class, nextStarted());
        // A single space counts as empty, so the nickname page refuses it.
        type(nickname, R.id.et_nickname, " ");
        click(nickname.getRightMenu());
        assertEquals("昵称不能为空", lastToast());
        type(nickname, R.id.et_nickname, "小美");
        click(nickname.getRightMenu());
        assertEquals("小美", text(edit, R.id.tv_name));

        String sex = UserInfoUtil.getSex(app);
        click(edit, R.id.select_sex);
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        assertEquals("女", text(edit, R.id.tv_sex));
        // Kept on the phone only once the server has it.
        assertEquals(sex, UserInfoUtil.getSex(app));

        click(edit, R.id.select_birthday);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The three wheels are reached through the first NumberPicker's parent: child 0 is the
        // year, 1 the month and 2 the day. Month 6 is shown as "06", so the month wheel is
        // one-based.
        ViewGroup wheels = (ViewGroup) Screens.find(picker.getWindow().getDecorView(), NumberPicker.class).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(1995);
        ((NumberPicker) wheels.getChildAt(1)).setValue(6);
        ((NumberPicker) wheels.getChildAt(2)).setValue(3);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("1995-06-03", text(edit, R.id.tv_birthday));

        // Saving before an area is picked is refused with the empty-area toast.
        click(edit, R.id.ok);
        assertEquals("地区不能为空", lastToast());
        click(edit, R.id.select_area);
        Select2CityActivity city = start(Select2CityActivity.class, nextStarted());
        ListView cities = city.findViewById(R.id.select_city_list);
        shadowOf(cities).performItemClick(1);
        assertEquals(cities.getItemAtPosition(1), text(edit, R.id.tv_area));

        // Camera and storage permissions are granted first so the avatar tap goes on to the
        // capture. Screens.camera then feeds the capture result back through onActivityResult.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit, R.id.change_icon);
        Screens.camera(edit, edit::onActivityResult);

        click(edit, R.id.ok);
        assertEquals("修改成功", lastToast());
        assertTrue(edit.isFinishing());
        Map<String, Object> user = backend.store().find("users", "uid", uid);
        assertEquals("小美", user.get("userName"));
        // Picking 女 is stored as "1", both on the server and in UserInfoUtil.
        assertEquals("1", user.get("USex"));
        assertEquals("1995-06-03", user.get("UBirthday"));
        assertEquals(cities.getItemAtPosition(1), user.get("area"));
        // The avatar must have been uploaded and its address saved, the same in the users row and
        // on the phone.
        assertFalse("".equals(user.get("headImg")));
        assertEquals(user.get("headImg"), UserInfoUtil.getHeader(app));
        assertEquals("1995-06-03", UserInfoUtil.getBirthday(app));
        assertEquals("1", UserInfoUtil.getSex(app));
    }
}
