/*
 * Binds WXPayEntryActivity's views and its pay button's click. The constructor looks up the two
 * text views and the button under the source view, stores them in the activity's fields and routes
 * the button's clicks to onViewClicked. unbind undoes all of it and may run only once per binding.
 */
package com.welvilin.pig.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of WXPayEntryActivity, in the form its processor generates.
 */
public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View btnPayView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Searching the whole window needs the content already set; onCreate calls setContentLayout
    // before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", TextView.class);
    // The button is kept here as well so that unbind can take its listener off after the
    // activity's field is cleared.
    btnPayView = view;
    // The debouncing listener drops repeat clicks until it resets, which is why the tests idle the
    // looper after every tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind throws instead of passing unnoticed, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayAmount = null;
    target.tvPayState = null;
    target.btnPay = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
