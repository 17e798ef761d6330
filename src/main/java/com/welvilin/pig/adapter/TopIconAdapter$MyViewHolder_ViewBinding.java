/*
 * Binds the one Round90ImageView of a TopIconAdapter row to the holder's icon field and clears it
 * on unbind; unbind can succeed only once.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class TopIconAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TopIconAdapter.MyViewHolder target;

  @UiThread
  public TopIconAdapter$MyViewHolder_ViewBinding(TopIconAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails at once, naming field 'icon', if the row has no view with this id or the view has
    // another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopIconAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
  }
}
