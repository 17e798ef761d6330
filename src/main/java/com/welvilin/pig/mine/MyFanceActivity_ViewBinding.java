/*
 * Binds MyFanceActivity's list and empty-state image into its fields by id, and nulls them on
 * unbind. Binding from the activity alone searches its window's decor view.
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

public class MyFanceActivity_ViewBinding implements Unbinder {
  private MyFanceActivity target;

  @UiThread
  public MyFanceActivity_ViewBinding(MyFanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFanceActivity_ViewBinding(MyFanceActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFanceActivity target = this.target;
    // Unbinding twice throws, since the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.no_data = null;
  }
}
