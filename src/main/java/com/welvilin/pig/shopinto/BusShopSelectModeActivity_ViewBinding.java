/*
 * Puts the activity's RecyclerView with id listview into its listview field and empties that field
 * again on unbind. The binding keeps the activity as its target until unbind, and unbind can
 * succeed only once.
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
 * ButterKnife's binding of BusShopSelectModeActivity, in the form its processor generates.
 */
public class BusShopSelectModeActivity_ViewBinding implements Unbinder {
  private BusShopSelectModeActivity target;

  @UiThread
  public BusShopSelectModeActivity_ViewBinding(BusShopSelectModeActivity target) {
    // Views are looked up from the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusShopSelectModeActivity_ViewBinding(final BusShopSelectModeActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusShopSelectModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind call fails at the check above.
    this.target = null;

    target.listview = null;
  }
}
