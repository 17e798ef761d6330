/*
 * Finds the WebView, progress bar and the no and yse buttons in the activity's view tree, stores
 * them in its fields, and routes clicks on both buttons to its single onClick. unbind undoes this
 * once, clearing fields and listeners, and throws if called again.
 */
package com.welvilin.pig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextDetailsWebActivitySh_ViewBinding implements Unbinder {
    private TextDetailsWebActivitySh target;

    private View yseView;
    private View noView;

    @UiThread
    public TextDetailsWebActivitySh_ViewBinding(TextDetailsWebActivitySh target) {
        // With only the activity given, lookups start from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextDetailsWebActivitySh_ViewBinding(TextDetailsWebActivitySh target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
        // The message names both the field and the method, so a missing view reports what needed
        // it.
        View view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onClick'");
        target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
        noView = view;
        // Debouncing ignores a second tap that arrives before the first has been processed, so one
        // quick double tap does not post set() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yse, "field 'yse' and method 'onClick'");
        target.yse = Utils.castView(view, R.id.yse, "field 'yse'", TextView.class);
        yseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TextDetailsWebActivitySh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.pg = null;
        target.no = null;
        target.yse = null;

        // The stored views let the listeners be removed even though the fields have already been
        // cleared.
        noView.setOnClickListener(null);
        noView = null;
        yseView.setOnClickListener(null);
        yseView = null;
    }
}
