/*
 * Connects TaskDescActivity's send button, tag view and add-tag text to views found under a layout
 * root, and routes clicks on send and add_tag to onViewClicked. unbind undoes this. The
 * one-argument constructor uses the activity window's decor view as the root.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SearchTipsGroupDeleteView;

public class TaskDescActivity_ViewBinding implements Unbinder {
  private TaskDescActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View sendViewRef;
  private View addTagViewRef;

  @UiThread
  public TaskDescActivity_ViewBinding(TaskDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDescActivity_ViewBinding(final TaskDescActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendViewRef = view;
    // DebouncingOnClickListener drops a click that arrives before it resets after the previous
    // one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'view'", SearchTipsGroupDeleteView.class);
    view = Utils.findRequiredView(source, R.id.add_tag, "field 'addTag' and method 'onViewClicked'");
    target.addTag = Utils.castView(view, R.id.add_tag, "field 'addTag'", TextView.class);
    addTagViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDescActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.send = null;
    target.view = null;
    target.addTag = null;

    sendViewRef.setOnClickListener(null);
    sendViewRef = null;
    addTagViewRef.setOnClickListener(null);
    addTagViewRef = null;
  }
}
