/*
 * Connects ClassProfileActivity's description field, confirm button and lesson list to views found
 * by id. Confirm-button clicks go through a debouncing listener to the activity's onClick. Views
 * come from the window decor view unless a source is passed.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ClassProfileActivity_ViewBinding implements Unbinder {
  private ClassProfileActivity target;

  private View okView;

  @UiThread
  public ClassProfileActivity_ViewBinding(ClassProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassProfileActivity_ViewBinding(final ClassProfileActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // One lookup serves both the ok field and the click handler. The view is kept in okView
    // because unbind clears the activity's reference first.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassProfileActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ok = null;
    target.listview = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
