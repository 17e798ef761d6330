/*
 * Binds HightFanceActivity's redList field to the RecyclerView with id list, and unbind clears
 * that field again.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class HightFanceActivity_ViewBinding implements Unbinder {
  private HightFanceActivity target;

  @UiThread
  public HightFanceActivity_ViewBinding(HightFanceActivity target) {
    // Without an explicit view, the lookup runs over the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HightFanceActivity_ViewBinding(HightFanceActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.redList = Utils.findRequiredViewAsType(source, R.id.list, "field 'redList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HightFanceActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redList = null;
  }
}
