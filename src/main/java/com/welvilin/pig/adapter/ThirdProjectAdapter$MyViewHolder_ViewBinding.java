/*
 * Finds the single rounded image view of a ThirdProjectAdapter row by id and assigns it to the
 * holder, then clears it again on unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round10ImageView;

public class ThirdProjectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ThirdProjectAdapter.MyViewHolder target;

  @UiThread
  public ThirdProjectAdapter$MyViewHolder_ViewBinding(ThirdProjectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdProjectAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
