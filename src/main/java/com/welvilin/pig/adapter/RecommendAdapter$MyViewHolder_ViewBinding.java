/*
 * Wires each view field of a RecommendAdapter.MyViewHolder to its child view in a row, and clears
 * those fields again. The constructor looks up every field by id under the given root view, and
 * unbind nulls the same fields once. The two methods cover the same set of fields, so nothing
 * stays bound after unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round20ImageView;
import com.welvilin.pig.views.SearchTipsGroupPinkView;

public class RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.MyViewHolder target;

  @UiThread
  public RecommendAdapter$MyViewHolder_ViewBinding(RecommendAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the requested class, and the quoted field name appears in the message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round20ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.afterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'afterMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", SearchTipsGroupPinkView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.shouyi = Utils.findRequiredViewAsType(source, R.id.shouyi, "field 'shouyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.shopName = null;
    target.afterMoney = null;
    target.money = null;
    target.bili = null;
    target.tips = null;
    target.orderState = null;
    target.shouyi = null;
  }
}
