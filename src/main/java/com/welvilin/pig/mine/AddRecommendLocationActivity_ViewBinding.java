/*
 * Wires AddRecommendLocationActivity's views to its fields by id and routes clicks on the four
 * buttons to its onViewClicked. The constructor looks up each view and attaches listeners. It
 * keeps the clickable views so that unbind can detach their listeners and null the activity's
 * fields.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class AddRecommendLocationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private AddRecommendLocationActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View btnSelectAlimamaView;
  private View btnDyAccountView;
  private View btnResetView;
  private View btnOkView;

  @UiThread
  public AddRecommendLocationActivity_ViewBinding(AddRecommendLocationActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecommendLocationActivity_ViewBinding(final AddRecommendLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails here with a message naming the field.
    target.tvAlimama = Utils.findRequiredViewAsType(source, R.id.tv_alimama, "field 'tvAlimama'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_alimama, "field 'btnSelectAlimama' and method 'onViewClicked'");
    target.btnSelectAlimama = Utils.castView(view, R.id.btn_select_alimama, "field 'btnSelectAlimama'", LinearLayout.class);
    btnSelectAlimamaView = view;
    // A debouncing listener, so rapid repeat taps do not reach onViewClicked again at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dy_account, "field 'btnDyAccount' and method 'onViewClicked'");
    target.btnDyAccount = Utils.castView(view, R.id.btn_dy_account, "field 'btnDyAccount'", LinearLayout.class);
    btnDyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRecommendName = Utils.findRequiredViewAsType(source, R.id.et_recommend_name, "field 'etRecommendName'", EditText.class);
    target.etPid = Utils.findRequiredViewAsType(source, R.id.et_pid, "field 'etPid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", TextView.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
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
    AddRecommendLocationActivity target = this.target;
    // unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlimama = null;
    target.btnSelectAlimama = null;
    target.tvAccount = null;
    target.btnDyAccount = null;
    target.etRecommendName = null;
    target.etPid = null;
    target.btnReset = null;
    target.btnOk = null;

    // Listeners are removed so the views no longer hold the activity through these callbacks.
    btnSelectAlimamaView.setOnClickListener(null);
    btnSelectAlimamaView = null;
    btnDyAccountView.setOnClickListener(null);
    btnDyAccountView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
