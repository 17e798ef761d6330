/*
 * Wires the ten views of a FindRedVerAdapter row holder to their layout ids, and later releases
 * them. The constructor looks up each id in the given source view and stores the typed view in the
 * holder's matching field. unbind nulls those same fields. The binding keeps its own reference to
 * the holder, and that reference is what lets unbind run only once.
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
import com.welvilin.pig.views.Round90ImageView;

public class FindRedVerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FindRedVerAdapter.MyViewHolder target;

  @UiThread
  public FindRedVerAdapter$MyViewHolder_ViewBinding(FindRedVerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is missing from the
    // row layout or the view is not of the given class. The row layout used by FindRedVerAdapter
    // must therefore contain all ten ids with these view types.
    target.yuyueliang = Utils.findRequiredViewAsType(source, R.id.yuyueliang, "field 'yuyueliang'", TextView.class);
    target.fanceNum = Utils.findRequiredViewAsType(source, R.id.fance_num, "field 'fanceNum'", TextView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.member_name, "field 'memberName'", TextView.class);
    target.heis = Utils.findRequiredViewAsType(source, R.id.heis, "field 'heis'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.daihuofangshi = Utils.findRequiredViewAsType(source, R.id.daihuofangshi, "field 'daihuofangshi'", TextView.class);
    target.yuyue = Utils.findRequiredViewAsType(source, R.id.yuyue, "field 'yuyue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRedVerAdapter.MyViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind call fails this
    // check and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yuyueliang = null;
    target.fanceNum = null;
    target.memberName = null;
    target.heis = null;
    target.icon = null;
    target.name = null;
    target.time = null;
    target.area = null;
    target.daihuofangshi = null;
    target.yuyue = null;
  }
}
