/*
 * Binds and releases the img and delete views of ProjectSendActivity.ImgAdapter1.MyViewHolder. The
 * constructor looks each one up by id in the item view and assigns it to the holder. unbind nulls
 * both fields and the stored target.
 */
package com.welvilin.pig.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class ProjectSendActivity$ImgAdapter1$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectSendActivity.ImgAdapter1.MyViewHolder target;

  @UiThread
  public ProjectSendActivity$ImgAdapter1$MyViewHolder_ViewBinding(ProjectSendActivity.ImgAdapter1.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has the wrong class, so a layout change that
    // drops either id fails here at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSendActivity.ImgAdapter1.MyViewHolder target = this.target;
    // Because target is cleared right after this check, unbind works exactly once and any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
