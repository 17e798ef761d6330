/*
 * Wires FeedBackActivity's annotated fields to views found under a root view and routes clicks on
 * the sub view to target.onClick(). The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup goes through Utils.findRequiredViewAsType or findRequiredView,
 * which fail when an id is missing or the view's type does not match. unbind() reverses the work:
 * it nulls the target's fields and detaches the click listener kept in view7f090389, and a second
 * call throws IllegalStateException.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f090389;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'mImgListview'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onClick'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", TextView.class);
    // The view is kept so unbind() can remove the listener set below.
    view7f090389 = view;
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
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgListview = null;
    target.etContent = null;
    target.textNum = null;
    target.etPhone = null;
    target.sub = null;

    view7f090389.setOnClickListener(null);
    view7f090389 = null;
  }
}
