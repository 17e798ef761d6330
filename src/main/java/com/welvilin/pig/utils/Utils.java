package com.welvilin.pig.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

/**
 * Screen measures of a Context and the app's version name.
 */
public class Utils {

    private static Utils instance;
    private final DisplayMetrics metrics;

    private Utils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static Utils getInstance(Context context) {
        if (instance == null) {
            instance = new Utils(context.getApplicationContext());
        }
        return instance;
    }

    public int getWidthPixels() {
        return metrics.widthPixels;
    }

    public int dp2px(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * The versionName of the installed app, "" when the package can't be read.
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
