/*
 * Wires a DriedFoodMainSendActivity to its layout views and removes that wiring again. The
 * constructor finds four clickable views and a content frame in the source view and stores each in
 * the activity's fields. Clicks on the four clickable views go to the activity's onClick, and the
 * binder also keeps its own reference to each of them. unbind later clears the activity's fields
 * and detaches the listeners, so it belongs after construction and may run only once.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class DriedFoodMainSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private DriedFoodMainSendActivity target;

  /**
   * Kept here so unbind can still reach this view to remove its listener after the activity's own
   * field has been cleared.
   */
  private View view2131296399;

  private View view2131296503;

  private View view2131296502;

  private View view2131296445;

  @UiThread
  public DriedFoodMainSendActivity_ViewBinding(DriedFoodMainSendActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriedFoodMainSendActivity_ViewBinding(final DriedFoodMainSendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source tree; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    view2131296399 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sendclass, "field 'btnSendclass' and method 'onClick'");
    target.btnSendclass = Utils.castView(view, R.id.btn_sendclass, "field 'btnSendclass'", TextView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_text, "field 'btnSendText' and method 'onClick'");
    target.btnSendText = Utils.castView(view, R.id.btn_send_text, "field 'btnSendText'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guifan, "field 'btnGuifan' and method 'onClick'");
    target.btnGuifan = Utils.castView(view, R.id.btn_guifan, "field 'btnGuifan'", TextView.class);
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content frame is only looked up and gets no listener, so no separate reference is kept
    // for unbind.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedFoodMainSendActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSendclass = null;
    target.btnSendText = null;
    target.btnGuifan = null;
    target.content = null;

    // Listeners are removed through the binder's own references because the activity's fields were
    // nulled just above.
    view2131296399.setOnClickListener(null);
    view2131296399 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
