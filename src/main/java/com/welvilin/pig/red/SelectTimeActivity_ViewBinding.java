/*
 * Assigns SelectTimeActivity's two date pickers, two time pickers and send button from the given
 * view tree, and routes taps on send to onViewClicked. The constructor fills the target's fields.
 * unbind() nulls them, detaches the click listener and drops the target, so it can run only once
 * per binding.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of SelectTimeActivity, in the form its processor generates.
 */
public class SelectTimeActivity_ViewBinding implements Unbinder {
  private SelectTimeActivity target;

  /**
   * Kept apart from target.send so that unbind() can still detach the click listener after it has
   * nulled the activity's field.
   */
  private View sendView;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", DatePicker.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", DatePicker.class);
    target.startHour = Utils.findRequiredViewAsType(source, R.id.start_hour, "field 'startHour'", TimePicker.class);
    target.endHour = Utils.findRequiredViewAsType(source, R.id.end_hour, "field 'endHour'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    // DebouncingOnClickListener drops a tap that closely follows another. A quick double tap
    // therefore calls onViewClicked, which sets the result and finishes the screen, only once.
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
    SelectTimeActivity target = this.target;
    // The first unbind() sets target to null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDate = null;
    target.endDate = null;
    target.startHour = null;
    target.endHour = null;
    target.send = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
