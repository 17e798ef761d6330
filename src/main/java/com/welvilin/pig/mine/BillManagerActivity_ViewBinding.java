/*
 * Binds BillManagerActivity's views for one screen and wires nine clickable containers to the
 * activity. Each required view is looked up by id under a root view and stored straight into the
 * activity's fields. Every clickable container forwards its clicks to target.onViewClicked(view),
 * so that one handler must tell the nine views apart by the view it receives. The binding must be
 * built on the UI thread after the activity's layout has been set, and unbind reverses it once: it
 * nulls the activity's fields and detaches every listener this class installed.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.MyScrollview;
import com.flyco.tablayout.CommonTabLayout;

public class BillManagerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; a null value here means the bindings
   * have already been released.
   */
  private BillManagerActivity target;

  /**
   * The *View fields keep only the clickable views, so unbind can still reach them to remove their
   * listeners after the matching activity fields have been nulled; views without listeners are not
   * kept here.
   */
  private View btnToOrderView;

  private View btnToBliiView;

  private View btnSelectAccountView;

  private View btnSelectTimeView;

  private View addView;

  private View selectOrderstateView;

  private View topBtnSelectAccountView;

  private View topBtnSelectTimeView;

  private View topSelectOrderstateView;

  @UiThread
  public BillManagerActivity_ViewBinding(BillManagerActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; setContentView must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillManagerActivity_ViewBinding(final BillManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; a missing id or a view of another class
    // raises an IllegalStateException whose message includes the quoted description, here naming
    // tl6.
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    // The description names both the field and the onViewClicked method, because this one view
    // backs both, and it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_to_order, "field 'btnToOrder' and method 'onViewClicked'");
    // castView reuses the view already found, so the id is searched once and the same object goes
    // both to the activity field and to btnToOrderView.
    target.btnToOrder = Utils.castView(view, R.id.btn_to_order, "field 'btnToOrder'", LinearLayout.class);
    btnToOrderView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the activity
    // reachable until unbind clears the listener; the debouncing base class lets a fast double tap
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.billLayout = Utils.findRequiredViewAsType(source, R.id.bill_layout, "field 'billLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_blii, "field 'btnToBlii' and method 'onViewClicked'");
    target.btnToBlii = Utils.castView(view, R.id.btn_to_blii, "field 'btnToBlii'", LinearLayout.class);
    btnToBliiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_account, "field 'btnSelectAccount' and method 'onViewClicked'");
    target.btnSelectAccount = Utils.castView(view, R.id.btn_select_account, "field 'btnSelectAccount'", RelativeLayout.class);
    btnSelectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_time, "field 'btnSelectTime' and method 'onViewClicked'");
    target.btnSelectTime = Utils.castView(view, R.id.btn_select_time, "field 'btnSelectTime'", RelativeLayout.class);
    btnSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_orderstate, "field 'selectOrderstate' and method 'onViewClicked'");
    target.selectOrderstate = Utils.castView(view, R.id.select_orderstate, "field 'selectOrderstate'", RelativeLayout.class);
    selectOrderstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through orderE these are plain lookups with no listeners, so they need no private
    // field and no cleanup beyond nulling the activity's reference.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.billA = Utils.findRequiredViewAsType(source, R.id.bill_a, "field 'billA'", TextView.class);
    target.billB = Utils.findRequiredViewAsType(source, R.id.bill_b, "field 'billB'", TextView.class);
    target.billC = Utils.findRequiredViewAsType(source, R.id.bill_c, "field 'billC'", TextView.class);
    target.billD = Utils.findRequiredViewAsType(source, R.id.bill_d, "field 'billD'", TextView.class);
    target.billE = Utils.findRequiredViewAsType(source, R.id.bill_e, "field 'billE'", TextView.class);
    target.orderA = Utils.findRequiredViewAsType(source, R.id.order_a, "field 'orderA'", TextView.class);
    target.orderB = Utils.findRequiredViewAsType(source, R.id.order_b, "field 'orderB'", TextView.class);
    target.orderC = Utils.findRequiredViewAsType(source, R.id.order_c, "field 'orderC'", TextView.class);
    target.orderD = Utils.findRequiredViewAsType(source, R.id.order_d, "field 'orderD'", TextView.class);
    target.orderE = Utils.findRequiredViewAsType(source, R.id.order_e, "field 'orderE'", TextView.class);
    // A second set of account, time and order-state controls under top_ ids; their clicks go to
    // the same onViewClicked, so its id checks must cover both the top_ and the plain ids.
    target.topTvAccount = Utils.findRequiredViewAsType(source, R.id.top_tv_account, "field 'topTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_btn_select_account, "field 'topBtnSelectAccount' and method 'onViewClicked'");
    target.topBtnSelectAccount = Utils.castView(view, R.id.top_btn_select_account, "field 'topBtnSelectAccount'", RelativeLayout.class);
    topBtnSelectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTvTime = Utils.findRequiredViewAsType(source, R.id.top_tv_time, "field 'topTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_btn_select_time, "field 'topBtnSelectTime' and method 'onViewClicked'");
    target.topBtnSelectTime = Utils.castView(view, R.id.top_btn_select_time, "field 'topBtnSelectTime'", RelativeLayout.class);
    topBtnSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTvOrderstate = Utils.findRequiredViewAsType(source, R.id.top_tv_orderstate, "field 'topTvOrderstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_select_orderstate, "field 'topSelectOrderstate' and method 'onViewClicked'");
    target.topSelectOrderstate = Utils.castView(view, R.id.top_select_orderstate, "field 'topSelectOrderstate'", RelativeLayout.class);
    topSelectOrderstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.myScroll = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'myScroll'", MyScrollview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes any later call fail on the check above,
    // not on the listener views that are nulled further down.
    this.target = null;

    // Nulling every activity field lets the activity stop holding the inflated views; any activity
    // code that runs after unbind must expect these fields to be null.
    target.tl6 = null;
    target.btnToOrder = null;
    target.billLayout = null;
    target.btnToBlii = null;
    target.orderLayout = null;
    target.tvAccount = null;
    target.btnSelectAccount = null;
    target.tvTime = null;
    target.btnSelectTime = null;
    target.add = null;
    target.tvOrderstate = null;
    target.selectOrderstate = null;
    target.listview = null;
    target.noData = null;
    target.billA = null;
    target.billB = null;
    target.billC = null;
    target.billD = null;
    target.billE = null;
    target.orderA = null;
    target.orderB = null;
    target.orderC = null;
    target.orderD = null;
    target.orderE = null;
    target.topTvAccount = null;
    target.topBtnSelectAccount = null;
    target.topTvTime = null;
    target.topBtnSelectTime = null;
    target.topTvOrderstate = null;
    target.topSelectOrderstate = null;
    target.topLayout = null;
    target.myScroll = null;

    // Removing each listener drops the view's reference to the captured activity; each private
    // field is nulled right after, so this block can run only once, and the guard above enforces
    // that.
    btnToOrderView.setOnClickListener(null);
    btnToOrderView = null;
    btnToBliiView.setOnClickListener(null);
    btnToBliiView = null;
    btnSelectAccountView.setOnClickListener(null);
    btnSelectAccountView = null;
    btnSelectTimeView.setOnClickListener(null);
    btnSelectTimeView = null;
    addView.setOnClickListener(null);
    addView = null;
    selectOrderstateView.setOnClickListener(null);
    selectOrderstateView = null;
    topBtnSelectAccountView.setOnClickListener(null);
    topBtnSelectAccountView = null;
    topBtnSelectTimeView.setOnClickListener(null);
    topBtnSelectTimeView = null;
    topSelectOrderstateView.setOnClickListener(null);
    topSelectOrderstateView = null;
  }
}
