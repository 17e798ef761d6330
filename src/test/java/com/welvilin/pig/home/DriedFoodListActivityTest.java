/*
 * Seeds an author, a course and articles through Publish, logs in, and opens the
 * articles-and-courses list for the zone passed in the intent. The first test checks several
 * things in turn: only approved items are listed, what each row opens, the support entry, the
 * reward checks on the article page, and how that page's WebView handles links and shares. The
 * second test narrows the list by a type tag, a keyword and a different zone. Both tests open the
 * list through zone, which builds the same intent.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.row;
import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** J28: the articles and courses list and an article's page. */
public class DriedFoodListActivityTest extends AppTestCase {

    @Test
    public void listsApprovedArticlesAndCoursesAndOpensThem() throws Exception {
        String author = Publish.author(backend, "王老师");
        String course = Publish.course(backend, author, "抖音起号", "3", "9.9");
        String article = Publish.article(backend, author, "直播话术", "2", "0");
        String rejected = Publish.article(backend, author, "被拒文章", "2", "0");
        // Review state "1" approves the course and the article and "2" rejects the other article,
        // so only the approved pair appears below.
        Publish.review(course, article, "1");
        Publish.review(null, rejected, "2");
        logIn("13800000003", 1);

        DriedFoodListActivity list = start(DriedFoodListActivity.class, zone("1"));
        assertEquals("最新专区", text(list, R.id.back));
        // The article is listed before the course, the reverse of the order they were published
        // in.
        assertEquals(Arrays.asList("直播话术", "抖音起号"), texts(list, R.id.listview, R.id.title));

        click(row(list, R.id.listview, 0));
        Intent page = nextStarted();
        assertEquals(TextDetailsWebActivity.class.getName(), page.getComponent().getClassName());
        // The article row's url joins the backend root, the article id as aid and the logged-in
        // uid.
        assertEquals(backend.url() + "usermanage/web/articleDetailPage?aid=" + article + "&uid=" + UserInfoUtil.getUid(app),
                page.getStringExtra("url"));
        click(row(list, R.id.listview, 1));
        // A course row does not pass a url; it passes the course id as the "id" extra.
        assertEquals(course, nextStarted().getStringExtra("id"));

        click(list, R.id.btn_red_into);
        WebDetailsKefuActivity service = start(WebDetailsKefuActivity.class, nextStarted());
        assertEquals("在线客服", text(service, R.id.base_title));

        // The article page's reward goes to the pay stand-in, which answers unpaid.
        TextDetailsWebActivity reader = start(TextDetailsWebActivity.class, page);
        // An empty payer account is refused with a toast and no pay screen starts; with an
        // account, the pay screen shows the amount and the account on two lines.
        reader.reward("", "5");
        assertEquals("打赏人账号不可为空", lastToast());
        reader.reward("13800000003", "5");
        WXPayEntryActivity pay = start(WXPayEntryActivity.class, nextStarted());
        assertEquals("支付金额：¥5\n收款账号：13800000003", text(pay, R.id.tv_pay_amount));

        // A link to another site loads without the bridge. A share asked for before the camera is
        // granted goes on once it is, and a failed share doesn't tell the page that it was done.
        WebView web = reader.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        // Loading an outside link leaves no "android" JavaScript interface. Loading the article
        // url again adds it back, so the order checks removal and then restoration.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/");
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getStringExtra("url"));
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
        // fromBridge runs the share the way the page's script would. The share waits for the
        // camera permission, which is then granted and reported under request code 1.
        fromBridge(() -> reader.share("直播话术", "logo.png", "https://example.com/a", "话术"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        reader.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        click(reader.mPopupWindow.getContentView().findViewById(R.id.ll_share_chat));
        // After the failed share, the last loaded url is still the article page, so nothing was
        // loaded into the page to report a finished share.
        assertEquals("分享失败：此版本没有分享服务", lastToast());
        assertEquals(page.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
    }

    /** A type, a keyword and the free zone each narrow the list; nothing found shows the empty image. */
    @Test
    public void typeKeywordAndZoneFilterTheList() throws Exception {
        String author = Publish.author(backend, "王老师");
        String course = Publish.course(backend, author, "抖音起号", "3", "9.9");
        String article = Publish.article(backend, author, "直播话术", "2", "0");
        Publish.review(course, article, "1");
        logIn("13800000003", 1);

        DriedFoodListActivity list = start(DriedFoodListActivity.class, zone("1"));
        // Tag row 3 leaves only the course.
        click(row(list, R.id.tag_listview, 3));
        assertEquals(Collections.singletonList("抖音起号"), texts(list, R.id.listview, R.id.title));
        Screens.search(list, R.id.search, "话术");
        assertEquals(Collections.singletonList("直播话术"), texts(list, R.id.listview, R.id.title));
        // A keyword that no title contains empties the list and shows the no_data image.
        Screens.search(list, R.id.search, "没有的");
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());

        // Zone "4" has its own header and lists only the article, which was published with "0" as
        // its last argument.
        list = start(DriedFoodListActivity.class, zone("4"));
        assertEquals("创业专区", text(list, R.id.back));
        assertEquals(Collections.singletonList("直播话术"), texts(list, R.id.listview, R.id.title));
    }

    /** As the course area's "more" buttons open the list. */
    private Intent zone(String orderType) {
        // Every zone is opened with tagId "0".
        return new Intent(app, DriedFoodListActivity.class).putExtra("orderType", orderType).putExtra("tagId", "0");
    }
}
