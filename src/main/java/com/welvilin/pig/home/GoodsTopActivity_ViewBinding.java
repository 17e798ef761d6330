/*
 * Binds GoodsTopActivity's tab layout, back button and list fields to their views by id and routes
 * back clicks to onViewClicked; unbind reverses all of it.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.flyco.tablayout.CommonTabLayout;

public class GoodsTopActivity_ViewBinding implements Unbinder {
  private GoodsTopActivity target;

  private View backView;

  @UiThread
  public GoodsTopActivity_ViewBinding(GoodsTopActivity target) {
    // The one-argument form looks up the views in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTopActivity_ViewBinding(final GoodsTopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTopActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.back = null;
    target.listview = null;

    // The listener is removed so the back view no longer refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
