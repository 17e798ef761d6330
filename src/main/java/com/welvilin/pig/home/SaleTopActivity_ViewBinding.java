/*
 * Assigns SaleTopActivity's listview field from the RecyclerView with id listview and nulls it on
 * unbind. The activity must already have its content view, and a second unbind throws
 * IllegalStateException.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of SaleTopActivity, in the form its processor generates.
 */
public class SaleTopActivity_ViewBinding implements Unbinder {
  private SaleTopActivity target;

  @UiThread
  public SaleTopActivity_ViewBinding(SaleTopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleTopActivity_ViewBinding(final SaleTopActivity target, View source) {
    this.target = target;

    // A missing view or one that is not a RecyclerView fails here with an exception naming field
    // 'listview'.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
