/*
 * Binds the picture and delete views of one row of ClaimActivity's image grid into its view
 * holder, failing if either id is missing from the row layout. unbind nulls both fields and throws
 * if the bindings were already cleared. No click handling is wired here, because the adapter sets
 * its listeners itself.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class ClaimActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClaimActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public ClaimActivity$ImgAdapter$MyViewHolder_ViewBinding(ClaimActivity.ImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimActivity.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
