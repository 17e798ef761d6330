/*
 * Ties a SendRedSelectModeAdapter row holder to its checkbox and name text when the holder is
 * built, and breaks both links in unbind.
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

/**
 * Binds the views of a SendRedSelectModeAdapter row.
 */
public class SendRedSelectModeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendRedSelectModeAdapter.MyViewHolder target;

  @UiThread
  public SendRedSelectModeAdapter$MyViewHolder_ViewBinding(SendRedSelectModeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view there is of another
    // type, so both views are non-null after construction.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRedSelectModeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing again.
    this.target = null;

    target.cb = null;
    target.name = null;
  }
}
