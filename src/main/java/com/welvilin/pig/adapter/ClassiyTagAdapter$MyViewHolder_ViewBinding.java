/*
 * Wires a ClassiyTagAdapter.MyViewHolder to its tag view. The constructor stores the name text and
 * underline view in the holder, and unbind nulls both. Each binding is meant to be unbound once.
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
 * Binds the views of a ClassiyTagAdapter row.
 */
public class ClassiyTagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassiyTagAdapter.MyViewHolder target;

  @UiThread
  public ClassiyTagAdapter$MyViewHolder_ViewBinding(ClassiyTagAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Fetched as a plain View with no type check, because the adapter only toggles its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassiyTagAdapter.MyViewHolder target = this.target;
    // Thrown on a second unbind of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.line = null;
  }
}
