/*
 * Connects one invite row to its MyInviteAdapter.MyViewHolder: the constructor finds six views by
 * id in the row's root view, storing each cast to its field's type, and unbind nulls those fields
 * and drops the holder. A second unbind throws, since the holder reference is already cleared.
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

public class MyInviteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyInviteAdapter.MyViewHolder target;

  @UiThread
  public MyInviteAdapter$MyViewHolder_ViewBinding(MyInviteAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The Java field miNo maps to the layout id mi_no; the message string names the field so a
    // missing view is reported by its field name.
    target.miNo = Utils.findRequiredViewAsType(source, R.id.mi_no, "field 'miNo'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.miNo = null;
    target.time = null;
    target.see = null;
    target.state = null;
  }
}
