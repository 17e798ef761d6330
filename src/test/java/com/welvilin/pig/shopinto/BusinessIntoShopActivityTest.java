/*
 * Fills in two shop-visit forms, a merchant's request and an influencer's offer, then checks the
 * stored row and how the matching list screen renders and filters it. Each picker is started from
 * the intent the form launched. Its answer goes back through the form's onActivityResult with that
 * field's request code. pickRow, pickCity and pickFields wrap the common pickers, and result
 * routes each answer to the right form class. Validation toasts are checked where each form names
 * the first missing choice.
 */
package com.welvilin.pig.shopinto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebShopEditActivity;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bissness.BussnessSelectTimeActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.FanceNumActivity;

import org.junit.Test;

import java.net.URLEncoder;
import java.util.Map;

/** J26: shop visits that merchants ask for and that influencers offer. */
public class BusinessIntoShopActivityTest extends AppTestCase {

    @Test
    public void aMerchantAsksForAShopVisit() throws Exception {
        String uid = logIn("13800000061", 0);
        BusinessIntoShopActivity list = start(BusinessIntoShopActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        click(list, R.id.send);
        BusShopSendActivity form = start(BusShopSendActivity.class, nextStarted());
        click(form, R.id.send);
        assertEquals("请选择商家类目", lastToast());

        pickRow(form, R.id.btn_shangjialeimu, BusShopSelectModeParActivity.class, 0, 1000);
        pickRow(form, R.id.btn_leixing, BusShopSelectModeActivity.class, 0, 1001);
        String city = pickCity(form, 1002);
        click(form, R.id.btn_jiezhishijian);
        Activity time = start(BussnessSelectTimeActivity.class, nextStarted());
        click(time, R.id.send);
        form.onActivityResult(1003, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        type(form, R.id.et_baomingrenshu, "3");
        // Row 2 of the fan-count list is what the listing later shows as "粉丝要求：1-5万". The same
        // FanceNumActivity list, at row 1, answers the age field under request 1005.
        pickRow(form, R.id.btn_fensiliang, FanceNumActivity.class, 2, 1004);
        click(form, R.id.btn_xingbie);
        // Entry 1 of the sex menu gives 女, as the label check shows.
        Screens.menu(1);
        assertEquals("女", text(form, R.id.tv_xingbie));
        pickRow(form, R.id.btn_nianling, FanceNumActivity.class, 1, 1005);
        click(form, R.id.btn_tandianshijian);
        time = start(BussnessSelectTimeActivity.class, nextStarted());
        click(time, R.id.send);
        form.onActivityResult(1006, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        // The first and third domain rows are what the listing later shows as the tags "美妆 美食 ".
        pickFields(form, R.id.btn_darenlingyu);
        pickRow(form, R.id.btn_pingtaiyaoqiu, BusShopSelectModelActivity.class, 0, 1008);
        click(form, R.id.btn_layout_xuanshangjine);
        RewardAmountActivity reward = start(RewardAmountActivity.class, nextStarted());
        type(reward, R.id.et_money, "200");
        click(reward, R.id.send);
        form.onActivityResult(1009, Activity.RESULT_OK, shadowOf(reward).getResultIntent());
        click(form, R.id.send);
        assertEquals("请选择探店要求", lastToast());

        // The requirement is written in the editor page the backend serves; without a save the
        // backend has none. Under Robolectric the page loads nothing: the test saves as it does.
        click(form, R.id.btn_tandianyaoqiu);
        Intent editor = nextStarted();
        WebShopEditActivity edit = start(WebShopEditActivity.class, editor);
        click(edit.getRightMenu());
        // Saving the editor with nothing written gives back no content, so the form refuses with
        // the edit-first toast. The second editor run posts content to the page's own URL before
        // saving.
        form.onActivityResult(1010, shadowOf(edit).getResultCode(), null);
        assertEquals("请先编辑探店要求", lastToast());
        edit = start(WebShopEditActivity.class, editor);
        String page = ((android.webkit.WebView) edit.findViewById(R.id.webview)).getUrl();
        // The body is form-encoded as content=<encoded HTML>, so the backend stores a requirement
        // for this user that the form can then refer to.
        Screens.post(page, "content=" + URLEncoder.encode("<p>到店拍摄三条视频</p>", "UTF-8"));
        click(edit.getRightMenu());
        form.onActivityResult(1010, shadowOf(edit).getResultCode(), null);
        click(form, R.id.send);
        assertEquals("发布成功", lastToast());
        assertTrue(form.isFinishing());

        Map<String, Object> visit = backend.store().find("merchantSeeShops", "uid", uid);
        // The visit points at the saved requirement by its id, and putMethod "2" is expected for
        // this request.
        assertEquals(String.valueOf(backend.store().find("seeShopRequires", "uid", uid).get("id")), visit.get("requireId"));
        assertEquals("2", visit.get("putMethod"));
        list = start(BusinessIntoShopActivity.class);
        View row = Screens.row(list, R.id.listview, 0);
        assertEquals("地区：" + city, text(row, R.id.diqu));
        assertEquals("粉丝要求：1-5万", text(row, R.id.fance));
        assertEquals("悬赏要求：200", text(row, R.id.yaoqiu));
        assertEquals("美妆 美食 ", text(row, R.id.tags));
        click(row);
        // The row opens a page whose URL ends with the visit's id as mId.
        assertTrue(nextStarted().getStringExtra("url").endsWith("&mId=" + visit.get("id")));

        Screens.search(list, R.id.search, "没有的地方");
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        // A search for the picked city matches the one row; tag row 1 then filters it out.
        Screens.search(list, R.id.search, city);
        assertEquals(1, Screens.count(list, R.id.listview));
        click(Screens.row(list, R.id.tag_listview, 1));
        assertEquals(0, Screens.count(list, R.id.listview));
        // A tag tap clears the search with its box.
        Screens.search(list, R.id.search, "没有的地方");
        // Row 0 must bring the visit back even though "没有的地方" matched nothing a moment earlier.
        click(Screens.row(list, R.id.tag_listview, 0));
        assertEquals(1, Screens.count(list, R.id.listview));
    }

    @Test
    public void anInfluencerOffersAShopVisit() {
        logIn("13800000062", 1);
        RedIntoShopActivity list = start(RedIntoShopActivity.class);
        click(list, R.id.send);
        RedShopSendActivity form = start(RedShopSendActivity.class, nextStarted());
        // The category is picked before the first send, so the first toast is about the missing
        // identity.
        pickRow(form, R.id.btn_tandianleibie, BusShopSelectModeParActivity.class, 0, 1000);
        click(form, R.id.send);
        assertEquals("请选择身份", lastToast());
        pickRow(form, R.id.btn_shenfen, FanceNumActivity.class, 1, 1005);
        String city = pickCity(form, 1002);
        // Row 7 of the fan-count list is rendered as "粉丝要求：100万以上".
        pickRow(form, R.id.btn_fensiliang, FanceNumActivity.class, 7, 1004);
        click(form, R.id.btn_xingbie);
        Screens.menu(0);
        pickFields(form, R.id.btn_lingyu);
        click(form, R.id.send);
        assertEquals("请选择平台", lastToast());
        pickRow(form, R.id.btn_pingtai, BusShopSelectModelActivity.class, 0, 1008);
        click(form, R.id.btn_xuanshangyaoqiu);
        RewardAmountActivity reward = start(RewardAmountActivity.class, nextStarted());
        assertEquals("商家报价", text(reward, R.id.name));
        // The reward page is labelled with the merchant-quote option here. Tapping b picks that
        // option instead of a typed amount, and the row shows it as "悬赏要求：商家报价".
        click(reward, R.id.b);
        click(reward, R.id.send);
        form.onActivityResult(1009, Activity.RESULT_OK, shadowOf(reward).getResultIntent());
        click(form, R.id.send);
        assertEquals("发布成功", lastToast());

        list = start(RedIntoShopActivity.class);
        View row = Screens.row(list, R.id.listview, 0);
        assertEquals("地区：" + city, text(row, R.id.diqu));
        assertEquals("粉丝要求：100万以上", text(row, R.id.fance));
        assertEquals("悬赏要求：商家报价", text(row, R.id.yaoqiu));
        // A tag tap clears the search with its box.
        Screens.search(list, R.id.search, "没有的地方");
        click(Screens.row(list, R.id.tag_listview, 0));
        assertEquals(1, Screens.count(list, R.id.listview));
    }

    /** Opens a list picker with its button, taps a row and hands the pick back. */
    private void pickRow(Activity form, int button, Class<? extends Activity> picker, int position, int request) {
        // Screens.choose is given the picker class, list id and row, and returns the intent that
        // the form receives as the answer to request.
        click(form, button);
        result(form, request, Screens.choose(picker, R.id.listview, position));
    }

    private String pickCity(Activity form, int request) {
        click(form, R.id.btn_diqu);
        SelectCityActivity picker = start(SelectCityActivity.class, nextStarted());
        ListView cities = picker.findViewById(R.id.select_city_list);
        // performItemClick on the list itself, with no view, selects the first city. The same
        // adapter item is returned so callers can match it against the rendered area.
        cities.performItemClick(null, 0, 0);
        result(form, request, shadowOf(picker).getResultIntent());
        return (String) cities.getAdapter().getItem(0);
    }

    /** The influencer fields: the first and the third. */
    private void pickFields(Activity form, int button) {
        click(form, button);
        BussnessSelectDomainActivity fields = start(BussnessSelectDomainActivity.class, nextStarted());
        // Confirming with nothing checked must give the choose-a-field toast before rows 0 and 2
        // are ticked.
        click(fields, R.id.ok);
        assertEquals("请选择领域", lastToast());
        click(Screens.row(fields, R.id.listview, 0).findViewById(R.id.cb));
        click(Screens.row(fields, R.id.listview, 2).findViewById(R.id.cb));
        click(fields, R.id.ok);
        // Both forms take the fields answer under request 1007.
        result(form, 1007, shadowOf(fields).getResultIntent());
    }

    private static void result(Activity form, int request, Intent data) {
        // onActivityResult is protected in Activity, so from this package it can be called only
        // through the form classes. Any form that isn't a BusShopSendActivity is cast to
        // RedShopSendActivity.
        if (form instanceof BusShopSendActivity) {
            ((BusShopSendActivity) form).onActivityResult(request, Activity.RESULT_OK, data);
        } else {
            ((RedShopSendActivity) form).onActivityResult(request, Activity.RESULT_OK, data);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
