/*
 * Fills the icon and title fields of a HomeBigAdapter row from the row view when ButterKnife.bind
 * runs, and nulls them on unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a HomeBigAdapter row.
 */
public class HomeBigAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeBigAdapter.MyViewHolder target;

  @UiThread
  public HomeBigAdapter$MyViewHolder_ViewBinding(HomeBigAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row view lacks the id or the view is not an ImageView. The quoted text names
    // the field in the error message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBigAdapter.MyViewHolder target = this.target;
    // Fails on a second unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
  }
}
