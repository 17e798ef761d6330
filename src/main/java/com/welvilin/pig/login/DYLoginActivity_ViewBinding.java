/*
 * Connects DYLoginActivity's login button to its btnDyLogin field and its onViewClicked handler,
 * and undoes both on unbind. The one-argument constructor searches the activity's decor view, so
 * the button must already be on screen when it runs. The two-argument constructor can search any
 * view that holds R.id.btn_dy_login. unbind clears the field and the click listener, and a binding
 * can be unbound only once.
 */
package com.welvilin.pig.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of DYLoginActivity, in the form its processor generates.
 */
public class DYLoginActivity_ViewBinding implements Unbinder {
  private DYLoginActivity target;

  private View btnDyLoginView;

  @UiThread
  public DYLoginActivity_ViewBinding(DYLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DYLoginActivity_ViewBinding(final DYLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source holds no view with this id, and the message names both the
    // field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.btn_dy_login, "field 'btnDyLogin' and method 'onViewClicked'");
    target.btnDyLogin = Utils.castView(view, R.id.btn_dy_login, "field 'btnDyLogin'", TextView.class);
    btnDyLoginView = view;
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
    DYLoginActivity target = this.target;
    // The first unbind nulls target, so a second call reaches this check and throws instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDyLogin = null;

    btnDyLoginView.setOnClickListener(null);
    btnDyLoginView = null;
  }
}
