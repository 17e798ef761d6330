/*
 * Connects a WalletActivity to its layout: it finds the two text views and the pay and withdraw
 * buttons under the given root, stores them in the activity's fields, and sends debounced clicks
 * on pay to onViewClicked and on withdraw to onClick. unbind clears the fields and detaches both
 * listeners, and throws if called twice.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  /**
   * Holds the pay view so unbind can detach its listener.
   */
  private View view2131296476;

  /**
   * Holds the withdraw view for the same reason.
   */
  private View view2131296442;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.canGetMoney = Utils.findRequiredViewAsType(source, R.id.can_get_money, "field 'canGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The withdraw control is cast to TextView, matching the field's declared type, not Button.
    view = Utils.findRequiredView(source, R.id.btn_getmoney, "field 'btnGetmoney' and method 'onClick'");
    target.btnGetmoney = Utils.castView(view, R.id.btn_getmoney, "field 'btnGetmoney'", TextView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.canGetMoney = null;
    target.btnPay = null;
    target.btnGetmoney = null;

    // Both listeners are removed so neither view keeps the activity reachable.
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
