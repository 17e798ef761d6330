/*
 * Connects BusShopSendActivity's view fields to the views in its layout, and sends taps on fifteen
 * of those views to the activity's onViewClicked. The two-argument constructor looks up each id
 * under source, casts it to the field's declared type and stores it on target. For each clickable
 * id it also keeps the view in a private field of this object and attaches a debouncing listener.
 * The one-argument constructor uses the activity window's decor view as the lookup root. unbind
 * must run once after binding: it nulls the activity's bound fields, detaches every stored
 * listener and clears target, so a second call throws.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * Serves as the Unbinder for one BusShopSendActivity instance; the activity keeps it and calls
 * unbind to release the views.
 */
public class BusShopSendActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind then sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private BusShopSendActivity target;

  /**
   * Each ...ClickView field holds the same view object stored in the matching btn field on the
   * activity. The copy is kept here because unbind nulls the activity's fields before it removes
   * the listeners.
   */
  private View shangjialeimuClickView;
  private View leixingClickView;
  private View diquClickView;
  private View jiezhishijianClickView;
  private View fensiliangClickView;
  private View xingbieClickView;
  private View nianlingClickView;
  private View tandianshijianClickView;
  private View darenlingyuClickView;
  private View pingtaiyaoqiuClickView;
  private View wufeizhihuanClickView;
  private View xuanshangtoufangClickView;
  private View xuanshangjineClickView;
  private View tandianyaoqiuClickView;
  private View sendClickView;

  @UiThread
  public BusShopSendActivity_ViewBinding(BusShopSendActivity target) {
    // Searches the whole window from the decor view, so the activity's content layout must already
    // be set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusShopSendActivity_ViewBinding(final BusShopSendActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, between finding it and storing it both on the
    // activity and in this object.
    View view;
    // The description string goes into the exception message if the id is missing from source or
    // the view is not a TextView. Every binding in this constructor is required in this way.
    target.tvShangjialeimu = Utils.findRequiredViewAsType(source, R.id.tv_shangjialeimu, "field 'tvShangjialeimu'", TextView.class);
    // findRequiredView and castView are split here because the raw View is also needed to attach
    // the listener and to keep it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_shangjialeimu, "field 'btnShangjialeimu' and method 'onViewClicked'");
    target.btnShangjialeimu = Utils.castView(view, R.id.btn_shangjialeimu, "field 'btnShangjialeimu'", LinearLayout.class);
    shangjialeimuClickView = view;
    // The debouncing listener drops a repeat tap that arrives before the first tap has been
    // handled, so one quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked and passes the tapped
        // view, so the activity has to tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onViewClicked'");
    target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
    leixingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_diqu, "field 'btnDiqu' and method 'onViewClicked'");
    target.btnDiqu = Utils.castView(view, R.id.btn_diqu, "field 'btnDiqu'", LinearLayout.class);
    diquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJiezhishijian = Utils.findRequiredViewAsType(source, R.id.tv_jiezhishijian, "field 'tvJiezhishijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jiezhishijian, "field 'btnJiezhishijian' and method 'onViewClicked'");
    target.btnJiezhishijian = Utils.castView(view, R.id.btn_jiezhishijian, "field 'btnJiezhishijian'", LinearLayout.class);
    jiezhishijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etBaomingrenshu and btnBaomingrenshu are bound without a click listener, so taps on
    // btn_baomingrenshu do not reach onViewClicked.
    target.etBaomingrenshu = Utils.findRequiredViewAsType(source, R.id.et_baomingrenshu, "field 'etBaomingrenshu'", EditText.class);
    target.btnBaomingrenshu = Utils.findRequiredViewAsType(source, R.id.btn_baomingrenshu, "field 'btnBaomingrenshu'", LinearLayout.class);
    target.tvFensiliang = Utils.findRequiredViewAsType(source, R.id.tv_fensiliang, "field 'tvFensiliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fensiliang, "field 'btnFensiliang' and method 'onViewClicked'");
    target.btnFensiliang = Utils.castView(view, R.id.btn_fensiliang, "field 'btnFensiliang'", LinearLayout.class);
    fensiliangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xingbie, "field 'btnXingbie' and method 'onViewClicked'");
    target.btnXingbie = Utils.castView(view, R.id.btn_xingbie, "field 'btnXingbie'", LinearLayout.class);
    xingbieClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNianling = Utils.findRequiredViewAsType(source, R.id.tv_nianling, "field 'tvNianling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nianling, "field 'btnNianling' and method 'onViewClicked'");
    target.btnNianling = Utils.castView(view, R.id.btn_nianling, "field 'btnNianling'", LinearLayout.class);
    nianlingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTandianshijian = Utils.findRequiredViewAsType(source, R.id.tv_tandianshijian, "field 'tvTandianshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tandianshijian, "field 'btnTandianshijian' and method 'onViewClicked'");
    target.btnTandianshijian = Utils.castView(view, R.id.btn_tandianshijian, "field 'btnTandianshijian'", LinearLayout.class);
    tandianshijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDarenlingyu = Utils.findRequiredViewAsType(source, R.id.tv_darenlingyu, "field 'tvDarenlingyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_darenlingyu, "field 'btnDarenlingyu' and method 'onViewClicked'");
    target.btnDarenlingyu = Utils.castView(view, R.id.btn_darenlingyu, "field 'btnDarenlingyu'", LinearLayout.class);
    darenlingyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPingtaiyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_pingtaiyaoqiu, "field 'tvPingtaiyaoqiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pingtaiyaoqiu, "field 'btnPingtaiyaoqiu' and method 'onViewClicked'");
    target.btnPingtaiyaoqiu = Utils.castView(view, R.id.btn_pingtaiyaoqiu, "field 'btnPingtaiyaoqiu'", LinearLayout.class);
    pingtaiyaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv1 is bound only as an image; the clickable view next to it is btn_wufeizhihuan.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_wufeizhihuan, "field 'btnWufeizhihuan' and method 'onViewClicked'");
    target.btnWufeizhihuan = Utils.castView(view, R.id.btn_wufeizhihuan, "field 'btnWufeizhihuan'", LinearLayout.class);
    wufeizhihuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_xuanshangtoufang, "field 'btnXuanshangtoufang' and method 'onViewClicked'");
    target.btnXuanshangtoufang = Utils.castView(view, R.id.btn_xuanshangtoufang, "field 'btnXuanshangtoufang'", LinearLayout.class);
    xuanshangtoufangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXuanshangjine = Utils.findRequiredViewAsType(source, R.id.tv_xuanshangjine, "field 'tvXuanshangjine'", TextView.class);
    // The layout id here is btn_layout_xuanshangjine, but the view is kept in
    // xuanshangjineClickView. The activity sees it as btnLayoutXuanshangjine.
    view = Utils.findRequiredView(source, R.id.btn_layout_xuanshangjine, "field 'btnLayoutXuanshangjine' and method 'onViewClicked'");
    target.btnLayoutXuanshangjine = Utils.castView(view, R.id.btn_layout_xuanshangjine, "field 'btnLayoutXuanshangjine'", LinearLayout.class);
    xuanshangjineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_tandianyaoqiu is bound on its own, with no text view paired with it.
    view = Utils.findRequiredView(source, R.id.btn_tandianyaoqiu, "field 'btnTandianyaoqiu' and method 'onViewClicked'");
    target.btnTandianyaoqiu = Utils.castView(view, R.id.btn_tandianyaoqiu, "field 'btnTandianyaoqiu'", LinearLayout.class);
    tandianyaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView and tvName are bound for display only and get no listener.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    // send is the only clickable view cast to a Button; the other fourteen are LinearLayouts.
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has finished. It throws
   * IllegalStateException on a second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared first, which makes any later
    // call fail at the guard.
    BusShopSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields are null, so activity code that runs
    // after unbind and touches a view will get a NullPointerException.
    target.tvShangjialeimu = null;
    target.btnShangjialeimu = null;
    target.tvLeixing = null;
    target.btnLeixing = null;
    target.tvDiqu = null;
    target.btnDiqu = null;
    target.tvJiezhishijian = null;
    target.btnJiezhishijian = null;
    target.etBaomingrenshu = null;
    target.btnBaomingrenshu = null;
    target.tvFensiliang = null;
    target.btnFensiliang = null;
    target.tvXingbie = null;
    target.btnXingbie = null;
    target.tvNianling = null;
    target.btnNianling = null;
    target.tvTandianshijian = null;
    target.btnTandianshijian = null;
    target.tvDarenlingyu = null;
    target.btnDarenlingyu = null;
    target.tvPingtaiyaoqiu = null;
    target.btnPingtaiyaoqiu = null;
    target.iv1 = null;
    target.btnWufeizhihuan = null;
    target.iv2 = null;
    target.btnXuanshangtoufang = null;
    target.tvXuanshangjine = null;
    target.btnLayoutXuanshangjine = null;
    target.btnTandianyaoqiu = null;
    target.web = null;
    target.tvName = null;
    target.send = null;

    // Each anonymous listener captured target. Removing the listeners drops those references, so
    // the views no longer call into the activity or keep it reachable.
    shangjialeimuClickView.setOnClickListener(null);
    shangjialeimuClickView = null;
    leixingClickView.setOnClickListener(null);
    leixingClickView = null;
    diquClickView.setOnClickListener(null);
    diquClickView = null;
    jiezhishijianClickView.setOnClickListener(null);
    jiezhishijianClickView = null;
    fensiliangClickView.setOnClickListener(null);
    fensiliangClickView = null;
    xingbieClickView.setOnClickListener(null);
    xingbieClickView = null;
    nianlingClickView.setOnClickListener(null);
    nianlingClickView = null;
    tandianshijianClickView.setOnClickListener(null);
    tandianshijianClickView = null;
    darenlingyuClickView.setOnClickListener(null);
    darenlingyuClickView = null;
    pingtaiyaoqiuClickView.setOnClickListener(null);
    pingtaiyaoqiuClickView = null;
    wufeizhihuanClickView.setOnClickListener(null);
    wufeizhihuanClickView = null;
    xuanshangtoufangClickView.setOnClickListener(null);
    xuanshangtoufangClickView = null;
    xuanshangjineClickView.setOnClickListener(null);
    xuanshangjineClickView = null;
    tandianyaoqiuClickView.setOnClickListener(null);
    tandianyaoqiuClickView = null;
    // The send button is handled like the other fourteen click views: its listener is removed and
    // the reference is cleared.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
