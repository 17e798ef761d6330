package com.welvilin.pig.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * The app's plain dialog without a title bar; callers show it and then set their own layout with
 * setContentView.
 */
public class DefaultDialog extends Dialog {

    public DefaultDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
