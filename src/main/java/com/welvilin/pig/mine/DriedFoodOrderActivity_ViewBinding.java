/*
 * Fills DriedFoodOrderActivity's listview field with the RecyclerView whose id is R.id.listview,
 * and clears that field on unbind. The one-argument constructor searches the activity's decor
 * view, and the other accepts any view that holds the id. A missing or wrongly typed view makes
 * the constructor throw.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of DriedFoodOrderActivity, in the form its processor generates.
 */
public class DriedFoodOrderActivity_ViewBinding implements Unbinder {
  private DriedFoodOrderActivity target;

  @UiThread
  public DriedFoodOrderActivity_ViewBinding(DriedFoodOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriedFoodOrderActivity_ViewBinding(final DriedFoodOrderActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedFoodOrderActivity target = this.target;
    // Because the first unbind nulls target, calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
