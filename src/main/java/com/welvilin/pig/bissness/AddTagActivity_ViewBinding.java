/*
 * Wires AddTagActivity's text field and next button to its fields, routes clicks on next to
 * onViewClicked, and undoes that wiring in unbind. The constructor fills etDesc and next from the
 * given root view; unbind nulls them and detaches the click listener.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class AddTagActivity_ViewBinding implements Unbinder {
  private AddTagActivity target;

  private View view7f0801ea;

  @UiThread
  public AddTagActivity_ViewBinding(AddTagActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; AddTagActivity
    // binds right after setContentLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
    this.target = target;

    View view;
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    view7f0801ea = view;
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
    AddTagActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.next = null;

    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
  }
}
