/*
 * Connects each field of a RedAttractAdapter row holder to its view in the row layout, and can
 * later release those references. ButterKnife.bind in the holder's constructor finds this class
 * and runs the constructor once per holder. Each lookup takes a view by id from the row and checks
 * its type, so a missing or wrongly typed view fails when the holder is made, not at first use.
 * unbind undoes all eight assignments and may be called only once.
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

public class RedAttractAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the binding as released.
   */
  private RedAttractAdapter.MyViewHolder target;

  @UiThread
  public RedAttractAdapter$MyViewHolder_ViewBinding(RedAttractAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round20ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.btnShenqing = Utils.findRequiredViewAsType(source, R.id.btn_shenqing, "field 'btnShenqing'", TextView.class);
    target.ismember = Utils.findRequiredViewAsType(source, R.id.ismember, "field 'ismember'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedAttractAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.money = null;
    target.how = null;
    target.time = null;
    target.btnShenqing = null;
    target.ismember = null;
  }
}
