/*
 * Binds FirstPayActivity's money and btnPay fields to views under a root view and sends clicks on
 * btn_pay to onViewClicked with the clicked view, which that method switches on by id. unbind()
 * clears both fields and the listener kept in btnPayView; a second call throws
 * IllegalStateException.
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

public class FirstPayActivity_ViewBinding implements Unbinder {
  private FirstPayActivity target;

  private View btnPayView;

  @UiThread
  public FirstPayActivity_ViewBinding(FirstPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstPayActivity_ViewBinding(final FirstPayActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession after one
    // it handled, which helps keep a fast double tap from starting payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.btnPay = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
