/*
 * Binds the RecyclerView with id listview to the activity's listview field and releases it on
 * unbind. The target reference lives only from construction to the first unbind; calling unbind
 * again throws.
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
 * ButterKnife's binding of BusShopSelectModelActivity, in the form its processor generates.
 */
public class BusShopSelectModelActivity_ViewBinding implements Unbinder {
  private BusShopSelectModelActivity target;

  @UiThread
  public BusShopSelectModelActivity_ViewBinding(BusShopSelectModelActivity target) {
    // The single-argument form searches the activity's whole window, so the layout must be
    // inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusShopSelectModelActivity_ViewBinding(final BusShopSelectModelActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusShopSelectModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what turns a second unbind into the IllegalStateException
    // above.
    this.target = null;

    target.listview = null;
  }
}
