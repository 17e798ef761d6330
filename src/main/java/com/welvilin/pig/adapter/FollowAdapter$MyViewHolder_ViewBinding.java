/*
 * Wires the four views of a follow-list row holder to their ids and releases them again. The
 * constructor fills the holder's icon, name, note and follow fields from the row view. unbind
 * clears the stored holder first and then nulls each field, so a second unbind throws
 * IllegalStateException.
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

public class FollowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.MyViewHolder target;

  @UiThread
  public FollowAdapter$MyViewHolder_ViewBinding(FollowAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the requested class, so a layout mismatch surfaces as soon as the holder is built.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.note = null;
    target.follow = null;
  }
}
