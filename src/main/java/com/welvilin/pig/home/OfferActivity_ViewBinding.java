/*
 * Binds OfferActivity's four view fields to views in a layout and routes clicks on ok to the
 * activity's no-argument onClick. unbind clears the fields and the listener. The ok view is kept
 * in view2131296948 so that its listener can be removed, and unbind throws if called a second
 * time.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  private View view2131296948;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    // Searches the whole window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.etXuanshang = Utils.findRequiredViewAsType(source, R.id.et_xuanshang, "field 'etXuanshang'", EditText.class);
    target.etZongxuanshang = Utils.findRequiredViewAsType(source, R.id.et_zongxuanshang, "field 'etZongxuanshang'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131296948 = view;
    // The clicked view is not passed on, which matches the activity's onClick that takes no
    // arguments.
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
    OfferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.money = null;
    target.etXuanshang = null;
    target.etZongxuanshang = null;
    target.ok = null;

    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
