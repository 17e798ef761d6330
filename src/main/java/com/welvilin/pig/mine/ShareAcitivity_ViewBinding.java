/*
 * Binds the views of the ShareAcitivity layout to that activity's fields with Butter Knife and
 * routes taps on eight of them (back, guize, btnRecom, btnPay and btn1 to btn4) to the activity's
 * onClick. The constructor must run once the views exist. It looks up each view, checks its type,
 * stores it in the target's field and, for the clickable ones, attaches a debouncing listener and
 * keeps the view. unbind undoes all of this exactly once: it clears the target fields and detaches
 * the kept listeners, and a second call throws.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ShareAcitivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ShareAcitivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove their listeners after it has nulled those fields.
   */
  private View backClickView;
  private View guizeClickView;
  private View btnRecomClickView;
  private View btnPayClickView;
  private View btn1ClickView;
  private View btn2ClickView;
  private View btn3ClickView;
  private View btn4ClickView;

  @UiThread
  public ShareAcitivity_ViewBinding(ShareAcitivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The content view therefore has to be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAcitivity_ViewBinding(final ShareAcitivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws, and the quoted description names
    // the field and method in the error message. One lookup serves both the field assignment and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    // The anonymous listener captures the final target, so a tap calls target.onClick with the
    // tapped view. The debouncing base class drops a further click that arrives before the
    // previous one has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guize, "field 'guize' and method 'onClick'");
    target.guize = Utils.castView(view, R.id.guize, "field 'guize'", TextView.class);
    guizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click method are bound in a single type-checked lookup and get no listener, so
    // no reference to them is kept.
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recom, "field 'btnRecom' and method 'onClick'");
    target.btnRecom = Utils.castView(view, R.id.btn_recom, "field 'btnRecom'", TextView.class);
    btnRecomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvAdd1 = Utils.findRequiredViewAsType(source, R.id.tv_add1, "field 'tvAdd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn1' and method 'onClick'");
    target.btn1 = Utils.castView(view, R.id.btn_1, "field 'btn1'", TextView.class);
    btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvAdd2 = Utils.findRequiredViewAsType(source, R.id.tv_add2, "field 'tvAdd2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn2' and method 'onClick'");
    target.btn2 = Utils.castView(view, R.id.btn_2, "field 'btn2'", TextView.class);
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvAdd3 = Utils.findRequiredViewAsType(source, R.id.tv_add3, "field 'tvAdd3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn3' and method 'onClick'");
    target.btn3 = Utils.castView(view, R.id.btn_3, "field 'btn3'", TextView.class);
    btn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvAdd4 = Utils.findRequiredViewAsType(source, R.id.tv_add4, "field 'tvAdd4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn4' and method 'onClick'");
    // Each of btn1 to btn4 is bound the same way and shares the single onClick. The activity must
    // tell them apart by the id of the view it is passed.
    target.btn4 = Utils.castView(view, R.id.btn_4, "field 'btn4'", TextView.class);
    btn4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvInvaNum = Utils.findRequiredViewAsType(source, R.id.tv_inva_num, "field 'tvInvaNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second unbind fails
    // fast instead of running the clearing steps again.
    ShareAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.guize = null;
    target.tvVideoNum = null;
    target.btnRecom = null;
    target.tvMoney = null;
    target.btnPay = null;
    target.tvName1 = null;
    target.tvAdd1 = null;
    target.btn1 = null;
    target.tvName2 = null;
    target.tvAdd2 = null;
    target.btn2 = null;
    target.tvName3 = null;
    target.tvAdd3 = null;
    target.btn3 = null;
    target.tvName4 = null;
    target.tvAdd4 = null;
    target.btn4 = null;
    target.img = null;
    target.tvInvaNum = null;

    // Detaching the listeners matters because each one holds the activity through the captured
    // target. Left attached, a view would keep the activity reachable after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    guizeClickView.setOnClickListener(null);
    guizeClickView = null;
    btnRecomClickView.setOnClickListener(null);
    btnRecomClickView = null;
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
    btn3ClickView.setOnClickListener(null);
    btn3ClickView = null;
    btn4ClickView.setOnClickListener(null);
    btn4ClickView = null;
  }
}
