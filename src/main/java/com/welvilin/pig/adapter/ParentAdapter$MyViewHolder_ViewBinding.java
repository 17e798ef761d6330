/*
 * Fills the name field of a ParentAdapter row on bind and nulls it on unbind.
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
 * Binds the views of a ParentAdapter row.
 */
public class ParentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ParentAdapter.MyViewHolder target;

  @UiThread
  public ParentAdapter$MyViewHolder_ViewBinding(ParentAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws, naming field 'name', if the row view has no such id or the view is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any second unbind throws at the check above.
    this.target = null;

    target.name = null;
  }
}
