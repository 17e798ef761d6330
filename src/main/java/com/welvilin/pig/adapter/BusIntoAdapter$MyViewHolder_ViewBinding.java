package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

/**
 * Binds the views of a BusIntoAdapter row.
 */
public class BusIntoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BusIntoAdapter.MyViewHolder target;

  @UiThread
  public BusIntoAdapter$MyViewHolder_ViewBinding(BusIntoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.diqu = Utils.findRequiredViewAsType(source, R.id.diqu, "field 'diqu'", TextView.class);
    target.fance = Utils.findRequiredViewAsType(source, R.id.fance, "field 'fance'", TextView.class);
    target.yaoqiu = Utils.findRequiredViewAsType(source, R.id.yaoqiu, "field 'yaoqiu'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusIntoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.diqu = null;
    target.fance = null;
    target.yaoqiu = null;
    target.time = null;
    target.tags = null;
  }
}
