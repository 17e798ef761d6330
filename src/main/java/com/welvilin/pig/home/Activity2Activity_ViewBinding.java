/*
 * Binding class that fills Activity2Activity's four view fields from the inflated layout and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root for the lookups. unbind may run once per binding.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.flyco.tablayout.CommonTabLayout;

public class Activity2Activity_ViewBinding implements Unbinder {
  private Activity2Activity target;

  @UiThread
  public Activity2Activity_ViewBinding(Activity2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity2Activity_ViewBinding(Activity2Activity target, View source) {
    this.target = target;

    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.activityListview = Utils.findRequiredViewAsType(source, R.id.activity_listview, "field 'activityListview'", RecyclerView.class);
    target.mSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwiperefreshlayout'", SwipeRefreshLayout.class);
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity2Activity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Code that checks them for
    // null, such as the delayed refresh, then skips its work.
    target.no_data = null;
    target.activityListview = null;
    target.mSwiperefreshlayout = null;
    target.tl6 = null;
  }
}
