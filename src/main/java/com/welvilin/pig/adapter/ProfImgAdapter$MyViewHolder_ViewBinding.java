/*
 * Ties a ProfImgAdapter row holder to its image view when the holder is built, and breaks that
 * link again in unbind.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Binds the views of a ProfImgAdapter row.
 */
public class ProfImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProfImgAdapter.MyViewHolder target;

  @UiThread
  public ProfImgAdapter$MyViewHolder_ViewBinding(ProfImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Finds R.id.img in the row and casts it to ImageView; the call throws if the layout has no
    // view with that id or the view is of another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfImgAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: it is nulled before the field is cleared, so a second
    // unbind throws rather than repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
