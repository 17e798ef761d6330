/*
 * Connects the seven view fields of a SaleTopAdapter row holder to views in the inflated row, and
 * nulls them again in unbind. The constructor runs once per holder, and unbind may run only once
 * for each binding.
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

public class SaleTopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SaleTopAdapter.MyViewHolder target;

  @UiThread
  public SaleTopAdapter$MyViewHolder_ViewBinding(SaleTopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted field
    // name appears in that error.
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", ImageView.class);
    target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.fanceNum = Utils.findRequiredViewAsType(source, R.id.fance_num, "field 'fanceNum'", TextView.class);
    target.dyNo = Utils.findRequiredViewAsType(source, R.id.dy_no, "field 'dyNo'", TextView.class);
    target.hot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'hot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTopAdapter.MyViewHolder target = this.target;
    // The target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveImg = null;
    target.liveText = null;
    target.name = null;
    target.model = null;
    target.fanceNum = null;
    target.dyNo = null;
    target.hot = null;
  }
}
