/*
 * Wires a ClassHriAdapter.MyViewHolder to its row. The constructor stores the hour-number and
 * description TextViews in the holder, and unbind clears both. Each binding is meant to be unbound
 * once.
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
 * Binds the views of a ClassHriAdapter row.
 */
public class ClassHriAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassHriAdapter.MyViewHolder target;

  @UiThread
  public ClassHriAdapter$MyViewHolder_ViewBinding(ClassHriAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks a TextView with that id.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHriAdapter.MyViewHolder target = this.target;
    // A repeated unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.name = null;
  }
}
