/*
 * Connects AutherAActivity's annotated fields to views in its layout and routes clicks on seven of
 * them to its onClick methods. unbind reverses both, leaving the activity with no view references
 * and the views with no listeners that point back to it.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;
import com.zhouwei.mzbanner.MZBannerView;

public class AutherAActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, so the null check there makes a second unbind throw instead of
   * touching the activity again.
   */
  private AutherAActivity target;

  /**
   * Keeps each clickable view separately, because unbind nulls the activity fields first and still
   * needs these views to remove their listeners.
   */
  private View btnToAutherClick;
  private View btnPayClick;
  private View btnSeeAllVideoClick;
  private View btnCloseOpenClick;
  private View btnGetmoneyClick;
  private View btnVsAskClick;
  private View backClick;

  @UiThread
  public AutherAActivity_ViewBinding(AutherAActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutherAActivity_ViewBinding(final AutherAActivity target, View source) {
    this.target = target;

    // A reused slot for each clickable view, which is both stored in a field and given a listener.
    View view;
    // Fails with an exception naming the field if the id is missing from the layout or the view is
    // not the expected type.
    target.quanyiListview = Utils.findRequiredViewAsType(source, R.id.quanyi_listview, "field 'quanyiListview'", RecyclerView.class);
    target.vsListview = Utils.findRequiredViewAsType(source, R.id.vs_listview, "field 'vsListview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is looked up once and then cast separately, because the same reference is kept for
    // the listener and for removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_to_auther, "field 'btnToAuther' and method 'onClick'");
    target.btnToAuther = Utils.castView(view, R.id.btn_to_auther, "field 'btnToAuther'", LinearLayout.class);
    btnToAutherClick = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then forwards the
    // next one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view so the activity's onClick can switch on its id to pick the
        // action.
        target.onClick(p0);
      }
    });
    target.fanceNum = Utils.findRequiredViewAsType(source, R.id.fance_num, "field 'fanceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", LinearLayout.class);
    btnPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_all_video, "field 'btnSeeAllVideo' and method 'onClick'");
    target.btnSeeAllVideo = Utils.castView(view, R.id.btn_see_all_video, "field 'btnSeeAllVideo'", LinearLayout.class);
    btnSeeAllVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_open, "field 'btnCloseOpen' and method 'onClick'");
    target.btnCloseOpen = Utils.castView(view, R.id.btn_close_open, "field 'btnCloseOpen'", ImageView.class);
    btnCloseOpenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getmoney, "field 'btnGetmoney' and method 'onClick'");
    target.btnGetmoney = Utils.castView(view, R.id.btn_getmoney, "field 'btnGetmoney'", RelativeLayout.class);
    btnGetmoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vs_ask, "field 'btnVsAsk' and method 'onClick'");
    target.btnVsAsk = Utils.castView(view, R.id.btn_vs_ask, "field 'btnVsAsk'", ImageView.class);
    btnVsAskClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberTag = Utils.findRequiredViewAsType(source, R.id.member_tag, "field 'memberTag'", TextView.class);
    target.memberData = Utils.findRequiredViewAsType(source, R.id.member_data, "field 'memberData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back is routed to the no-argument onClick, which finishes the activity, not to the id
        // switch.
        target.onClick();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", ImageView.class);
    target.memberIcon = Utils.findRequiredViewAsType(source, R.id.member_icon, "field 'memberIcon'", Round90ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutherAActivity target = this.target;
    // Guards against unbinding twice or after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled so the activity no longer refers to views of its finished layout.
    target.quanyiListview = null;
    target.vsListview = null;
    target.title = null;
    target.btnToAuther = null;
    target.fanceNum = null;
    target.btnPay = null;
    target.btnSeeAllVideo = null;
    target.money = null;
    target.btnCloseOpen = null;
    target.btnGetmoney = null;
    target.btnVsAsk = null;
    target.memberTag = null;
    target.memberData = null;
    target.back = null;
    target.titleLayout = null;
    target.banner = null;
    target.gif = null;
    target.memberIcon = null;

    // Removes each listener, since each anonymous listener captures the target and would otherwise
    // keep the activity reachable from its views.
    btnToAutherClick.setOnClickListener(null);
    btnToAutherClick = null;
    btnPayClick.setOnClickListener(null);
    btnPayClick = null;
    btnSeeAllVideoClick.setOnClickListener(null);
    btnSeeAllVideoClick = null;
    btnCloseOpenClick.setOnClickListener(null);
    btnCloseOpenClick = null;
    btnGetmoneyClick.setOnClickListener(null);
    btnGetmoneyClick = null;
    btnVsAskClick.setOnClickListener(null);
    btnVsAskClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
