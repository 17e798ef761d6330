/*
 * Binds AuthUrlActivity's etUrl, btnOk and btnTag fields and routes both buttons' clicks to its
 * onClick, undoing all of this on unbind. The two button views are kept in their own fields so
 * unbind can detach their listeners.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class AuthUrlActivity_ViewBinding implements Unbinder {
  private AuthUrlActivity target;

  private View viewBtnOk;

  private View viewBtnTag;

  @UiThread
  public AuthUrlActivity_ViewBinding(AuthUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthUrlActivity_ViewBinding(final AuthUrlActivity target, View source) {
    this.target = target;

    View view;
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    // findRequiredView throws when the id is absent; the message names both the field and the
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on OK does not send two
    // requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tag, "field 'btnTag' and method 'onClick'");
    target.btnTag = Utils.castView(view, R.id.btn_tag, "field 'btnTag'", TextView.class);
    viewBtnTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthUrlActivity target = this.target;
    // A second unbind throws. The listeners are removed and the views nulled so neither the
    // activity nor this binding keeps view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUrl = null;
    target.btnOk = null;
    target.btnTag = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnTag.setOnClickListener(null);
    viewBtnTag = null;
  }
}
