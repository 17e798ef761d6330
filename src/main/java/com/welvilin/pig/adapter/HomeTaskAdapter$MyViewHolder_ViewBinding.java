/*
 * Wires the nine view fields of HomeTaskAdapter.MyViewHolder to views found by id in a row, and
 * clears them through ButterKnife's Unbinder contract. The constructor runs first. unbind may then
 * run only once: it nulls the stored holder before clearing the fields, so a second call throws.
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

public class HomeTaskAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the bindings as cleared.
     */
    private HomeTaskAdapter.MyViewHolder target;

    @UiThread
    public HomeTaskAdapter$MyViewHolder_ViewBinding(HomeTaskAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so the item_task_home_listview layout needs
        // all nine ids with matching view types, e.g. icon as Round20ImageView and ismember as
        // ImageView.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round20ImageView.class);
        target.yuguzhuan = Utils.findRequiredViewAsType(source, R.id.yuguzhuan, "field 'yuguzhuan'", TextView.class);
        target.ismember = Utils.findRequiredViewAsType(source, R.id.ismember, "field 'ismember'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.yueyue = Utils.findRequiredViewAsType(source, R.id.yueyue, "field 'yueyue'", TextView.class);
        target.afterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'afterMoney'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.conpon_price = Utils.findRequiredViewAsType(source, R.id.conpon_price, "field 'conpon_price'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTaskAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's hold on the row's views.
        target.icon = null;
        target.yuguzhuan = null;
        target.ismember = null;
        target.title = null;
        target.yueyue = null;
        target.afterMoney = null;
        target.money = null;
        target.conpon_price = null;
        target.shopName = null;
    }
}
