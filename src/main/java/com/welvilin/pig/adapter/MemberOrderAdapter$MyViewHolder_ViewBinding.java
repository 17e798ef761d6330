/*
 * Fills the name, price, time and delete fields of a MemberOrderAdapter row from the row view, and
 * nulls all four on unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a MemberOrderAdapter row.
 */
public class MemberOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MemberOrderAdapter.MyViewHolder target;

  @UiThread
  public MemberOrderAdapter$MyViewHolder_ViewBinding(MemberOrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Here delete has to be a Button, unlike the TextView delete in HisAdapter rows. A view of
    // another class makes this lookup throw.
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberOrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind call throws, because target is already null.
    this.target = null;

    target.name = null;
    target.price = null;
    target.time = null;
    target.delete = null;
  }
}
