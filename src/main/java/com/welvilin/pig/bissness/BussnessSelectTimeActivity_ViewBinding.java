/*
 * Binds the time-picker screen's label, date picker and send button into a
 * BussnessSelectTimeActivity and routes send clicks to its no-argument onViewClicked(). unbind()
 * clears those fields and the listener and may run only once.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BussnessSelectTimeActivity_ViewBinding implements Unbinder {
  private BussnessSelectTimeActivity target;

  /**
   * Kept so unbind() can detach the click listener after the activity's send field has been
   * nulled.
   */
  private View sendView;

  @UiThread
  public BussnessSelectTimeActivity_ViewBinding(BussnessSelectTimeActivity target) {
    // The decor view is the search root, so the three ids are looked up across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussnessSelectTimeActivity_ViewBinding(final BussnessSelectTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.dataSelect = Utils.findRequiredViewAsType(source, R.id.data_select, "field 'dataSelect'", DatePicker.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on; only the send
        // button uses it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussnessSelectTimeActivity target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.dataSelect = null;
    target.send = null;

    // Removing the listener drops the anonymous listener's reference to the activity from the
    // button.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
