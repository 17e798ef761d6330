package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import com.welvilin.pig.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PointBestActivityTest {

    @Test
    public void tappingATabSelectsItAndDeselectsTheOther() {
        ActivityController<PointBestActivity> controller =
                Robolectric.buildActivity(PointBestActivity.class).setup();
        PointBestActivity activity = controller.get();
        TextView forum = activity.findViewById(R.id.forum);
        TextView tab = activity.findViewById(R.id.activity);

        tab.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.BLACK, tab.getCurrentTextColor());
        assertEquals(Color.WHITE, forum.getCurrentTextColor());

        // The click guard lets one click through per frame.
        ShadowLooper.idleMainLooper();
        forum.performClick();
        assertEquals(Color.BLACK, forum.getCurrentTextColor());
        assertEquals(Color.WHITE, tab.getCurrentTextColor());

        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.back).performClick();
        assertEquals(true, activity.isFinishing());
        // Lets the click guard take clicks again: it is shared by every later test.
        ShadowLooper.idleMainLooper();
    }
}
