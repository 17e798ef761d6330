/*
 * Binds BissnessMineActivity's thirteen views and forwards clicks from eight of them back to the
 * activity. Each required view is found by id under a root view and assigned straight to the
 * activity's field. Seven clickable rows call target.onClick with the clicked view, which the
 * activity routes by id, while the live_layout row calls onViewClicked with no argument. The
 * binding is built on the UI thread after setContentView has run, and unbind detaches every
 * listener and nulls every field, once only.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round20ImageView;

public class BissnessMineActivity_ViewBinding implements Unbinder {
  private BissnessMineActivity target;

  /**
   * The eight *View fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View editInfoView;

  private View mySendView;

  private View myFollowView;

  private View myZanView;

  private View feedBackView;

  private View callView;

  private View settingView;

  private View liveLayoutView;

  @UiThread
  public BissnessMineActivity_ViewBinding(BissnessMineActivity target) {
    // The decor view is the search root, so any id in the activity's window can be found; the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BissnessMineActivity_ViewBinding(final BissnessMineActivity target, View source) {
    this.target = target;

    View view;
    target.tvBissnessName = Utils.findRequiredViewAsType(source, R.id.tv_bissness_name, "field 'tvBissnessName'", TextView.class);
    target.tvBissnessNote = Utils.findRequiredViewAsType(source, R.id.tv_bissness_note, "field 'tvBissnessNote'", TextView.class);
    // findRequiredView raises an IllegalStateException quoting this description if edit_info is
    // absent, and castView then checks that the view is a TextView before storing it.
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfo' and method 'onClick'");
    target.editInfo = Utils.castView(view, R.id.edit_info, "field 'editInfo'", TextView.class);
    editInfoView = view;
    // Each listener captures the final target, so the clicked view holds the activity until unbind
    // removes it; debouncing drops a fast second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_send, "field 'mySend' and method 'onClick'");
    target.mySend = Utils.castView(view, R.id.my_send, "field 'mySend'", LinearLayout.class);
    mySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_follow, "field 'myFollow' and method 'onClick'");
    target.myFollow = Utils.castView(view, R.id.my_follow, "field 'myFollow'", LinearLayout.class);
    myFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_zan, "field 'myZan' and method 'onClick'");
    target.myZan = Utils.castView(view, R.id.my_zan, "field 'myZan'", LinearLayout.class);
    myZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back, "field 'feedBack' and method 'onClick'");
    target.feedBack = Utils.castView(view, R.id.feed_back, "field 'feedBack'", LinearLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onClick'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBissnessIcon = Utils.findRequiredViewAsType(source, R.id.iv_bissness_icon, "field 'ivBissnessIcon'", Round20ImageView.class);
    target.live = Utils.findRequiredViewAsType(source, R.id.live, "field 'live'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_layout, "field 'liveLayout' and method 'onViewClicked'");
    target.liveLayout = Utils.castView(view, R.id.live_layout, "field 'liveLayout'", LinearLayout.class);
    liveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no parameters, so the clicked view is not passed on; this row needs
        // no id check in the activity.
        target.onViewClicked();
      }
    });
    // vipBg is only looked up, with no listener, so it gets no private field and is only nulled in
    // unbind.
    target.vipBg = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BissnessMineActivity target = this.target;
    // A second unbind finds target already null and throws here rather than failing on the
    // listener views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and its onResume check on liveLayout then skips the
    // user refresh.
    target.tvBissnessName = null;
    target.tvBissnessNote = null;
    target.editInfo = null;
    target.mySend = null;
    target.myFollow = null;
    target.myZan = null;
    target.feedBack = null;
    target.call = null;
    target.setting = null;
    target.ivBissnessIcon = null;
    target.live = null;
    target.liveLayout = null;
    target.vipBg = null;

    // Clearing each listener releases the captured activity, and nulling the stored view right
    // after means this block cannot run twice.
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    mySendView.setOnClickListener(null);
    mySendView = null;
    myFollowView.setOnClickListener(null);
    myFollowView = null;
    myZanView.setOnClickListener(null);
    myZanView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    callView.setOnClickListener(null);
    callView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    liveLayoutView.setOnClickListener(null);
    liveLayoutView = null;
  }
}
