/*
 * Binds and releases the two views of ProjectSendActivity.ImgAdapter.MyViewHolder for ButterKnife.
 * The constructor finds img and delete in the item view by id and stores them on the holder.
 * unbind sets both back to null.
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

public class ProjectSendActivity$ImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ProjectSendActivity.ImgAdapter.MyViewHolder target;

  @UiThread
  public ProjectSendActivity$ImgAdapter$MyViewHolder_ViewBinding(ProjectSendActivity.ImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the item
    // layout must contain both views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SquareImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSendActivity.ImgAdapter.MyViewHolder target = this.target;
    // Nulling target first makes unbind one-shot: a second call finds null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.delete = null;
  }
}
