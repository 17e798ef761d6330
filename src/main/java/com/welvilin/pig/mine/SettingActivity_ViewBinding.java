/*
 * Connects SettingActivity's layout rows to its fields and sends their clicks to the activity's
 * handlers. Each row is looked up under a root view and type-checked as a TextView. Six of the
 * rows are clickable: five call onClick(View), while the gm row calls the no-argument onClick.
 * unbind clears the fields, detaches the listeners and throws if called twice.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings have already been released.
   */
  private SettingActivity target;

  /**
   * Holds each clickable view so unbind can remove its listener; version_name takes no clicks and
   * is not kept.
   */
  private View view2131296831;
  private View view2131296608;
  private View view2131296592;
  private View view2131296722;
  private View view2131297441;
  private View view2131296758;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the search root, so setContentLayout must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the id is absent; castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.jianjie, "field 'jianjie' and method 'onClick'");
    target.jianjie = Utils.castView(view, R.id.jianjie, "field 'jianjie'", TextView.class);
    view2131296831 = view;
    // These listeners pass the view to onClick(View), which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'check' and method 'onClick'");
    target.check = Utils.castView(view, R.id.check, "field 'check'", TextView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", TextView.class);
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // version_name has no click handler, so it is only found and cast.
    target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gm, "field 'gm' and method 'onClick'");
    target.gm = Utils.castView(view, R.id.gm, "field 'gm'", TextView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The gm row calls the no-argument onClick, unlike the other rows.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jianjie = null;
    target.clear = null;
    target.check = null;
    target.exit = null;
    target.version_name = null;
    target.xieyi = null;
    target.gm = null;

    // Detaching each listener releases the captured activity reference held by the listener.
    view2131296831.setOnClickListener(null);
    view2131296831 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
