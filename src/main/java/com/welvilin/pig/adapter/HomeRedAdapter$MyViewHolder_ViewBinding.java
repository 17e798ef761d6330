/*
 * Wires the nine view fields of HomeRedAdapter.MyViewHolder to views found by id under a row's
 * root view, and clears them again through ButterKnife's Unbinder contract. The constructor must
 * run first. After that, unbind may run only once, because it nulls the stored holder and throws
 * when called again.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class HomeRedAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private HomeRedAdapter.MyViewHolder target;

    @UiThread
    public HomeRedAdapter$MyViewHolder_ViewBinding(HomeRedAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: findRequiredViewAsType fails if an id is missing from the row
        // or its view has another type, so the item_red layout must hold all nine ids.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SquareImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.lingyu = Utils.findRequiredViewAsType(source, R.id.lingyu, "field 'lingyu'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
        target.daihuofangshi = Utils.findRequiredViewAsType(source, R.id.daihuofangshi, "field 'daihuofangshi'", TextView.class);
        target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", RecyclerView.class);
        target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRedAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.icon = null;
        target.name = null;
        target.lingyu = null;
        target.time = null;
        target.area = null;
        target.live = null;
        target.daihuofangshi = null;
        target.imgLayout = null;
        target.yuyue = null;
    }
}
