/*
 * Binds the views of BusinessIntoShopActivity's layout into its fields and routes taps on the back
 * and send views to the activity's onClick. The constructor looks up each id, casts the view to
 * the field's type and keeps the two clickable views so unbind can detach their listeners. unbind
 * then nulls every field and may run only once.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BusinessIntoShopActivity_ViewBinding implements Unbinder {
  private BusinessIntoShopActivity target;

  private View backView;

  private View sendView;

  @UiThread
  public BusinessIntoShopActivity_ViewBinding(BusinessIntoShopActivity target) {
    // The one-argument form searches the window's decor view, so it can only run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessIntoShopActivity_ViewBinding(final BusinessIntoShopActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with a message naming the field and method if the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The clicked view is passed on, so one onClick serves both back and send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessIntoShopActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.tagListview = null;
    target.listview = null;
    target.send = null;
    target.noData = null;

    backView.setOnClickListener(null);
    backView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
