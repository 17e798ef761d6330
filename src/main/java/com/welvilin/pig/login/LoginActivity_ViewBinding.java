/*
 * Connects a LoginActivity to the views of its layout and later tears that link down again. The
 * constructor looks up every required view by id and stores it in the activity's fields. For nine
 * clickable views it also installs a listener that forwards to the activity's onClick(View),
 * onBtnBisClicked or onBtnRedClicked. Those nine views are also kept in this object's own fields,
 * so unbind() can strip their listeners after it has cleared the activity's view fields. unbind()
 * may run only once per instance, and only after construction.
 */
package com.welvilin.pig.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value here means the bindings have
   * already been released.
   */
  private LoginActivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener, so unbind() can still detach
   * it after the activity's own fields are nulled.
   */
  private View sendCodeClickView;
  private View loginClickView;
  private View btnBisClickView;
  private View btnRedClickView;
  private View btnXieyi1ClickView;
  private View btnXieyi2ClickView;
  private View backClickView;
  private View btnIhaveClickView;
  private View btnFindClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing from the layout
    // or the view has another type; the quoted string only names the field in that error message.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mEtPhone'", EditText.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    // Clickable views are found once as a plain View and then cast for the field, so the same
    // instance both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'getNum' and method 'onClick'");
    target.getNum = Utils.castView(view, R.id.send_code, "field 'getNum'", TextView.class);
    sendCodeClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a fast double tap reaches the handler once; the clicked view is passed on so onClick can
    // tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bis, "field 'btnBis' and method 'onBtnBisClicked'");
    target.btnBis = Utils.castView(view, R.id.btn_bis, "field 'btnBis'", LinearLayout.class);
    btnBisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the shared onClick handler, btn_bis and btn_red each call their own method, which
        // takes no view argument.
        target.onBtnBisClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onBtnRedClicked'");
    target.btnRed = Utils.castView(view, R.id.btn_red, "field 'btnRed'", LinearLayout.class);
    btnRedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRedClicked();
      }
    });
    // Display-only views are bound to fields but get no listener and no ...ClickView field.
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'tvBig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xieyi1, "field 'btnXieyi1' and method 'onClick'");
    target.btnXieyi1 = Utils.castView(view, R.id.btn_xieyi1, "field 'btnXieyi1'", TextView.class);
    btnXieyi1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xieyi2, "field 'btnXieyi2' and method 'onClick'");
    target.btnXieyi2 = Utils.castView(view, R.id.btn_xieyi2, "field 'btnXieyi2'", TextView.class);
    btnXieyi2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInvald = Utils.findRequiredViewAsType(source, R.id.et_invald, "field 'etInvald'", EditText.class);
    target.tvIhava = Utils.findRequiredViewAsType(source, R.id.tv_ihava, "field 'tvIhava'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ihave, "field 'btnIhave' and method 'onClick'");
    target.btnIhave = Utils.castView(view, R.id.btn_ihave, "field 'btnIhave'", LinearLayout.class);
    btnIhaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "field 'btnFind' and method 'onClick'");
    target.btnFind = Utils.castView(view, R.id.btn_find, "field 'btnFind'", LinearLayout.class);
    btnFindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order, so a missing id anywhere throws before the later fields are filled,
    // leaving the activity partly bound.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here, because the first call set target to null before clearing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mEtPhone = null;
    target.number = null;
    target.getNum = null;
    target.login = null;
    target.btnBis = null;
    target.btnRed = null;
    target.tvRed = null;
    target.tvBig = null;
    target.btnXieyi1 = null;
    target.btnXieyi2 = null;
    target.img = null;
    target.back = null;
    target.etInvald = null;
    target.tvIhava = null;
    target.btnIhave = null;
    target.tvFind = null;
    target.btnFind = null;
    target.cb = null;

    // Removing each listener drops the view's reference to it, and through it the captured target
    // activity; the view reference is then released too.
    sendCodeClickView.setOnClickListener(null);
    sendCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    btnBisClickView.setOnClickListener(null);
    btnBisClickView = null;
    btnRedClickView.setOnClickListener(null);
    btnRedClickView = null;
    btnXieyi1ClickView.setOnClickListener(null);
    btnXieyi1ClickView = null;
    btnXieyi2ClickView.setOnClickListener(null);
    btnXieyi2ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    btnIhaveClickView.setOnClickListener(null);
    btnIhaveClickView = null;
    btnFindClickView.setOnClickListener(null);
    btnFindClickView = null;
  }
}
