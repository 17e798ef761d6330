/*
 * Connects an ImgAdapter row holder's img and delete fields to the views with ids img and delete
 * inside the given row view. findRequiredViewAsType fails if either view is missing or of the
 * wrong type. unbind nulls both fields and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class FeedBackActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FeedBackActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public FeedBackActivity$ImgAdapter$MyViewHolder_ViewBinding(FeedBackActivity.ImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity.ImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
