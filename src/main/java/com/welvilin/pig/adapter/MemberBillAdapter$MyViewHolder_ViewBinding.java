/*
 * Fills the name, time and jiajian fields of a MemberBillAdapter row when ButterKnife.bind runs,
 * and nulls them on unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a MemberBillAdapter row.
 */
public class MemberBillAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MemberBillAdapter.MyViewHolder target;

  @UiThread
  public MemberBillAdapter$MyViewHolder_ViewBinding(MemberBillAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view is not a TextView. The quoted
    // text names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.jiajian = Utils.findRequiredViewAsType(source, R.id.jiajian, "field 'jiajian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBillAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.name = null;
    target.time = null;
    target.jiajian = null;
  }
}
