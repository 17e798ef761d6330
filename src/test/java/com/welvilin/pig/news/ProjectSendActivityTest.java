/*
 * A Robolectric test walks the project publishing form from its first validation message to a
 * stored project that other lists show. Each picker the form starts is opened and answered, and
 * its result is handed to the form's onActivityResult with the request code the form uses for that
 * field. Rich-text fields go through the editor page the backend serves. A failed publish is then
 * repeated to check the retry, and the stored row is compared field by field.
 */
package com.welvilin.pig.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebEditInfoActivity;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bissness.BussnessSelectTimeActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;

import org.junit.Test;

import java.net.URLEncoder;
import java.util.Map;

/** J15: publishing a project. */
public class ProjectSendActivityTest extends AppTestCase {

    /**
     * Validation errors on this form appear in a support Snackbar, which is read from the decor
     * view by the design library's text id.
     */
    private String snackbar(Activity form) {
        return ((TextView) form.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text))
                .getText().toString();
    }

    /** Opens the picker the form started, taps its row and hands its answer to the form. */
    private void pick(ProjectSendActivity form, int buttonId, Class<? extends Activity> type, int row, int requestCode) {
        click(form, buttonId);
        // Screens.choose supplies the answer intent for the given row of the picker type's list,
        // and it is passed on as an OK result.
        form.onActivityResult(requestCode, Activity.RESULT_OK, Screens.choose(type, R.id.listview, row));
    }

    /** The editor page that the backend serves saves what was written, then 完成 closes the editor. */
    private void edit(ProjectSendActivity form, int buttonId, String field, String html, int requestCode) throws Exception {
        click(form, buttonId);
        Intent editor = nextStarted();
        // The field is posted to the editor page's url before the editor opens, as if the page had
        // saved it. The editor's right menu then closes it, and only its result code is passed on.
        Screens.post(editor.getStringExtra("url"), field + "=" + URLEncoder.encode(html, "UTF-8"));
        WebEditInfoActivity page = start(WebEditInfoActivity.class, editor);
        click(page.getRightMenu());
        form.onActivityResult(requestCode, shadowOf(page).getResultCode(), null);
    }

    @Test
    public void publishesAProjectThatTheListsShow() throws Exception {
        String uid = logIn("13800000041", 2);
        MainActivity main = start(MainActivity.class);
        Screens.forgetStarted();
        click(main, R.id.iv_add);
        ProjectSendActivity form = start(ProjectSendActivity.class, nextStarted());
        click(form, R.id.ok);
        assertEquals("请上传项目图片", snackbar(form));
        // Picking two images clears the picture check, and the stored projectImg later holds two
        // comma-separated entries.
        Screens.pick(form, R.id.img_listview, 2);
        click(form, R.id.ok);
        assertEquals("请填写项目标题", snackbar(form));

        type(form, R.id.et_xiangmubiaoti, "手作面包社区烘焙");
        // The type picker needs a category first, so tapping it early only toasts.
        click(form, R.id.btn_leixing);
        assertEquals("请先选项目类目", lastToast());
        pick(form, R.id.btn_xiangmuleimu, BusShopSelectModeParActivity.class, 0, 1000);
        assertEquals("餐饮", text(form, R.id.tv_xiangmuleimu));
        // Each request code here, from 1000 to 1006, has to equal the one the form uses for that
        // field.
        pick(form, R.id.btn_leixing, BusShopSelectModeActivity.class, 1, 1001);
        assertEquals("火锅烧烤", text(form, R.id.tv_leixing));
        type(form, R.id.et_xiangmumingcheng, "麦香坊");
        type(form, R.id.et_zhuyingyewu, "现烤面包");

        click(form, R.id.btn_pinpaizhuceshijian);
        BussnessSelectTimeActivity time = start(BussnessSelectTimeActivity.class, nextStarted());
        ((android.widget.DatePicker) time.findViewById(R.id.data_select)).updateDate(2016, 11, 18);
        click(time, R.id.send);
        form.onActivityResult(1003, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        String year = "2016";
        assertEquals(year, text(form, R.id.tv_pinpaizhuceshijian));
        click(form, R.id.btn_gongsisuozaidi);
        // Row 1 of the city list is what is later stored as companyAddress.
        form.onActivityResult(1002, Activity.RESULT_OK, Screens.choose(SelectCityActivity.class, R.id.select_city_list, 1));

        int[] fields = {R.id.et_zhiyingdian, R.id.et_jiamengdian, R.id.et_jiamengfei, R.id.et_baozhengjin,
                R.id.et_shebeifei, R.id.et_qitafeiyong, R.id.et_qiyemingcheng};
        String[] values = {"3", "12", "5", "1", "2", "0.5", "麦香坊餐饮管理有限公司"};
        // fields and values pair by index, so both arrays must keep the same length and order.
        for (int k = 0; k < fields.length; k++) {
            type(form, fields[k], values[k]);
        }
        click(form, R.id.btn_qiyezhichi);
        CompanySupportActivity support = start(CompanySupportActivity.class, nextStarted());
        click(Screens.row(support, R.id.a1_listview, 1));
        click(support, R.id.ok);
        form.onActivityResult(1004, Activity.RESULT_OK, shadowOf(support).getResultIntent());
        edit(form, R.id.btn_pinpaixiangqing, "brandDetail", "<p>每天现烤</p>", 1005);
        edit(form, R.id.btn_zhaoshanggonglue, "content", "<p>三步开店</p>", 1006);
        click(form, R.id.btn_2);

        // Product pictures are optional. A failed publish (the category was just withdrawn) is
        // retried once it is back, and the retry sends the pictures once.
        Screens.mainLooperAnswers();
        // Deleting category 212 makes the publish fail on the backend, and the test polls until
        // that failure's toast appears.
        Map<String, Object> category = backend.store().find("goodsTypes", "id", "212");
        backend.store().delete("goodsTypes", t -> t == category);
        click(form, R.id.ok);
        Screens.await(() -> "项目类型不存在".equals(lastToast()));
        // Reinserting the same map restores the category, so the second ok succeeds and the form
        // finishes.
        backend.store().insert("goodsTypes", category);
        click(form, R.id.ok);
        Screens.await(form::isFinishing);
        assertEquals("发布成功", lastToast());

        Map<String, Object> project = backend.store().find("projects", "projectTitle", "手作面包社区烘焙");
        assertEquals(uid, project.get("uid"));
        assertEquals("212", project.get("projectCategory"));
        assertEquals("3", project.get("investMoney"));
        assertEquals("上海", project.get("companyAddress"));
        assertEquals(year, project.get("brandRegisterDate"));
        // shopAddressSelect keeps a trailing comma after its single value 12.
        assertEquals("12,", project.get("shopAddressSelect"));
        assertEquals("<p>每天现烤</p>", project.get("brandDetail"));
        // The project links to this user's custom-shop draft by its id, compared as a string.
        assertEquals("" + backend.store().find("openShopSchemaDrafts", "uid", uid).get("id"), project.get("openShopSchemaId"));
        assertEquals(2, ((String) project.get("projectImg")).split(",").length);
        // No product picture was picked, so productImg is stored as an empty string.
        assertEquals("", project.get("productImg"));

        // The new project stands first in the custom request's list of all projects, and opens.
        RedCustomSendActivity custom = start(RedCustomSendActivity.class);
        assertEquals("手作面包社区烘焙", Screens.texts(custom, R.id.listview, R.id.title).get(0));
        click(Screens.row(custom, R.id.listview, 0));
        ProjectDetailsActivity details = start(ProjectDetailsActivity.class, nextStarted());
        assertEquals("麦香坊", text(details, R.id.tv_project_name));
        // The investMoney of 3 shows on the details screen as the 10-20万 band.
        assertEquals("10-20万", text(details, R.id.tv_money));
    }
}
