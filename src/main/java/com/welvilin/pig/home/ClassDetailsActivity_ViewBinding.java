/*
 * Binds a ClassDetailsActivity's views into its fields, wires up click handling, and undoes both
 * on unbind. The constructor looks up each required view by id under a root view and assigns it to
 * the matching activity field. Six of those views, and the root itself, also get debouncing click
 * listeners that forward to the activity's onClick methods. Each clickable view is also kept in a
 * field here so that unbind can detach its listener. unbind may run at most once, and it leaves
 * the activity's bound fields null again.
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
import com.welvilin.pig.views.SearchTipsGroupPinkView;
import com.welvilin.pig.views.SpannableFoldTextView;

public class ClassDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private ClassDetailsActivity target;

  /**
   * Views that received click listeners, held only so unbind can clear those listeners. Each one
   * is set in the constructor alongside the matching activity field.
   */
  private View view2131296528;

  private View viewBtnPay;

  private View view2131296349;

  private View view2131296506;

  private View view2131296544;

  private View view2131296511;

  private View view2131296453;

  /**
   * The root view passed in as source, which also gets a click listener routed to the
   * parameterless onClick.
   */
  private View viewSource;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's content.
   */
  @UiThread
  public ClassDetailsActivity_ViewBinding(ClassDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassDetailsActivity_ViewBinding(final ClassDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.btnMengceng = Utils.findRequiredViewAsType(source, R.id.btn_mengceng, "field 'btnMengceng'", LinearLayout.class);
    target.personalText = Utils.findRequiredViewAsType(source, R.id.personal_text, "field 'personalText'", SpannableFoldTextView.class);
    target.classText = Utils.findRequiredViewAsType(source, R.id.class_text, "field 'classText'", SpannableFoldTextView.class);
    target.classListview = Utils.findRequiredViewAsType(source, R.id.class_listview, "field 'classListview'", RecyclerView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'tips'", SearchTipsGroupPinkView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvClassly = Utils.findRequiredViewAsType(source, R.id.tv_classly, "field 'tvClassly'", TextView.class);
    target.tvDanke = Utils.findRequiredViewAsType(source, R.id.tv_danke, "field 'tvDanke'", TextView.class);
    target.tvDake = Utils.findRequiredViewAsType(source, R.id.tv_dake, "field 'tvDake'", TextView.class);
    target.tvAllVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_all_video_num, "field 'tvAllVideoNum'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Clickable views are first fetched as a plain View and cast separately, because the uncast
    // reference is what gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_vip_price, "field 'btnVipPrice' and method 'onClick'");
    target.btnVipPrice = Utils.castView(view, R.id.btn_vip_price, "field 'btnVipPrice'", TextView.class);
    view2131296528 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in rapid succession, so a quick
    // double tap reaches onClick once. The clicked view is passed through as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onClick'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", ImageView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shoucang, "field 'btnShoucang' and method 'onClick'");
    target.btnShoucang = Utils.castView(view, R.id.btn_shoucang, "field 'btnShoucang'", ImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", LinearLayout.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.buttomLayout = Utils.findRequiredViewAsType(source, R.id.buttom_layout, "field 'buttomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_jubao, "field 'btnJubao' and method 'onClick'");
    target.btnJubao = Utils.castView(view, R.id.btn_jubao, "field 'btnJubao'", ImageView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root view itself is made clickable. Its listener calls the parameterless onClick
    // overload, so taps that reach the root take a different path from the buttons above.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Reads and clears target first, and throws IllegalStateException if it was already null. A
   * repeated unbind therefore fails at once instead of touching the already-nulled view fields
   * below.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClassDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer refers to the
    // layout's views.
    target.btnMengceng = null;
    target.personalText = null;
    target.classText = null;
    target.classListview = null;
    target.tips = null;
    target.title = null;
    target.tvClassly = null;
    target.tvDanke = null;
    target.tvDake = null;
    target.tvAllVideoNum = null;
    target.tvStartTime = null;
    target.btnVipPrice = null;
    target.back = null;
    target.btnShare = null;
    target.tvShare = null;
    target.btnZan = null;
    target.tvZan = null;
    target.btnShoucang = null;
    target.tvShoucang = null;
    target.btnPay = null;
    target.tvMoney = null;
    target.buttomLayout = null;
    target.btnJubao = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners
    // capture the activity, so leaving them attached would keep the activity reachable from the
    // views.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
