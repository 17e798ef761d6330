/*
 * Connects RedCustomSendActivity's annotated fields to the views with matching ids and sends
 * clicks on nine of those views to its onViewClicked. The constructor looks each view up, checks
 * its type, stores it in the field and, for the clickable ones, keeps the view and sets a
 * listener. unbind reverses this: it nulls the fields, detaches the listeners and drops its own
 * references. It works only once, because a cleared target makes a second call throw.
 */
package com.welvilin.pig.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class RedCustomSendActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    private RedCustomSendActivity target;

    /**
     * The nine clickable views are kept only so unbind can remove their listeners.
     */
    private View t1View;
    private View t2View;
    private View t3View;
    private View t4View;
    private View t5View;
    private View t6View;
    private View tvModelView;
    private View tvAddressView;
    private View sendView;


    @UiThread
    public RedCustomSendActivity_ViewBinding(RedCustomSendActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole layout; the
        // content must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedCustomSendActivity_ViewBinding(final RedCustomSendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not in the layout, using the given text in the
        // message, and castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.t1, "field 't1' and method 'onViewClicked'");
        target.t1 = Utils.castView(view, R.id.t1, "field 't1'", TextView.class);
        t1View = view;
        // DebouncingOnClickListener ignores a click that comes in right after another one, so a
        // quick double tap, for example on send, reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t2, "field 't2' and method 'onViewClicked'");
        target.t2 = Utils.castView(view, R.id.t2, "field 't2'", TextView.class);
        t2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t3, "field 't3' and method 'onViewClicked'");
        target.t3 = Utils.castView(view, R.id.t3, "field 't3'", TextView.class);
        t3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t4, "field 't4' and method 'onViewClicked'");
        target.t4 = Utils.castView(view, R.id.t4, "field 't4'", TextView.class);
        t4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t5, "field 't5' and method 'onViewClicked'");
        target.t5 = Utils.castView(view, R.id.t5, "field 't5'", TextView.class);
        t5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t6, "field 't6' and method 'onViewClicked'");
        target.t6 = Utils.castView(view, R.id.t6, "field 't6'", TextView.class);
        t6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_model, "field 'tvModel' and method 'onViewClicked'");
        target.tvModel = Utils.castView(view, R.id.tv_model, "field 'tvModel'", TextView.class);
        tvModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound without click listeners, so they are not kept for unbind.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
        target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedCustomSendActivity target = this.target;
        // A second unbind fails here instead of dereferencing fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call sees the bindings as gone.
        this.target = null;

        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.t4 = null;
        target.t5 = null;
        target.t6 = null;
        target.tvModel = null;
        target.tvAddress = null;
        target.send = null;
        target.listview = null;
        target.myscroll = null;
        target.activityScrollview = null;

        // Removing each listener drops its reference to the activity; the view reference is then
        // released as well.
        t1View.setOnClickListener(null);
        t1View = null;
        t2View.setOnClickListener(null);
        t2View = null;
        t3View.setOnClickListener(null);
        t3View = null;
        t4View.setOnClickListener(null);
        t4View = null;
        t5View.setOnClickListener(null);
        t5View = null;
        t6View.setOnClickListener(null);
        t6View = null;
        tvModelView.setOnClickListener(null);
        tvModelView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
