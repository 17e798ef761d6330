package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a SendSelectModeAdapter row.
 */
public class SendSelectModeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendSelectModeAdapter.MyViewHolder target;

  @UiThread
  public SendSelectModeAdapter$MyViewHolder_ViewBinding(SendSelectModeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSelectModeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
