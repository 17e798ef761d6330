/*
 * Assigns the four views of a TopsAdapter row to the holder by id: a badge image, an icon and two
 * texts. Unbind nulls them again.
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

public class TopsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TopsAdapter.MyViewHolder target;

  @UiThread
  public TopsAdapter$MyViewHolder_ViewBinding(TopsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once, naming the field, if its id is missing from the inflated row or
    // the view has another type.
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of repeating this
    // work.
    this.target = null;

    target.live = null;
    target.icon = null;
    target.name = null;
    target.how = null;
  }
}
