/*
 * Binds the five views of a PayMemberAdapter.MyViewHolder from its row layout and clears them
 * again on unbind, in the same way as the ObtainAdapter holder binding.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class PayMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PayMemberAdapter.MyViewHolder target;

  @UiThread
  public PayMemberAdapter$MyViewHolder_ViewBinding(PayMemberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent under source or
    // the view has another type.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.afterPrice = Utils.findRequiredViewAsType(source, R.id.after_price, "field 'afterPrice'", TextView.class);
    target.tv_zidingyi = Utils.findRequiredViewAsType(source, R.id.tv_zidingyi, "field 'tv_zidingyi'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.child_layout = Utils.findRequiredViewAsType(source, R.id.child_layout, "field 'child_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayMemberAdapter.MyViewHolder target = this.target;
    // The first unbind nulls the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.afterPrice = null;
    target.tv_zidingyi = null;
    target.layout = null;
    target.child_layout = null;
  }
}
