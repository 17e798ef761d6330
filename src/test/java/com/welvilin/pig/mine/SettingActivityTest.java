/*
 * Walks the settings screen: the version label, the intro and terms web pages, the GM info screen,
 * clearing the cache, and logout. On the intro page it also checks the WebView's mixed-content
 * mode, that no android bridge is registered after loading another site, and that a share waiting
 * on the camera permission shows its popup once the permission is granted. Cancelling logout keeps
 * the session. Confirming it empties the uid and token and finishes both settings and the main
 * frame.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.gm.GMINFOActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J7: the settings and the logout. */
public class SettingActivityTest extends AppTestCase {

    @Test
    public void settingsOpenTheirPagesClearTheCacheAndLogOut() throws Exception {
        logIn("13800000008", 0);
        // The main frame is started first so that logout can be seen finishing it.
        MainActivity main = start(MainActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("v 1.0", text(settings, R.id.version_name));

        click(settings, R.id.jianjie);
        Intent intro = nextStarted();
        assertEquals(WebDetailsActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("盟小猪简介", intro.getStringExtra("title"));
        // Another site's page loads without the bridge; a share that waited for the camera goes
        // on once it is granted.
        WebDetailsActivity page = start(WebDetailsActivity.class, intro);
        WebView web = page.findViewById(R.id.webview);
        // The WebView allows mixed content in compatibility mode.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/");
        assertNull(shadowOf(web).getJavascriptInterface("android"));
        // The share is called as the page's bridge would call it. It then waits until the
        // permission result for request code 1 arrives with the camera granted.
        fromBridge(() -> page.share("盟小猪简介", "logo.png", "https://example.com/a", "简介"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(page.mPopupWindow.isShowing());
        click(settings, R.id.xieyi);
        assertEquals("盟小猪服务条款及相关协议", nextStarted().getStringExtra("title"));
        click(settings, R.id.gm);
        assertEquals(GMINFOActivity.class.getName(), nextStarted().getComponent().getClassName());
        start(GMINFOActivity.class);

        click(settings, R.id.clear);
        Screens.confirm();
        assertEquals("清除缓存成功", lastToast());

        click(settings, R.id.exit);
        // The negative button of the logout dialog cancels, so the user stays logged in.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(UserInfoUtil.isLogin(app));
        click(settings, R.id.exit);
        // Confirming logout sets the stored uid and token to empty strings, starts OAuthActivity
        // and finishes both settings and the main frame.
        Screens.confirm();
        assertFalse(UserInfoUtil.isLogin(app));
        assertEquals("", UserInfoUtil.getUid(app));
        assertEquals("", UserInfoUtil.getToken(app));
        assertEquals(OAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(main.isFinishing());
    }
}
