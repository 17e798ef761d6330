/*
 * Checks that PointBest's two tabs swap black and white text when tapped, and that back finishes
 * the screen.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;

import org.junit.Test;

/** J33: the PointBest tabs. */
public class PointBestActivityTest extends AppTestCase {

    @Test
    public void tappingATabSelectsItAndDeselectsTheOther() {
        PointBestActivity activity = start(PointBestActivity.class);
        TextView forum = activity.findViewById(R.id.forum);
        TextView tab = activity.findViewById(R.id.activity);

        // The tapped tab turns black and the other turns white, so exactly one tab reads as
        // selected.
        click(tab);
        assertEquals(Color.BLACK, tab.getCurrentTextColor());
        assertEquals(Color.WHITE, forum.getCurrentTextColor());
        click(forum);
        assertEquals(Color.BLACK, forum.getCurrentTextColor());
        assertEquals(Color.WHITE, tab.getCurrentTextColor());

        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }
}
