/*
 * Fills the activity's listview field with the RecyclerView that has id listview, and empties it
 * on unbind. The activity stays referenced as target only between these two calls, and a repeated
 * unbind throws.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of BusShopSelectModeParActivity, in the form its processor generates.
 */
public class BusShopSelectModeParActivity_ViewBinding implements Unbinder {
  private BusShopSelectModeParActivity target;

  @UiThread
  public BusShopSelectModeParActivity_ViewBinding(BusShopSelectModeParActivity target) {
    // Searching from the decor view covers the whole window, which needs setContentView to have
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusShopSelectModeParActivity_ViewBinding(final BusShopSelectModeParActivity target, View source) {
    this.target = target;

    // ButterKnife throws, naming field 'listview', when the view hierarchy has no such id or the
    // view there is not a RecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusShopSelectModeParActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
