/*
 * Fills DriedFoodClassifyActivity's listview field with the RecyclerView whose id is
 * R.id.listview, and clears that field on unbind. The one-argument constructor searches the
 * activity's decor view, and the other accepts any view that holds the id. A missing view, or one
 * of another type, makes the constructor throw.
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
 * ButterKnife's binding of DriedFoodClassifyActivity, in the form its processor generates.
 */
public class DriedFoodClassifyActivity_ViewBinding implements Unbinder {
  private DriedFoodClassifyActivity target;

  @UiThread
  public DriedFoodClassifyActivity_ViewBinding(DriedFoodClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriedFoodClassifyActivity_ViewBinding(final DriedFoodClassifyActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedFoodClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A binding unbinds once: the first call nulls target, so a repeat throws here.
    this.target = null;

    target.listview = null;
  }
}
