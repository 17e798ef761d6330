/*
 * Binds MyFollowActiviy's list and empty-state image into its fields by id, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class MyFollowActiviy_ViewBinding implements Unbinder {
  private MyFollowActiviy target;

  @UiThread
  public MyFollowActiviy_ViewBinding(MyFollowActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowActiviy_ViewBinding(MyFollowActiviy target, View source) {
    this.target = target;

    // Lookups fail when the id is absent or the view is of another type, so the layout must
    // contain both views.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowActiviy target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.noData = null;
  }
}
