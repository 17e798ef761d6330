/*
 * Fills the seven view fields of a home-page top-goods row holder from the row by id and clears
 * them again. The divider line is fetched as a plain View with no type check, while the other
 * views are checked against their declared classes. unbind nulls the stored holder first, so only
 * one unbind succeeds and a second throws IllegalStateException.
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
import com.welvilin.pig.views.Round10ImageView;

public class GoodsTopHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsTopHomeAdapter.MyViewHolder target;

  @UiThread
  public GoodsTopHomeAdapter$MyViewHolder_ViewBinding(GoodsTopHomeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.xiaoliang = Utils.findRequiredViewAsType(source, R.id.xiaoliang, "field 'xiaoliang'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.iconBg = Utils.findRequiredViewAsType(source, R.id.icon_bg, "field 'iconBg'", Round10ImageView.class);
    // Each lookup throws and names the field when an id is absent, so a holder is either fully
    // bound or never constructed.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round10ImageView.class);
    target.lvIcon = Utils.findRequiredViewAsType(source, R.id.lv_icon, "field 'lvIcon'", ImageView.class);
    target.roundText = Utils.findRequiredViewAsType(source, R.id.round_text, "field 'roundText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTopHomeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.xiaoliang = null;
    target.line = null;
    target.iconBg = null;
    target.icon = null;
    target.lvIcon = null;
    target.roundText = null;
  }
}
