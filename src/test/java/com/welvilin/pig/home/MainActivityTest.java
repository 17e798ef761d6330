/*
 * Starts the main frame and checks four things. Its tab bar swaps the single page in the content
 * container. iv_add always opens the project form. add opens a publish screen chosen by the stored
 * identity. The floating image slides aside while the home page scrolls and comes back after the
 * finger lifts.
 */
package com.welvilin.pig.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.BissnessSendActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.mine.MineActivity;
import com.welvilin.pig.news.ProjectSendActivity;
import com.welvilin.pig.news.RedCustomSendActivity;
import com.welvilin.pig.red.RedSendActivity;
import com.welvilin.pig.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** J6: the main frame. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void eachTabShowsItsPageAndTheAddButtonOpensWhatTheIdentityPublishes() {
        logIn("13800000006", 2);
        MainActivity main = start(MainActivity.class);
        assertTrue(main.getLocalActivityManager().getCurrentActivity() instanceof HomePageActivity);
        // tabs and pages are parallel arrays. Ending on rb_a returns to the home page, and the
        // content container always holds one child, so each switch replaces the previous page's
        // view.
        int[] tabs = {R.id.rb_b, R.id.rb_c, R.id.rb_d, R.id.rb_a};
        Class<?>[] pages = {RedAttractHomePageActivity.class, ClassifyActivity.class, MineActivity.class, HomePageActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], main.getLocalActivityManager().getCurrentActivity().getClass());
            assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.content)).getChildCount());
        }

        click(main, R.id.iv_add);
        assertEquals(ProjectSendActivity.class.getName(), nextStarted().getComponent().getClassName());
        String[] identities = {"0", "1", "3", ""};
        Class<?>[] opened = {BissnessSendActivity.class, RedSendActivity.class, RedCustomSendActivity.class, DriedFoodMainSendActivity.class};
        for (int i = 0; i < identities.length; i++) {
            // The identity in the userinfo preferences is set before each add tap: 0, 1 and 3 each
            // have their own screen, and an empty value opens DriedFoodMainSendActivity.
            HelpUtils.setValue("userinfo", "identity", identities[i], app);
            click(main, R.id.add);
            assertEquals(opened[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void theFloatingImageHidesWhileTheHomePageScrollsAndComesBack() throws Exception {
        logIn("13800000007", 3);
        MainActivity main = start(MainActivity.class);
        View scroll = main.getLocalActivityManager().getCurrentActivity().findViewById(R.id.myscroll);
        View image = main.findViewById(R.id.iv_cart);
        touch(scroll, MotionEvent.ACTION_DOWN, 500);
        // Down at y 500 and a move to 400 is an upward drag of 100. After 300 ms of main-looper
        // time the image is hidden, shifted by the positive moveDistance.
        touch(scroll, MotionEvent.ACTION_MOVE, 400);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(main.isShowFloatImage);
        assertEquals(main.moveDistance, image.getTranslationX(), 0.5f);
        assertTrue(main.moveDistance > 0);

        touch(scroll, MotionEvent.ACTION_UP, 400);
        // The frame's timer brings the image back 1.5 s after the finger lifts, on a thread of its own.
        Screens.await(() -> main.isShowFloatImage);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, image.getTranslationX(), 0.5f);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a single-pointer event at x 100 with the same down and event time and no meta
        // state; it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
