/*
 * Fills MemberBillActivity's billListview field with its RecyclerView and its swiperefreshlayout
 * field with its SwipeRefreshLayout, and clears both on unbind. The one-argument constructor
 * searches the activity's decor view, and the other accepts any view that holds both ids. If
 * either id is missing, or its view has the wrong type, the constructor throws before the second
 * field is set.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of MemberBillActivity, in the form its processor generates.
 */
public class MemberBillActivity_ViewBinding implements Unbinder {
  private MemberBillActivity target;

  @UiThread
  public MemberBillActivity_ViewBinding(MemberBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberBillActivity_ViewBinding(final MemberBillActivity target, View source) {
    this.target = target;

    target.billListview = Utils.findRequiredViewAsType(source, R.id.bill_listview, "field 'billListview'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target in the first unbind makes a repeat call throw here.
    this.target = null;

    target.billListview = null;
    target.swiperefreshlayout = null;
  }
}
