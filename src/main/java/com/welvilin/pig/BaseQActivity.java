package com.welvilin.pig;

import android.os.Build;
import android.view.View;

/**
 * The title-bar base of the screens that leave the status bar to it: besides all that
 * BaseActivity does, setContent_color also gives the status bar the page's colour, with dark
 * icons on a light colour.
 */
public class BaseQActivity extends BaseActivity {

    @Override
    public void setContent_color(int color) {
        super.setContent_color(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = isDark(color) ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
