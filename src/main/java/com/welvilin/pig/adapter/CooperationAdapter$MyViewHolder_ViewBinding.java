/*
 * Fills the icon, name and cancel fields of a CooperationAdapter row holder and clears them again.
 * ButterKnife.bind in the holder's constructor reaches this class through the holder's binary name
 * with _ViewBinding appended.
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
 * Binds the views of a CooperationAdapter row.
 */
public class CooperationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private CooperationAdapter.MyViewHolder target;

  @UiThread
  public CooperationAdapter$MyViewHolder_ViewBinding(CooperationAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds its id under source and casts it to the field's type, throwing an
    // exception that quotes the field name if the view is absent or of the wrong type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.cancel = null;
  }
}
