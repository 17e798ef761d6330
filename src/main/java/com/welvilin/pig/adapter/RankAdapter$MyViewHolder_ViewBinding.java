/*
 * Connects a RankAdapter row holder to its single text view. The constructor finds the view with
 * id no under the source view and stores it in the holder, and unbind clears it. A second unbind
 * fails because target is already null.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RankAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.MyViewHolder target;

  @UiThread
  public RankAdapter$MyViewHolder_ViewBinding(RankAdapter.MyViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or is not a TextView.
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
  }
}
