/*
 * Connects DriedFoodBoxActivity's listview and noData fields to the views with ids listview and
 * no_data, searching the window's decor view or a given root view. Utils.findRequiredViewAsType
 * fails if a view is missing or of the wrong type. unbind nulls both fields and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class DriedFoodBoxActivity_ViewBinding implements Unbinder {
  private DriedFoodBoxActivity target;

  @UiThread
  public DriedFoodBoxActivity_ViewBinding(DriedFoodBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriedFoodBoxActivity_ViewBinding(DriedFoodBoxActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedFoodBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.noData = null;
  }
}
