/*
 * Fills the nine view fields of a BillManagerAdapter.MyViewHolder from its row and clears them in
 * unbind. Each lookup is by resource id with a type check. The field name in quotes appears in the
 * error raised when a view is missing or of the wrong class. Unbind may run once; a second call
 * throws.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round5ImageView;

public class BillManagerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BillManagerAdapter.MyViewHolder target;

  @UiThread
  public BillManagerAdapter$MyViewHolder_ViewBinding(BillManagerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round5ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Ids use underscores while fields use camel case, e.g. R.id.shop_name fills shopName, so a
    // renamed id must change both here and in the holder annotation.
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.tichengBill = Utils.findRequiredViewAsType(source, R.id.ticheng_bill, "field 'tichengBill'", TextView.class);
    target.yuguMoney = Utils.findRequiredViewAsType(source, R.id.yugu_money, "field 'yuguMoney'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillManagerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above catch a repeated unbind.
    this.target = null;

    target.state = null;
    target.more = null;
    target.icon = null;
    target.title = null;
    target.shopName = null;
    target.payMoney = null;
    target.tichengBill = null;
    target.yuguMoney = null;
    target.time = null;
  }
}
