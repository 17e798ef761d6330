/*
 * Connects CompanyIntoActivity's view fields to views found under a root view, and routes taps on
 * the ok button to the activity's onClick. Every lookup is required, so a layout missing one of
 * these ids fails at bind time instead of leaving a null field. The ok view is kept so unbind can
 * detach its listener.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class CompanyIntoActivity_ViewBinding implements Unbinder {
  private CompanyIntoActivity target;

  private View view2131296948;

  @UiThread
  public CompanyIntoActivity_ViewBinding(CompanyIntoActivity target) {
    // Uses the window's decor view as the root, so this form only works after the activity has set
    // its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyIntoActivity_ViewBinding(final CompanyIntoActivity target, View source) {
    this.target = target;

    View view;
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.et_brand_name, "field 'etBrandName'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131296948 = view;
    // The debouncing listener drops taps that arrive too close together, which adds to the
    // button-disabling done in onClick.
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
    CompanyIntoActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBrandName = null;
    target.etCompanyName = null;
    target.etName = null;
    target.etCity = null;
    target.ok = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity through target.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
