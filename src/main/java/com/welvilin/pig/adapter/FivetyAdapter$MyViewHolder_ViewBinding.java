/*
 * Wires the six views of a FivetyAdapter row holder to their ids, and nulls them on unbind. unbind
 * clears its own holder reference first, so calling it twice throws.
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

public class FivetyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FivetyAdapter.MyViewHolder target;

  @UiThread
  public FivetyAdapter$MyViewHolder_ViewBinding(FivetyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view is of another class.
    target.color1 = Utils.findRequiredViewAsType(source, R.id.color1, "field 'color1'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // color2 must be a TextView in the row layout. FivetyAdapter attaches its project-opening
    // click listener to it.
    target.color2 = Utils.findRequiredViewAsType(source, R.id.color2, "field 'color2'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FivetyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.color1 = null;
    target.name = null;
    target.how = null;
    target.text = null;
    target.color2 = null;
    target.img = null;
  }
}
