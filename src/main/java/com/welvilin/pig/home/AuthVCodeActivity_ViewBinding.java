/*
 * Connects the activity's three views to its fields and click methods, and undoes that on unbind.
 * A click on the image calls the no-argument onViewClicked, which starts the photo flow. OK and
 * tag clicks call onViewClicked(View), which switches on the view id. Each listener is a
 * DebouncingOnClickListener.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class AuthVCodeActivity_ViewBinding implements Unbinder {
  private AuthVCodeActivity target;

  private View imgView;
  private View btnOkView;
  private View btnTagView;

  @UiThread
  public AuthVCodeActivity_ViewBinding(AuthVCodeActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthVCodeActivity_ViewBinding(final AuthVCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; its message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tag, "field 'btnTag' and method 'onViewClicked'");
    target.btnTag = Utils.castView(view, R.id.btn_tag, "field 'btnTag'", TextView.class);
    btnTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthVCodeActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.btnOk = null;
    target.btnTag = null;

    // Removing the listeners drops their reference to the activity along with the views.
    imgView.setOnClickListener(null);
    imgView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnTagView.setOnClickListener(null);
    btnTagView = null;
  }
}
