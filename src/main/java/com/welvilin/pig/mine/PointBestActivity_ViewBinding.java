/*
 * Looks up the three required views, stores them into PointBestActivity's fields and attaches
 * click listeners. Forum and activity forward to onClick(View), and back forwards to onClick().
 * Each view is also kept in its own field here, so unbind can still detach the listeners after the
 * activity's fields are nulled. The listeners are ButterKnife DebouncingOnClickListener instances,
 * which filter rapid repeated clicks.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class PointBestActivity_ViewBinding implements Unbinder {
  private PointBestActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View view2131296751;

  private View view2131296314;

  private View view2131296349;

  @UiThread
  public PointBestActivity_ViewBinding(PointBestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointBestActivity_ViewBinding(final PointBestActivity target, View source) {
    this.target = target;

    // Reused for each lookup; findRequiredView throws if an id is missing, and castView checks the
    // type before the field is set.
    View view;
    view = Utils.findRequiredView(source, R.id.forum, "field 'forum' and method 'onClick'");
    target.forum = Utils.castView(view, R.id.forum, "field 'forum'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity, "field 'activity' and method 'onClick'");
    target.activity = Utils.castView(view, R.id.activity, "field 'activity'", TextView.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back calls the no-argument overload, so it never reaches the tab switch.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointBestActivity target = this.target;
    // Like every unbind here, it may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forum = null;
    target.activity = null;
    target.back = null;

    // The listeners capture target, so removing them releases the views' references to the
    // activity.
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
