/*
 * Binds the name text and checkbox of a SelectDomainAdapter row holder, and nulls both fields in
 * unbind. The constructor runs once per holder, and unbind is allowed only once for each binding.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class SelectDomainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectDomainAdapter.MyViewHolder target;

  @UiThread
  public SelectDomainAdapter$MyViewHolder_ViewBinding(SelectDomainAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing or its view has a different type, and the quoted field name
    // appears in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDomainAdapter.MyViewHolder target = this.target;
    // The target is nulled right after this check, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.cb = null;
  }
}
