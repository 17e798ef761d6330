/*
 * Fills an ActivityAdapter row holder's picture, title and view-count fields from the row's view,
 * and clears them in unbind, which throws on a second call because target is cleared first.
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
 * Binds the views of a ActivityAdapter row.
 */
public class ActivityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.MyViewHolder target;

  @UiThread
  public ActivityAdapter$MyViewHolder_ViewBinding(ActivityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The picture must be a Round10ImageView and the others TextViews; a missing id or another
    // type throws.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's hold on the row's views.
    target.img = null;
    target.name = null;
    target.how = null;
  }
}
