/*
 * Looks up the RecyclerView with id listview in the given view tree, assigns it to WorksActivity's
 * listview field, and nulls that field again on unbind(). The one-argument constructor searches
 * the activity's decor view, so the content view must be set first, or the required lookup throws.
 * A second unbind() throws IllegalStateException.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of WorksActivity, in the form its processor generates.
 */
public class WorksActivity_ViewBinding implements Unbinder {
  private WorksActivity target;

  @UiThread
  public WorksActivity_ViewBinding(WorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksActivity_ViewBinding(final WorksActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
