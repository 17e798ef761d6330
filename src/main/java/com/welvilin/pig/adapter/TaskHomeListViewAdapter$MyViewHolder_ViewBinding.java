/*
 * Looks up each of the nine views a MyViewHolder needs by id in the inflated row and stores them
 * in the holder's fields, then clears those same fields on unbind. The constructor must run once
 * per holder before the fields are read. Unbind may run only once, because a second call finds no
 * target and throws.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round20ImageView;

public class TaskHomeListViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TaskHomeListViewAdapter.MyViewHolder target;

  @UiThread
  public TaskHomeListViewAdapter$MyViewHolder_ViewBinding(TaskHomeListViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the error
    // message names the field, so a layout missing any of these ids cannot produce a holder.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round20ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.yuguzhuan = Utils.findRequiredViewAsType(source, R.id.yuguzhuan, "field 'yuguzhuan'", TextView.class);
    target.yueyue = Utils.findRequiredViewAsType(source, R.id.yueyue, "field 'yueyue'", TextView.class);
    target.afterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'afterMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.conpon_price = Utils.findRequiredViewAsType(source, R.id.conpon_price, "field 'conpon_price'", TextView.class);
    target.ismember = Utils.findRequiredViewAsType(source, R.id.ismember, "field 'ismember'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHomeListViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind hit the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.yuguzhuan = null;
    target.yueyue = null;
    target.afterMoney = null;
    target.money = null;
    target.shopName = null;
    target.conpon_price = null;
    target.ismember = null;
  }
}
