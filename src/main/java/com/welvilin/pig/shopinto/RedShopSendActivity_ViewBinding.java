/*
 * Binds the views of a RedShopSendActivity to its fields and sends every click on the eight
 * selector rows and on the send button to the activity's single onViewClicked(View) handler. The
 * constructor looks up each view in a source view, casts it and stores it on the target. It also
 * keeps each clickable view in a private field so that unbind can later detach that view's
 * listener. unbind must run exactly once: it nulls both the target's fields and the held views,
 * and a second call throws.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RedShopSendActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, and that null
   * value is how a repeated unbind is detected.
   */
  private RedShopSendActivity target;

  /**
   * Each of these view fields holds one clickable view from binding until unbind, only so that its
   * listener can be removed there. The shown code reads them nowhere else.
   */
  private View view2131296507;

  private View view2131296537;

  private View view2131296426;

  private View view2131296477;

  private View view2131296432;

  private View view2131296518;

  private View view2131296459;

  private View view2131296539;

  private View view2131297088;

  @UiThread
  public RedShopSendActivity_ViewBinding(RedShopSendActivity target) {
    // With the window's decor view as the source, every id is searched across the whole activity
    // layout. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedShopSendActivity_ViewBinding(final RedShopSendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted description is used in that error message.
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    // The row is fetched as a plain View first, so the same reference can be cast into the target
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_shenfen, "field 'btnShenfen' and method 'onViewClicked'");
    target.btnShenfen = Utils.castView(view, R.id.btn_shenfen, "field 'btnShenfen'", LinearLayout.class);
    view2131296507 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap does not call onViewClicked twice. The handler receives the
    // tapped view and can tell the rows apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXingbie = Utils.findRequiredViewAsType(source, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xingbie, "field 'btnXingbie' and method 'onViewClicked'");
    target.btnXingbie = Utils.castView(view, R.id.btn_xingbie, "field 'btnXingbie'", LinearLayout.class);
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_diqu, "field 'btnDiqu' and method 'onViewClicked'");
    target.btnDiqu = Utils.castView(view, R.id.btn_diqu, "field 'btnDiqu'", LinearLayout.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPingtai = Utils.findRequiredViewAsType(source, R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pingtai, "field 'btnPingtai' and method 'onViewClicked'");
    target.btnPingtai = Utils.castView(view, R.id.btn_pingtai, "field 'btnPingtai'", LinearLayout.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFensiliang = Utils.findRequiredViewAsType(source, R.id.tv_fensiliang, "field 'tvFensiliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fensiliang, "field 'btnFensiliang' and method 'onViewClicked'");
    target.btnFensiliang = Utils.castView(view, R.id.btn_fensiliang, "field 'btnFensiliang'", LinearLayout.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTandianleibie = Utils.findRequiredViewAsType(source, R.id.tv_tandianleibie, "field 'tvTandianleibie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tandianleibie, "field 'btnTandianleibie' and method 'onViewClicked'");
    target.btnTandianleibie = Utils.castView(view, R.id.btn_tandianleibie, "field 'btnTandianleibie'", LinearLayout.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLingyu = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvLingyu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lingyu, "field 'btnLingyu' and method 'onViewClicked'");
    target.btnLingyu = Utils.castView(view, R.id.btn_lingyu, "field 'btnLingyu'", LinearLayout.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXuanshangyaoqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuanshangyaoqiu, "field 'tvXuanshangyaoqiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xuanshangyaoqiu, "field 'btnXuanshangyaoqiu' and method 'onViewClicked'");
    target.btnXuanshangyaoqiu = Utils.castView(view, R.id.btn_xuanshangyaoqiu, "field 'btnXuanshangyaoqiu'", LinearLayout.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the rows, send has no paired TextView and is cast to Button, so the layout must use a
    // Button or a subclass for this id.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedShopSendActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means any later call stops at the guard above, even if this
    // one fails partway through.
    this.target = null;

    target.tvShenfen = null;
    target.btnShenfen = null;
    target.tvXingbie = null;
    target.btnXingbie = null;
    target.tvDiqu = null;
    target.btnDiqu = null;
    target.tvPingtai = null;
    target.btnPingtai = null;
    target.tvFensiliang = null;
    target.btnFensiliang = null;
    target.tvTandianleibie = null;
    target.btnTandianleibie = null;
    target.tvLingyu = null;
    target.btnLingyu = null;
    target.tvXuanshangyaoqiu = null;
    target.btnXuanshangyaoqiu = null;
    target.send = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so a view
    // that outlives the activity does not keep the activity reachable.
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
