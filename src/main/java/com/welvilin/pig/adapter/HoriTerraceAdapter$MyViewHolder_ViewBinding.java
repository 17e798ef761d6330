/*
 * Wires the four view fields of HoriTerraceAdapter.MyViewHolder to views in a row and later clears
 * them. unbind works only once after construction: it nulls the stored holder and throws if called
 * again.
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

public class HoriTerraceAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private HoriTerraceAdapter.MyViewHolder target;

    @UiThread
    public HoriTerraceAdapter$MyViewHolder_ViewBinding(HoriTerraceAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Lookups are required, so item_hori_terrace must hold icon and black as Round90ImageView
        // and name and fance_num as TextView.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
        target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", Round90ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.fanceNum = Utils.findRequiredViewAsType(source, R.id.fance_num, "field 'fanceNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HoriTerraceAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.black = null;
        target.name = null;
        target.fanceNum = null;
    }
}
