/*
 * Wires a ChildAdapter.MyViewHolder to its row. The constructor stores the type name TextView and
 * the LinearLayout that ChildAdapter fills with child entries, and unbind clears both. Each
 * binding is meant to be unbound once.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a ChildAdapter row.
 */
public class ChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChildAdapter.MyViewHolder target;

  @UiThread
  public ChildAdapter$MyViewHolder_ViewBinding(ChildAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Must be a LinearLayout, since ChildAdapter adds child TextViews to it; any other type makes
    // the lookup fail.
    target.childLayout = Utils.findRequiredViewAsType(source, R.id.child_layout, "field 'childLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildAdapter.MyViewHolder target = this.target;
    // Reached when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.childLayout = null;
  }
}
