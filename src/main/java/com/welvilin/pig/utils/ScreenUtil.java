package com.welvilin.pig.utils;

import android.content.res.Resources;

/**
 * Screen size without a Context, from the system's display metrics.
 */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
