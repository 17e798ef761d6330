/*
 * Looks up the name text and line view of a BigClassTagAdapter.MyViewHolder in its row by id and
 * assigns them; unbind clears both and throws if run twice.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BigClassTagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BigClassTagAdapter.MyViewHolder target;

  @UiThread
  public BigClassTagAdapter$MyViewHolder_ViewBinding(BigClassTagAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The line field is a plain View, so it is fetched without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BigClassTagAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.line = null;
  }
}
