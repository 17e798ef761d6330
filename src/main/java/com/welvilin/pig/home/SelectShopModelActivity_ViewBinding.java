/*
 * Assigns SelectShopModelActivity's listview field from the layout by id and nulls it on unbind.
 * The activity is held only between the two calls, and unbind throws if it runs again.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of SelectShopModelActivity, in the form its processor generates.
 */
public class SelectShopModelActivity_ViewBinding implements Unbinder {
  private SelectShopModelActivity target;

  @UiThread
  public SelectShopModelActivity_ViewBinding(SelectShopModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShopModelActivity_ViewBinding(final SelectShopModelActivity target, View source) {
    this.target = target;

    // The cast here is to a plain ListView, matching the field in SelectShopModelActivity; a
    // RecyclerView in the layout would fail this cast.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShopModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
