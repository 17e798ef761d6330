/*
 * Tests SplashActivity's three launch paths. On a first launch the terms dialog appears: its
 * agreement link opens WebDetailsActivity, accepting it stores APP_START as false and opens
 * BootPageActivity, and a tap on the guide's last page opens OAuthActivity. Declining exits with
 * status 0 and leaves the flag true. Later launches wait and then open OAuthActivity or, once
 * logged in, MainActivity, and they open nothing if the activity is destroyed first. Each test
 * reads the "data" preferences with a default of true, so a key that was never written counts as a
 * first launch.
 */
package com.welvilin.pig.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.login.OAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;

/** J1: the launch. */
public class SplashActivityTest extends AppTestCase {

    @Test
    public void firstLaunchShowsTheTermsThenTheGuidePagesThenLogin() {
        start(SplashActivity.class);
        // The test expects start to leave the terms dialog showing, and takes it as the latest
        // dialog ShadowDialog recorded.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        click(terms.findViewById(R.id.xieyi));
        // The same dialog object is used again for the yes click, so the agreement link is checked
        // before accepting.
        assertEquals(WebDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(terms.findViewById(R.id.yes));
        assertEquals(BootPageActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Because the read defaults to true, this passes only if accepting actually wrote false.
        assertFalse(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("APP_START", true));

        BootPageActivity guide = start(BootPageActivity.class);
        ViewPager pages = guide.findViewById(R.id.in_viewpager);
        // Passing false jumps without a smooth scroll, and idle lets the pending work run before
        // the pager is tapped on its last page.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        idle();
        click(pages);
        assertEquals(OAuthActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void declineClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = start(SplashActivity.class);
        SecurityManager before = System.getSecurityManager();
        // A real System.exit would end the test JVM, so checkExit throws instead and carries the
        // exit status in the message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Left empty so every other permission check passes; the default check would deny,
            // among others, setting the manager back in the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
            // This is reached only if decline never calls System.exit; the message "exit 0" then
            // shows that the status passed was 0.
            fail("decline should end the app");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so that later tests do not run under the throwing manager.
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        // A flag that is still true (or unwritten) means the next launch asks again.
        assertTrue(app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("APP_START", true));
    }

    @Test
    public void laterLaunchesGoToLoginOrToTheMainScreen() {
        // commit writes synchronously, so SplashActivity already sees a later launch when it
        // starts.
        app.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("APP_START", false).commit();
        start(SplashActivity.class);
        // The test expects the switch to happen within 2500 ms of main-looper time.
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(OAuthActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn("13800000001", 3);
        start(SplashActivity.class);
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Back during the wait closes the app: nothing opens afterwards.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // setup runs create through resume, and the activity is destroyed before the wait runs
        // out, so a null afterwards shows the pending switch did not fire.
        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
    }
}
