/*
 * Fills the img and title fields of a GM2Adapter row holder and clears them again.
 * ButterKnife.bind in the holder's constructor finds this class from the holder's binary name plus
 * _ViewBinding.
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
 * Binds the views of a GM2Adapter row.
 */
public class GM2Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind throws.
   */
  private GM2Adapter.MyViewHolder target;

  @UiThread
  public GM2Adapter$MyViewHolder_ViewBinding(GM2Adapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds its id under source and casts it to the field's type, throwing with the
    // quoted field name if the view is absent or of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GM2Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
  }
}
