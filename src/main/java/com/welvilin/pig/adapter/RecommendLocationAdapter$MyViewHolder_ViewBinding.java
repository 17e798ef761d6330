/*
 * Looks up the name, desc and btn_delete views under a RecommendLocationAdapter row and stores
 * them in its holder. unbind nulls those three fields again and fails if it is called twice.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RecommendLocationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendLocationAdapter.MyViewHolder target;

  @UiThread
  public RecommendLocationAdapter$MyViewHolder_ViewBinding(
      RecommendLocationAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    // The delete control must be a RelativeLayout, so a layout with any other view type at
    // btn_delete fails here.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendLocationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.desc = null;
    target.btnDelete = null;
  }
}
