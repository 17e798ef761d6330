/*
 * Fills BrandCateActivity's list field with the RecyclerView whose id is R.id.list, and clears
 * that field on unbind. The one-argument constructor uses the activity's decor view as the search
 * root, and the other accepts any view that holds the id. A missing view, or one that is not a
 * RecyclerView, fails while binding, not later.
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
 * ButterKnife's binding of BrandCateActivity, in the form its processor generates.
 */
public class BrandCateActivity_ViewBinding implements Unbinder {
  private BrandCateActivity target;

  @UiThread
  public BrandCateActivity_ViewBinding(BrandCateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandCateActivity_ViewBinding(final BrandCateActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCateActivity target = this.target;
    // Nulling target in the first call makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
