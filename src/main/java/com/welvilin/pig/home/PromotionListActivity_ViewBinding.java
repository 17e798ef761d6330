/*
 * Binds PromotionListActivity's listview and noData fields to views in a layout, searching the
 * window's decor view when only the activity is given. No click listeners are set here.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class PromotionListActivity_ViewBinding implements Unbinder {
  private PromotionListActivity target;

  @UiThread
  public PromotionListActivity_ViewBinding(PromotionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionListActivity_ViewBinding(PromotionListActivity target, View source) {
    this.target = target;

    // Binding fails if either view is absent or of another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so that a second unbind throws, and then both view fields are
    // cleared.
    this.target = null;

    target.listview = null;
    target.noData = null;
  }
}
