/*
 * Connects ClassMemberActivity's date text, image, tab layout and confirm button to views found by
 * id, and routes confirm-button clicks to the activity's onClick. Views come from the window decor
 * view unless a source is passed. Unbind nulls every field and detaches the click listener, and it
 * may run only once.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.flyco.tablayout.CommonTabLayout;

public class ClassMemberActivity_ViewBinding implements Unbinder {
  private ClassMemberActivity target;

  private View btnOkView;

  @UiThread
  public ClassMemberActivity_ViewBinding(ClassMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassMemberActivity_ViewBinding(final ClassMemberActivity target, View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // The button view is looked up once and kept in btnOkView, so unbind can still remove its
    // listener after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap normally reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.img = null;
    target.btnOk = null;
    target.tl6 = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
