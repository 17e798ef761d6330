/*
 * Binds the commission-ratio editor and send button into a CommissionProportionActivity and routes
 * send clicks to its no-argument onViewClicked(). unbind() clears both fields and detaches the
 * listener, and may run only once.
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

public class CommissionProportionActivity_ViewBinding implements Unbinder {
  private CommissionProportionActivity target;

  /**
   * Kept so unbind() can still detach the listener after the activity's send field is nulled.
   */
  private View sendView;

  @UiThread
  public CommissionProportionActivity_ViewBinding(CommissionProportionActivity target) {
    // Searches the whole window from the decor view for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionProportionActivity_ViewBinding(final CommissionProportionActivity target,
      View source) {
    this.target = target;

    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced, so a fast double tap on send calls the validator once.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionProportionActivity target = this.target;
    // Throws when unbind() runs a second time, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.send = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
