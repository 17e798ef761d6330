/*
 * Connects LMAccountManagerActivity's ListView and its add button to their fields, and sends
 * debounced clicks on the button to onViewClicked. The one-argument constructor searches the
 * activity's decor view, so the content layout must already be set. The other constructor accepts
 * any view that holds both ids. unbind clears the fields and the listener, and it can run only
 * once.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of LMAccountManagerActivity, in the form its processor generates.
 */
public class LMAccountManagerActivity_ViewBinding implements Unbinder {
  private LMAccountManagerActivity target;

  private View btnAddAccountView;

  @UiThread
  public LMAccountManagerActivity_ViewBinding(LMAccountManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LMAccountManagerActivity_ViewBinding(final LMAccountManagerActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // findRequiredView throws if the button is missing, and the message names both the field and
    // the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_add_account, "field 'btnAddAccount' and method 'onViewClicked'");
    target.btnAddAccount = Utils.castView(view, R.id.btn_add_account, "field 'btnAddAccount'", TextView.class);
    btnAddAccountView = view;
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
    LMAccountManagerActivity target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.btnAddAccount = null;

    // Removing the listener keeps a late tap from calling onViewClicked on an activity whose
    // fields are already null.
    btnAddAccountView.setOnClickListener(null);
    btnAddAccountView = null;
  }
}
