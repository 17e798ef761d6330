/*
 * Connects SendVideoActivity's layout views to its fields and sends clicks on five of them to the
 * activity's onViewClicked handler. The constructor finds each view under a root view, checks its
 * type and assigns it to the activity. Views that take clicks are also kept in fields here, so
 * unbind can remove their listeners later. Create one instance per binding and call unbind once; a
 * second unbind throws because the target has already been cleared.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round10ImageView;

public class SendVideoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets this to null, and that null is the
     * signal that the bindings are already gone.
     */
    private SendVideoActivity target;

    /**
     * Only views with a click handler are kept, one field per view. unbind needs them to remove
     * the listeners, because the target's own fields are cleared first.
     */
    private View view2131296798;
    private View view2131296349;
    private View view2131296394;
    private View view2131296393;
    private View view2131296948;

    @UiThread
    public SendVideoActivity_ViewBinding(SendVideoActivity target) {
        // Searches the window's decor view, so the activity must have set its content view before
        // this runs or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendVideoActivity_ViewBinding(final SendVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and the message names the field
        // and method. castView then fails if the view is not a Round10ImageView.
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", Round10ImageView.class);
        view2131296798 = view;
        // All five listeners forward the clicked view to the same onViewClicked, so the activity
        // must tell them apart by the view's id. Debouncing drops rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step and are not stored in this
        // class.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_tag, "field 'btnAddTag' and method 'onViewClicked'");
        target.btnAddTag = Utils.castView(view, R.id.btn_add_tag, "field 'btnAddTag'", LinearLayout.class);
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_area, "field 'btnAddArea' and method 'onViewClicked'");
        target.btnAddArea = Utils.castView(view, R.id.btn_add_area, "field 'btnAddArea'", LinearLayout.class);
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendVideoActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the null field below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer point at the views after unbinding.
        target.img = null;
        target.back = null;
        target.etTitle = null;
        target.etContent = null;
        target.tvTag = null;
        target.btnAddTag = null;
        target.tvArea = null;
        target.btnAddArea = null;
        target.ok = null;

        // Removing each listener drops the anonymous class and its captured target reference from
        // the view.
        view2131296798.setOnClickListener(null);
        view2131296798 = null;
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
    }
}
