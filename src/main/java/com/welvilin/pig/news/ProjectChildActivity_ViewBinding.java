/*
 * Looks up the activity's project list and tag bar RecyclerViews in a root view and stores them in
 * its fields. unbind nulls those fields and throws if it is called a second time.
 */
package com.welvilin.pig.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ProjectChildActivity_ViewBinding implements Unbinder {
  private ProjectChildActivity target;

  @UiThread
  public ProjectChildActivity_ViewBinding(ProjectChildActivity target) {
    // The window decor view is used as the root, so this must run after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectChildActivity_ViewBinding(ProjectChildActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view is not a RecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectChildActivity target = this.target;
    // Clearing target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tagListview = null;
  }
}
