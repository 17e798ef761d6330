/*
 * Binds MySendActivity's listview and no_data fields to views looked up by id, and unbind releases
 * them. The single-argument form searches the activity's decor view. Lookups throw on a missing id
 * or a wrong view type, and a second unbind throws because target is already null.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class MySendActivity_ViewBinding implements Unbinder {
  private MySendActivity target;

  @UiThread
  public MySendActivity_ViewBinding(MySendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySendActivity_ViewBinding(MySendActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.no_data = null;
  }
}
