/*
 * Connects the eight views of a top-goods row holder to their ids and later releases them. The
 * constructor looks up each view in the row and assigns it to the matching holder field. unbind
 * reads and clears the stored holder before nulling all eight fields, so it succeeds once and a
 * repeat call throws IllegalStateException.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class GoodTopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodTopAdapter.MyViewHolder target;

  @UiThread
  public GoodTopAdapter$MyViewHolder_ViewBinding(GoodTopAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so no field is left null after construction.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.roundText = Utils.findRequiredViewAsType(source, R.id.round_text, "field 'roundText'", TextView.class);
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.afterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'afterMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.saleCount = Utils.findRequiredViewAsType(source, R.id.sale_count, "field 'saleCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTopAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.roundText = null;
    target.bili = null;
    target.title = null;
    target.shopName = null;
    target.afterMoney = null;
    target.money = null;
    target.saleCount = null;
  }
}
