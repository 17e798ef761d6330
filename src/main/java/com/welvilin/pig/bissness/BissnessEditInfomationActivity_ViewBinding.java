/*
 * Binds BissnessEditInfomationActivity's views to its fields and click handlers, and releases them
 * in unbind. Each clickable view is looked up, cast, kept in one of the view fields and given a
 * debouncing listener; unbind nulls every field and listener so the activity's views are not held
 * after it goes.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BissnessEditInfomationActivity_ViewBinding implements Unbinder {
  private BissnessEditInfomationActivity target;

  private View view7f0801f1;

  private View view7f0801f3;

  private View view7f08022d;

  private View view7f080232;

  private View view7f080307;

  @UiThread
  public BissnessEditInfomationActivity_ViewBinding(BissnessEditInfomationActivity target) {
    // Roots the lookups at the window's decor view, so setContentLayout must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BissnessEditInfomationActivity_ViewBinding(final BissnessEditInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every view bound here must
    // exist in the inflated content.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can switch on its id; the same handler serves
        // tv_name, tv_note, select_area and ok.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note, "field 'tvNote' and method 'onClick'");
    target.tvNote = Utils.castView(view, R.id.tv_note, "field 'tvNote'", TextView.class);
    view7f08022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvArea and tvLingyu are bound only for reading and writing; neither gets a click listener.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area, "field 'selectArea' and method 'onClick'");
    target.selectArea = Utils.castView(view, R.id.select_area, "field 'selectArea'", LinearLayout.class);
    view7f080307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLingyu = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvLingyu'", TextView.class);
    // select_lingyu has no field, only a click listener, and it calls the no-argument
    // onViewClicked rather than onClick.
    view = Utils.findRequiredView(source, R.id.select_lingyu, "method 'onViewClicked'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BissnessEditInfomationActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNote = null;
    target.tvArea = null;
    target.selectArea = null;
    target.ok = null;
    target.tvLingyu = null;

    // Each saved view drops its listener so it no longer holds a reference back to the activity
    // through the anonymous listener.
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
    view7f08022d.setOnClickListener(null);
    view7f08022d = null;
    view7f080307.setOnClickListener(null);
    view7f080307 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
  }
}
