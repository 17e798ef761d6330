/*
 * Binds only the WebView and progress bar of TextDetailsWebActivity from its view tree into its
 * fields, with no click handling; unbind clears both fields once and throws if called again.
 */
package com.welvilin.pig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TextDetailsWebActivity_ViewBinding implements Unbinder {
    private TextDetailsWebActivity target;

    @UiThread
    public TextDetailsWebActivity_ViewBinding(TextDetailsWebActivity target) {
        // The activity's decor view serves as the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextDetailsWebActivity_ViewBinding(TextDetailsWebActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of another type, so a layout
        // without these ids fails at bind time.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TextDetailsWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.pg = null;
    }
}
