/*
 * Drives the admin review flow end to end against the test backend. An author publishes a course
 * and an article, a user logs in and reaches the admin screen from settings, and the review
 * screen's two lists are checked before and after each decision. Approving the course goes through
 * its details screen, while rejecting the article goes through the web reader, which also checks
 * how the page handles an outside site and a share. The last checks read the backend store for the
 * audit state each decision wrote.
 */
package com.welvilin.pig.gm;

import static com.welvilin.pig.bissness.Screens.row;
import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivitySh;
import com.welvilin.pig.home.DriedFoodListActivity;
import com.welvilin.pig.home.Publish;
import com.welvilin.pig.mine.SettingActivity;

import org.junit.Test;

import java.util.Collections;

/** J32: the review. */
public class GMINFOActivityTest extends AppTestCase {

    /** The admin approves a course and rejects an article; only what is approved is listed. */
    @Test
    public void reviewApprovesACourseAndRejectsAnArticle() throws Exception {
        String author = Publish.author(backend, "王老师");
        String course = Publish.course(backend, author, "抖音起号", "3", "9.9");
        String article = Publish.article(backend, author, "直播话术", "2", "0");
        logIn("13800000009", 1);
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.gm);
        GMINFOActivity gm = start(GMINFOActivity.class, nextStarted());
        type(gm, R.id.password, "123456");
        // A wrong password starts no screen, so nextStarted yields null; only the right one opens
        // the review screen.
        assertNull(nextStarted());
        type(gm, R.id.password, "GM_PASSWORD_PLACEHOLDER");
        ExamineAndVerify review = start(ExamineAndVerify.class, nextStarted());
        assertEquals(Collections.singletonList("抖音起号"), texts(review, R.id.listview, R.id.title));

        click(row(review, R.id.listview, 0));
        ExamineAndVerifyClassDetails details = start(ExamineAndVerifyClassDetails.class, nextStarted());
        assertEquals("抖音起号", text(details, R.id.title));
        assertEquals("共2课时", text(details, R.id.tv_all_video_num));
        assertEquals("平台悬赏", text(details, R.id.who_xuanshang));
        // R.id.yse approves the course: the success toast shows and the details screen finishes
        // itself.
        click(details, R.id.yse);
        assertEquals("操作成功", lastToast());
        assertTrue(details.isFinishing());

        // The article tab fills the second list, listview2, which holds only the article.
        click(review, R.id.btn_wenzhang);
        assertEquals(Collections.singletonList("直播话术"), texts(review, R.id.listview2, R.id.title));
        click(row(review, R.id.listview2, 0));
        Intent page = nextStarted();
        // The row's intent carries the article id under "id", and the reader is started with that
        // same intent.
        assertEquals(article, page.getStringExtra("id"));
        TextDetailsWebActivitySh reader = start(TextDetailsWebActivitySh.class, page);
        // Another site's page loads without the bridge; the share popup opens from the bridge's
        // thread, and a failed share doesn't tell the page that it was done.
        WebView web = reader.findViewById(R.id.webview);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/");
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        fromBridge(() -> reader.share("直播话术", "logo.png", "https://example.com/a", "话术"));
        click(reader.mPopupWindow.getContentView().findViewById(R.id.ll_share_chat));
        // After the share tap the last loaded URL is still the outside page, so no result was
        // loaded back into it.
        assertEquals("https://example.com/", shadowOf(web).getLastLoadedUrl());
        // R.id.no rejects the article, which the store records as auditState 2; approval writes 1,
        // as the last check shows.
        click(reader, R.id.no);
        assertEquals("操作成功", lastToast());
        assertEquals(2, backend.store().find("dryCargo", "id", article).get("auditState"));

        // Back on the course tab, the approved course has left the review list.
        click(review, R.id.btn_kecheng);
        assertEquals(Collections.emptyList(), texts(review, R.id.listview, R.id.title));
        // The public list with orderType 1 and tagId 0 now shows the approved course.
        DriedFoodListActivity list = start(DriedFoodListActivity.class, new Intent(app, DriedFoodListActivity.class)
                .putExtra("orderType", "1").putExtra("tagId", "0"));
        assertEquals(Collections.singletonList("抖音起号"), texts(list, R.id.listview, R.id.title));
        // The first row with auditState 1 is the course; String.valueOf lets the id compare
        // whatever type the store keeps it as.
        assertEquals(course, String.valueOf(backend.store().where("dryCargo", r -> Integer.valueOf(1).equals(r.get("auditState")))
                .get(0).get("id")));
    }
}
