/*
 * Wires the views of a ProjectSendActivity layout into that activity's fields and routes their
 * clicks to the activity's onViewClicked handlers, then undoes all of it on unbind. The
 * two-argument constructor looks up each id under a root view, casts it to the field's declared
 * type, and stores it on the target. For clickable views it also attaches a debouncing listener
 * and keeps its own reference to the view. unbind needs the constructor to have run first, and it
 * can run only once: it clears the target's fields, removes every listener it attached, and drops
 * the references it kept.
 */
package com.welvilin.pig.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Holds the activity and the clickable views between construction and unbind, so it must not
 * outlive the activity without unbind being called.
 */
public class ProjectSendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * second call.
   */
  private ProjectSendActivity target;

  /**
   * The clickable views are kept here as well as on the target because unbind nulls the target's
   * fields before it removes the listeners, so it needs its own references to reach the views.
   */
  private View btnXiangmuleimuView;
  private View btnPinpaizhuceshijianView;
  private View btnGongsisuozaidiView;
  private View btn0View;
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;
  private View btn5View;
  private View imgAView;
  private View btnQiyezhichiView;
  private View imgBView;
  private View btnPinpaixiangqingView;
  private View btnZhaoshanggonglueView;
  private View okView;
  private View btnLeixingView;

  @UiThread
  public ProjectSendActivity_ViewBinding(ProjectSendActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole window; the
    // content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSendActivity_ViewBinding(final ProjectSendActivity target, View source) {
    this.target = target;

    // Reused scratch variable; each clickable view is first fetched untyped so it can receive a
    // listener and be stored in its View field, then cast separately for the target's typed field.
    View view;
    // Plain findRequiredViewAsType is used for views that only need a field and no click handling.
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
    target.imgListviewrecommend = Utils.findRequiredViewAsType(source, R.id.img_listview_recommend, "field 'imgListviewrecommend'", RecyclerView.class);
    target.etXiangmubiaoti = Utils.findRequiredViewAsType(source, R.id.et_xiangmubiaoti, "field 'etXiangmubiaoti'", EditText.class);
    target.et_peixunfei = Utils.findRequiredViewAsType(source, R.id.et_peixunfei, "field 'et_peixunfei'", EditText.class);
    target.tvXiangmuleimu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmuleimu, "field 'tvXiangmuleimu'", TextView.class);
    // The description string names both the field and the method, so a missing-view error points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu' and method 'onViewClicked'");
    // castView checks the view against the field's declared class (LinearLayout here) and throws
    // if it does not match, even though the listener only needs a View.
    target.btnXiangmuleimu = Utils.castView(view, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu'", LinearLayout.class);
    btnXiangmuleimuView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // re-enabled clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All the one-argument handlers share one method and pass the clicked view, so the
        // activity must tell the source apart by the view it receives, e.g. by its id.
        target.onViewClicked(clicked);
      }
    });
    target.etXiangmumingcheng = Utils.findRequiredViewAsType(source, R.id.et_xiangmumingcheng, "field 'etXiangmumingcheng'", EditText.class);
    target.etZhuyingyewu = Utils.findRequiredViewAsType(source, R.id.et_zhuyingyewu, "field 'etZhuyingyewu'", EditText.class);
    target.tvPinpaizhuceshijian = Utils.findRequiredViewAsType(source, R.id.tv_pinpaizhuceshijian, "field 'tvPinpaizhuceshijian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pinpaizhuceshijian, "field 'btnPinpaizhuceshijian' and method 'onViewClicked'");
    target.btnPinpaizhuceshijian = Utils.castView(view, R.id.btn_pinpaizhuceshijian, "field 'btnPinpaizhuceshijian'", LinearLayout.class);
    btnPinpaizhuceshijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGongsisuozaidi = Utils.findRequiredViewAsType(source, R.id.tv_gongsisuozaidi, "field 'tvGongsisuozaidi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_gongsisuozaidi, "field 'btnGongsisuozaidi' and method 'onViewClicked'");
    target.btnGongsisuozaidi = Utils.castView(view, R.id.btn_gongsisuozaidi, "field 'btnGongsisuozaidi'", LinearLayout.class);
    btnGongsisuozaidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etZhiyingdian = Utils.findRequiredViewAsType(source, R.id.et_zhiyingdian, "field 'etZhiyingdian'", EditText.class);
    target.etJiamengdian = Utils.findRequiredViewAsType(source, R.id.et_jiamengdian, "field 'etJiamengdian'", EditText.class);
    target.etJiamengfei = Utils.findRequiredViewAsType(source, R.id.et_jiamengfei, "field 'etJiamengfei'", EditText.class);
    target.etBaozhengjin = Utils.findRequiredViewAsType(source, R.id.et_baozhengjin, "field 'etBaozhengjin'", EditText.class);
    target.etShebeifei = Utils.findRequiredViewAsType(source, R.id.et_shebeifei, "field 'etShebeifei'", EditText.class);
    target.etQitafeiyong = Utils.findRequiredViewAsType(source, R.id.et_qitafeiyong, "field 'etQitafeiyong'", EditText.class);
    // The six buttons btn_0 to btn_5 are bound the same way and all feed the same
    // onViewClicked(View) handler.
    view = Utils.findRequiredView(source, R.id.btn_0, "field 'btn0' and method 'onViewClicked'");
    target.btn0 = Utils.castView(view, R.id.btn_0, "field 'btn0'", Button.class);
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", Button.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", Button.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onViewClicked'");
    target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", Button.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onViewClicked'");
    target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", Button.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn5' and method 'onViewClicked'");
    target.btn5 = Utils.castView(view, R.id.btn_5, "field 'btn5'", Button.class);
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etQiyemingcheng = Utils.findRequiredViewAsType(source, R.id.et_qiyemingcheng, "field 'etQiyemingcheng'", EditText.class);
    // Image views are clickable here too, and they go to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.img_a, "field 'imgA' and method 'onViewClicked'");
    target.imgA = Utils.castView(view, R.id.img_a, "field 'imgA'", ImageView.class);
    imgAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qiyezhichi, "field 'btnQiyezhichi' and method 'onViewClicked'");
    target.btnQiyezhichi = Utils.castView(view, R.id.btn_qiyezhichi, "field 'btnQiyezhichi'", LinearLayout.class);
    btnQiyezhichiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etZhiyingdianmingcheng = Utils.findRequiredViewAsType(source, R.id.et_zhiyingdianmingcheng, "field 'etZhiyingdianmingcheng'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_b, "field 'imgB' and method 'onViewClicked'");
    target.imgB = Utils.castView(view, R.id.img_b, "field 'imgB'", ImageView.class);
    imgBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pinpaixiangqing, "field 'btnPinpaixiangqing' and method 'onViewClicked'");
    target.btnPinpaixiangqing = Utils.castView(view, R.id.btn_pinpaixiangqing, "field 'btnPinpaixiangqing'", LinearLayout.class);
    btnPinpaixiangqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhaoshanggonglue, "field 'btnZhaoshanggonglue' and method 'onViewClicked'");
    target.btnZhaoshanggonglue = Utils.castView(view, R.id.btn_zhaoshanggonglue, "field 'btnZhaoshanggonglue'", LinearLayout.class);
    btnZhaoshanggonglueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ok button feeds the same shared handler, so its behaviour also depends on what
    // onViewClicked does for its view.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The WebViews are only stored on the target; this class attaches nothing to them.
    target.web1 = Utils.findRequiredViewAsType(source, R.id.web1, "field 'web1'", WebView.class);
    target.web2 = Utils.findRequiredViewAsType(source, R.id.web2, "field 'web2'", WebView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    // Bound like the other clickable layouts, but its listener calls a different overload.
    view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onViewClicked'");
    target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
    btnLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onViewClicked, so this handler does not receive the clicked view,
        // and the activity needs a separate method with that signature.
        target.onViewClicked();
      }
    });
    // The last field assignment; by this point every binding has either succeeded or the
    // constructor has thrown.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the rest of the
    // work, which makes a second call fail at the check below.
    ProjectSendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-unbind bugs
    // in the activity's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected once the activity releases them. Any
    // activity code that uses these fields after unbind will see null.
    target.imgListview = null;
    target.imgListviewrecommend = null;
    target.etXiangmubiaoti = null;
    target.et_peixunfei = null;
    target.tvXiangmuleimu = null;
    target.btnXiangmuleimu = null;
    target.etXiangmumingcheng = null;
    target.etZhuyingyewu = null;
    target.tvPinpaizhuceshijian = null;
    target.btnPinpaizhuceshijian = null;
    target.tvGongsisuozaidi = null;
    target.btnGongsisuozaidi = null;
    target.etZhiyingdian = null;
    target.etJiamengdian = null;
    target.etJiamengfei = null;
    target.etBaozhengjin = null;
    target.etShebeifei = null;
    target.etQitafeiyong = null;
    target.btn0 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.etQiyemingcheng = null;
    target.imgA = null;
    target.btnQiyezhichi = null;
    target.etZhiyingdianmingcheng = null;
    target.imgB = null;
    target.btnPinpaixiangqing = null;
    target.btnZhaoshanggonglue = null;
    target.ok = null;
    target.web1 = null;
    target.web2 = null;
    target.tvLeixing = null;
    target.btnLeixing = null;
    target.listview = null;

    // Removing each listener drops the anonymous listener's reference to the activity held through
    // its captured target. The stored view reference is then cleared so the binding holds no views
    // either.
    btnXiangmuleimuView.setOnClickListener(null);
    btnXiangmuleimuView = null;
    btnPinpaizhuceshijianView.setOnClickListener(null);
    btnPinpaizhuceshijianView = null;
    btnGongsisuozaidiView.setOnClickListener(null);
    btnGongsisuozaidiView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    imgAView.setOnClickListener(null);
    imgAView = null;
    btnQiyezhichiView.setOnClickListener(null);
    btnQiyezhichiView = null;
    imgBView.setOnClickListener(null);
    imgBView = null;
    btnPinpaixiangqingView.setOnClickListener(null);
    btnPinpaixiangqingView = null;
    btnZhaoshanggonglueView.setOnClickListener(null);
    btnZhaoshanggonglueView = null;
    okView.setOnClickListener(null);
    okView = null;
    // The last listener removed is the one calling the no-argument handler; after this point no
    // click on any bound view reaches the activity through this binding.
    btnLeixingView.setOnClickListener(null);
    btnLeixingView = null;
  }
}
