/*
 * Fills the five text fields of an AccountBillAdapter row holder from the row's view when the
 * holder is built, and clears them in unbind; a second unbind throws because target is cleared
 * first.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a AccountBillAdapter row.
 */
public class AccountBillAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AccountBillAdapter.MyViewHolder target;

  @UiThread
  public AccountBillAdapter$MyViewHolder_ViewBinding(AccountBillAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or is not a TextView.
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.yuguMoney = Utils.findRequiredViewAsType(source, R.id.yugu_money, "field 'yuguMoney'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBillAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.state = null;
    target.orderNo = null;
    target.payMoney = null;
    target.yuguMoney = null;
    target.time = null;
  }
}
