/*
 * Binds MyDriedFoodActivity's list and empty-state image into its fields by id, and nulls them on
 * unbind. The one-argument constructor searches the window's decor view. unbind may run only once
 * and throws if it is called again.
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

public class MyDriedFoodActivity_ViewBinding implements Unbinder {
  private MyDriedFoodActivity target;

  @UiThread
  public MyDriedFoodActivity_ViewBinding(MyDriedFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDriedFoodActivity_ViewBinding(MyDriedFoodActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriedFoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.noData = null;
  }
}
