/*
 * Posts an influencer's selling schedule one choice at a time, checking the toast for each missing
 * field in the order the form checks them. Each picker is started from the intent the form
 * launched. Its result is handed back by calling onActivityResult with that field's request code.
 * The stored dynamics row and the first row of the influencer search screen must then reflect the
 * picks.
 */
package com.welvilin.pig.red;

import static com.welvilin.pig.bissness.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.SaleModeActivity;

import org.junit.Test;

import java.util.Map;

/** J19: an influencer posts a selling schedule. */
public class RedSendActivityTest extends AppTestCase {

    @Test
    public void picksEachChoiceThenPostsAndTheListShowsIt() {
        String uid = logIn("13800000041", 1);
        RedSendActivity send = start(RedSendActivity.class);
        click(send, R.id.send);
        assertEquals("带货方式不能为空", lastToast());

        click(send, R.id.btn_select_fangshi);
        SaleModeActivity mode = start(SaleModeActivity.class, nextStarted());
        click(mode, R.id.send);
        assertEquals("请选择", lastToast());
        // Tapping 视频 twice deselects it, leaving 直播 and 探店. Its gap shows as a double space in the
        // label and as the empty middle slot in the stored "1,,3".
        click(mode, R.id.btn_zhibo);
        click(mode, R.id.btn_shipin);
        click(mode, R.id.btn_tandian);
        click(mode, R.id.btn_shipin);
        click(mode, R.id.send);
        // The result code and intent are read from the picker's shadow, so whatever the picker set
        // when it closed is passed on.
        send.onActivityResult(1000, shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
        assertEquals("直播  探店", text(send, R.id.tv_fangshi));
        click(send, R.id.send);
        assertEquals("请选择直播平台", lastToast());

        click(send, R.id.btn_daihuopingtai);
        RedSaleModelActivity platforms = start(RedSaleModelActivity.class, nextStarted());
        ((CheckBox) row(platforms, R.id.listview, 0).findViewById(R.id.cb)).setChecked(true);
        ((CheckBox) row(platforms, R.id.listview, 2).findViewById(R.id.cb)).setChecked(true);
        // Rows 0 and 2 of the platform list are shown as "抖音,淘宝直播" and stored as "1,3".
        click(platforms, R.id.send);
        send.onActivityResult(1005, shadowOf(platforms).getResultCode(), shadowOf(platforms).getResultIntent());
        assertEquals("抖音,淘宝直播", text(send, R.id.tv_zhibopingtai));
        click(send, R.id.send);
        assertEquals("类目不能为空", lastToast());

        click(send, R.id.btn_leimu);
        Activity classify = start(SelectClassifyRedActivity.class, nextStarted());
        click(row(classify, R.id.listview, 0));
        send.onActivityResult(1002, shadowOf(classify).getResultCode(), shadowOf(classify).getResultIntent());
        assertEquals("美妆", text(send, R.id.tv_leimu));
        click(send, R.id.send);
        assertEquals("开播时间不能为空", lastToast());

        click(send, R.id.btn_dangqi);
        // DatePicker months start at 0, so updateDate(2024, 4, 1) means 1 May and is stored as
        // "2024-5-1".
        SelectTimeActivity time = start(SelectTimeActivity.class, nextStarted());
        ((DatePicker) time.findViewById(R.id.start_date)).updateDate(2024, 4, 1);
        ((DatePicker) time.findViewById(R.id.end_date)).updateDate(2024, 4, 20);
        ((TimePicker) time.findViewById(R.id.start_hour)).setCurrentHour(19);
        ((TimePicker) time.findViewById(R.id.start_hour)).setCurrentMinute(0);
        ((TimePicker) time.findViewById(R.id.end_hour)).setCurrentHour(23);
        ((TimePicker) time.findViewById(R.id.end_hour)).setCurrentMinute(30);
        click(time, R.id.send);
        send.onActivityResult(1001, shadowOf(time).getResultCode(), shadowOf(time).getResultIntent());
        // Only the daily hours reach this label; the date side is checked through the stored
        // startTime.
        assertEquals("每天 19:00-23:30", text(send, R.id.tv_dangqi));

        click(send, R.id.send);
        assertEquals("发布成功", lastToast());
        assertTrue(send.isFinishing());
        Map<String, Object> post = backend.store().find("dynamics", "uid", uid);
        assertEquals("1,,3", post.get("way"));
        assertEquals("1,3", post.get("platformType"));
        assertEquals("2024-5-1", post.get("startTime"));

        FindRedActivity find = start(FindRedActivity.class);
        // The search list renders the way codes as words, each followed by a space.
        TextView ways = row(find, R.id.red_list, 0).findViewById(R.id.daihuofangshi);
        assertEquals("带货方式：直播 探店 ", ways.getText());
        assertEquals("开播时间：每天 19:00-23:30 ", ((TextView) row(find, R.id.red_list, 0).findViewById(R.id.time)).getText());
    }
}
