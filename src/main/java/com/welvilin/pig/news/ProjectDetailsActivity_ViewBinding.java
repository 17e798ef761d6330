/*
 * Wires the views of a ProjectDetailsActivity layout to fields on that activity and routes taps on
 * ten of them to its single onViewClicked handler. The constructor finds each view by id under a
 * source view, casts it to the field's type and stores it on the activity; it fails at once if a
 * required view is absent or has another type. For every clickable view it also keeps its own
 * reference, so that unbind can detach the listener later. Construct once, after the layout is in
 * place, then call unbind exactly once, because a second call throws.
 */
package com.welvilin.pig.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.kd.easybarrage.BarrageView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements Unbinder, so the owner can release every view reference and listener with one unbind
 * call.
 */
public class ProjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null here means unbind has already run.
   */
  private ProjectDetailsActivity target;

  /**
   * Each ...ClickView field holds the same view object that is stored on the activity, so unbind
   * can still clear its listener after the activity's field has been nulled.
   */
  private View backClickView;

  private View btnRenlingClickView;

  private View btnShareClickView;

  private View btnFollowClickView;

  private View ivCallcenterClickView;

  private View kefuClickView;

  private View btnLingquClickView;

  private View btnShidikaochaClickView;

  private View btnCallcenterClickView;

  private View btnGetOpenShopClickView;

  @UiThread
  public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required-id lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view; every id looked up below must resolve somewhere under it.
   */
  @UiThread
  public ProjectDetailsActivity_ViewBinding(final ProjectDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together; the quoted text names the
    // field in the exception thrown when the id is missing or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // Clickable views take two steps: a plain lookup, whose message names both the field and the
    // handler, then castView. This keeps the uncast view for listener removal.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // The debouncing listener drops repeat taps that arrive before the previous tap has been
    // handled, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view passes itself to the same onViewClicked, so the activity has to
        // tell the buttons apart from the view it receives, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_renling, "field 'btnRenling' and method 'onViewClicked'");
    target.btnRenling = Utils.castView(view, R.id.btn_renling, "field 'btnRenling'", TextView.class);
    btnRenlingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
    target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", ImageView.class);
    btnFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views get no listener and no ClickView field; unbind only nulls them on the
    // activity.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tvHow = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tvHow'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_callcenter, "field 'ivCallcenter' and method 'onViewClicked'");
    target.ivCallcenter = Utils.castView(view, R.id.iv_callcenter, "field 'ivCallcenter'", ImageView.class);
    ivCallcenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onViewClicked'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    kefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingqu, "field 'btnLingqu' and method 'onViewClicked'");
    target.btnLingqu = Utils.castView(view, R.id.btn_lingqu, "field 'btnLingqu'", ImageView.class);
    btnLingquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.yilingqu = Utils.findRequiredViewAsType(source, R.id.yilingqu, "field 'yilingqu'", TextView.class);
    target.tvProjectZhuyingyw = Utils.findRequiredViewAsType(source, R.id.tv_project_zhuyingyw, "field 'tvProjectZhuyingyw'", TextView.class);
    target.tvProjectRegistYear = Utils.findRequiredViewAsType(source, R.id.tv_project_regist_year, "field 'tvProjectRegistYear'", TextView.class);
    target.tvProjectArea = Utils.findRequiredViewAsType(source, R.id.tv_project_area, "field 'tvProjectArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shidikaocha, "field 'btnShidikaocha' and method 'onViewClicked'");
    target.btnShidikaocha = Utils.castView(view, R.id.btn_shidikaocha, "field 'btnShidikaocha'", ImageView.class);
    btnShidikaochaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvZhiyingdian = Utils.findRequiredViewAsType(source, R.id.tv_zhiyingdian, "field 'tvZhiyingdian'", TextView.class);
    target.tvJiamengdian = Utils.findRequiredViewAsType(source, R.id.tv_jiamengdian, "field 'tvJiamengdian'", TextView.class);
    // The layout id is web while the activity field is webview; renaming either side needs the
    // matching change here and in unbind.
    target.webview = Utils.findRequiredViewAsType(source, R.id.web, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_callcenter, "field 'btnCallcenter' and method 'onViewClicked'");
    // The tap target here is a LinearLayout container, not a single text or image view.
    target.btnCallcenter = Utils.castView(view, R.id.btn_callcenter, "field 'btnCallcenter'", LinearLayout.class);
    btnCallcenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_open_shop, "field 'btnGetOpenShop' and method 'onViewClicked'");
    target.btnGetOpenShop = Utils.castView(view, R.id.btn_get_open_shop, "field 'btnGetOpenShop'", TextView.class);
    btnGetOpenShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.showTag1 = Utils.findRequiredViewAsType(source, R.id.show_tag1, "field 'showTag1'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    // This is the last lookup. If any required id above is missing, construction stops with an
    // exception and no later field is set, while fields and listeners assigned before the failure
    // stay in place.
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", BarrageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailsActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that if a later line threw, a repeated call would still be
    // rejected.
    this.target = null;

    // Dropping these references lets the views be collected with the layout even if the activity
    // object outlives it.
    target.banner = null;
    target.back = null;
    target.btnRenling = null;
    target.btnShare = null;
    target.btnFollow = null;
    target.name = null;
    target.tvHow = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.ivCallcenter = null;
    target.kefu = null;
    target.tagListview = null;
    target.btnLingqu = null;
    target.tvProjectName = null;
    target.yilingqu = null;
    target.tvProjectZhuyingyw = null;
    target.tvProjectRegistYear = null;
    target.tvProjectArea = null;
    target.btnShidikaocha = null;
    target.tvZhiyingdian = null;
    target.tvJiamengdian = null;
    target.webview = null;
    target.btnCallcenter = null;
    target.btnGetOpenShop = null;
    target.showTag1 = null;
    target.tvShare = null;
    target.tvFollow = null;
    target.barrageView = null;

    // Each listener is an anonymous class that holds the activity, so detaching it breaks the path
    // from the view back to target. The ClickView fields are used here because the activity's own
    // fields were just nulled.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnRenlingClickView.setOnClickListener(null);
    btnRenlingClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    btnFollowClickView.setOnClickListener(null);
    btnFollowClickView = null;
    ivCallcenterClickView.setOnClickListener(null);
    ivCallcenterClickView = null;
    kefuClickView.setOnClickListener(null);
    kefuClickView = null;
    btnLingquClickView.setOnClickListener(null);
    btnLingquClickView = null;
    btnShidikaochaClickView.setOnClickListener(null);
    btnShidikaochaClickView = null;
    btnCallcenterClickView.setOnClickListener(null);
    btnCallcenterClickView = null;
    btnGetOpenShopClickView.setOnClickListener(null);
    btnGetOpenShopClickView = null;
  }
}
