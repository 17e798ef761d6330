package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a FindRedLogoHomeAdapter row.
 */
public class FindRedLogoHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FindRedLogoHomeAdapter.MyViewHolder target;

  @UiThread
  public FindRedLogoHomeAdapter$MyViewHolder_ViewBinding(FindRedLogoHomeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRedLogoHomeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
