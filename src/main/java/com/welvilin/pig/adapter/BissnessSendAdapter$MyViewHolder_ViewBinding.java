/*
 * Wires a BissnessSendAdapter.MyViewHolder to its row view. The constructor looks up the icon,
 * title, price, time and delete widgets by id and stores them in the holder's fields, and unbind
 * later sets those fields back to null. Each binding is meant to be unbound once.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round10ImageView;

/**
 * Binds the views of a BissnessSendAdapter row.
 */
public class BissnessSendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BissnessSendAdapter.MyViewHolder target;

  @UiThread
  public BissnessSendAdapter$MyViewHolder_ViewBinding(BissnessSendAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout with the given widget type; otherwise
    // construction fails and the holder's fields are left unset.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round10ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BissnessSendAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding ends here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.icon = null;
    target.title = null;
    target.money = null;
    target.time = null;
    target.delete = null;
  }
}
