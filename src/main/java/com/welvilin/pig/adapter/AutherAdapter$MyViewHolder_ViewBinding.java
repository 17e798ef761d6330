/*
 * Fills an AutherAdapter row holder's icon, name and state fields from the row's view and clears
 * them in unbind, which throws if called a second time because target is cleared first.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

/**
 * Binds the views of a AutherAdapter row.
 */
public class AutherAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AutherAdapter.MyViewHolder target;

  @UiThread
  public AutherAdapter$MyViewHolder_ViewBinding(AutherAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The icon must be a Round90ImageView, and name and state TextViews; a missing id or another
    // type throws.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutherAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's hold on the row's views.
    target.icon = null;
    target.name = null;
    target.state = null;
  }
}
