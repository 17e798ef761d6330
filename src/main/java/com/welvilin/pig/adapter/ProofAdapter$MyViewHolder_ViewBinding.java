/*
 * Ties a ProofAdapter row holder to its checkbox when the holder is built, and breaks that link
 * again in unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a ProofAdapter row.
 */
public class ProofAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProofAdapter.MyViewHolder target;

  @UiThread
  public ProofAdapter$MyViewHolder_ViewBinding(ProofAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Finds R.id.cb in the row as a CheckBox; the call throws if the layout has no such id or the
    // view is of another type.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofAdapter.MyViewHolder target = this.target;
    // Nulling target before the field marks the binding as cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
  }
}
