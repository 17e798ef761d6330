/*
 * Wires the seven views of a FindTwoVerAdapter row holder to their ids in the source view, and
 * nulls them again on unbind. unbind clears the stored holder reference before nulling the fields,
 * so a second call throws.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class FindTwoVerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FindTwoVerAdapter.MyViewHolder target;

  @UiThread
  public FindTwoVerAdapter$MyViewHolder_ViewBinding(FindTwoVerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view is of another class. The icon must be a SquareImageView and the other six must be
    // TextViews.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", SquareImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.lingyu = Utils.findRequiredViewAsType(source, R.id.lingyu, "field 'lingyu'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    target.pingtai_name = Utils.findRequiredViewAsType(source, R.id.pingtai_name, "field 'pingtai_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTwoVerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields afterwards leaves the holder with no references to the row's views.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.lingyu = null;
    target.area = null;
    target.live = null;
    target.pingtai_name = null;
    target.time = null;
  }
}
