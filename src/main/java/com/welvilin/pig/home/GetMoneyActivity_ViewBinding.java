/*
 * Connects a GetMoneyActivity to its amount, account and name inputs, its two buttons and the
 * balance label, and removes those links again. The two buttons get debounced listeners that call
 * the activity's onClick, which branches on the view id. The other views are only assigned. The
 * binder keeps its own references to the two buttons so unbind can still detach their listeners
 * after clearing the activity's fields, and a second unbind throws.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class GetMoneyActivity_ViewBinding implements Unbinder {
  private GetMoneyActivity target;

  private View view2131296439;

  private View view2131296440;

  @UiThread
  public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
    // Binds against the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMoneyActivity_ViewBinding(final GetMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; it throws if the id is missing or the view is not an EditText.
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_all, "field 'btnGetAll' and method 'onClick'");
    target.btnGetAll = Utils.castView(view, R.id.btn_get_all, "field 'btnGetAll'", TextView.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etRelName = Utils.findRequiredViewAsType(source, R.id.et_rel_name, "field 'etRelName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_money, "field 'btnGetMoney' and method 'onClick'");
    target.btnGetMoney = Utils.castView(view, R.id.btn_get_money, "field 'btnGetMoney'", TextView.class);
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCanMoney = Utils.findRequiredViewAsType(source, R.id.tv_can_money, "field 'tvCanMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind trips the null check above.
    this.target = null;

    target.etBalance = null;
    target.btnGetAll = null;
    target.etUsername = null;
    target.etRelName = null;
    target.btnGetMoney = null;
    target.tvCanMoney = null;

    // The activity's fields were nulled just above, so the binder's own references are used to
    // remove the listeners.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
