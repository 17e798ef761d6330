/*
 * Wires the five widgets of a HisAdapter row into the holder's fields and clears them again on
 * unbind. ButterKnife.bind in the holder constructor finds this class by the holder's binary name
 * plus the _ViewBinding suffix.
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
 * Binds the views of a HisAdapter row.
 */
public class HisAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which marks this binding as used up.
   */
  private HisAdapter.MyViewHolder target;

  @UiThread
  public HisAdapter$MyViewHolder_ViewBinding(HisAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row view lacks the id or the view is not of the given class. The
    // quoted text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round10ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HisAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the first one nulled target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.tags = null;
    target.price = null;
    target.delete = null;
  }
}
