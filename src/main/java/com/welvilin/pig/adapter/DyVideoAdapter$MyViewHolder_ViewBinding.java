/*
 * Fills the cover image field of a DyVideoAdapter row holder and nulls it on unbind.
 * ButterKnife.bind in the holder's constructor finds this class from the holder's binary name.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round10ImageView;

/**
 * Binds the views of a DyVideoAdapter row.
 */
public class DyVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind then throws.
   */
  private DyVideoAdapter.MyViewHolder target;

  @UiThread
  public DyVideoAdapter$MyViewHolder_ViewBinding(DyVideoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming 'img' if the id is missing or the view is not a Round10ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DyVideoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
