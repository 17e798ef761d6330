/*
 * Connects TaskDetailsActivity's view fields to widgets in its layout through Butter Knife, and
 * routes six clickable widgets to the activity's click handlers. The constructor looks up each id
 * under a source view, checks its type and assigns it to the activity. For each clickable widget
 * it also keeps the view in a private field and installs a debouncing listener. unbind nulls the
 * activity's references, detaches every stored listener, and may run only once.
 */
package com.welvilin.pig.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TaskDetailsActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the activity's own
   * fields are cleared.
   */
  private View btnYuyueView;

  private View shareView;

  private View copyView;

  private View backView;

  private View btnMoreView;

  private View tuiguangmingdanView;

  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window and the
    // activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout mismatch fails at bind time rather than as a later null.
    target.micon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'micon'", ImageView.class);
    // Clickable widgets are first looked up as a plain View so the same object can both be cast
    // into the field and receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_yuyue, "field 'mbtnYuyue' and method 'onViewClicked'");
    target.mbtnYuyue = Utils.castView(view, R.id.btn_yuyue, "field 'mbtnYuyue'", LinearLayout.class);
    btnYuyueView = view;
    // The debouncing listener filters rapid repeated clicks; this one passes the clicked view to
    // the onViewClicked overload that takes a View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", RelativeLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Share, back, more and the last list button all call the same onClick(View) with the
        // clicked view, so that one handler has to tell them apart.
        target.onClick(p0);
      }
    });
    target.mname = Utils.findRequiredViewAsType(source, R.id.name, "field 'mname'", TextView.class);
    target.tvshopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'tvshopName'", TextView.class);
    target.tvafterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'tvafterMoney'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.money, "field 'tvmoney'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvBili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
    target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The copy widget calls the no-argument onViewClicked overload, unlike the reservation
        // button above, which passes its view.
        target.onViewClicked();
      }
    });
    target.once_m = Utils.findRequiredViewAsType(source, R.id.once_m, "field 'once_m'", TextView.class);
    target.xianjia = Utils.findRequiredViewAsType(source, R.id.xianjia, "field 'xianjia'", TextView.class);
    target.tvYuguzhuan = Utils.findRequiredViewAsType(source, R.id.tv_yuguzhuan, "field 'tvYuguzhuan'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.longDesc = Utils.findRequiredViewAsType(source, R.id.long_desc, "field 'longDesc'", TextView.class);
    target.shengyucount = Utils.findRequiredViewAsType(source, R.id.shengyucount, "field 'shengyucount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", RelativeLayout.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiguangmingdan, "field 'tuiguangmingdan' and method 'onClick'");
    target.tuiguangmingdan = Utils.castView(view, R.id.tuiguangmingdan, "field 'tuiguangmingdan'", RelativeLayout.class);
    tuiguangmingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // Nulling target first makes any repeat call fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the widgets be released together with the view tree.
    target.micon = null;
    target.mbtnYuyue = null;
    target.share = null;
    target.mname = null;
    target.tvshopName = null;
    target.tvafterMoney = null;
    target.tvmoney = null;
    target.tvModel = null;
    target.tvBili = null;
    target.tvEndTime = null;
    target.copy = null;
    target.once_m = null;
    target.xianjia = null;
    target.tvYuguzhuan = null;
    target.tvVideoNum = null;
    target.back = null;
    target.longDesc = null;
    target.shengyucount = null;
    target.btnMore = null;
    target.tuiguangmingdan = null;

    // Each stored view has its listener removed, because the anonymous listeners hold the activity
    // as their target.
    btnYuyueView.setOnClickListener(null);
    btnYuyueView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    tuiguangmingdanView.setOnClickListener(null);
    tuiguangmingdanView = null;
  }
}
