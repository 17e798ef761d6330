/*
 * Wires RewardAmountActivity's fields to its layout and routes clicks. The send button calls the
 * no-argument onViewClicked(), while rows a and b call onViewClicked(View), which switches on the
 * view id. The three clickable views are held in private fields so unbind can detach their
 * listeners. unbind clears the target first, so it works only once and a repeat throws.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RewardAmountActivity_ViewBinding implements Unbinder {
  private RewardAmountActivity target;

  private View view2131297088;

  private View view2131296271;

  private View view2131296336;

  @UiThread
  public RewardAmountActivity_ViewBinding(RewardAmountActivity target) {
    // Looks up ids in the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardAmountActivity_ViewBinding(final RewardAmountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has a different view type, naming the
    // field in the message.
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the no-argument overload, which builds the result from the activity's current
        // name and the EditText.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.a, "field 'a' and method 'onViewClicked'");
    // Rows a and b are cast to LinearLayout, so the layout must declare these ids as LinearLayout
    // or a subclass.
    target.selfSetLayout = Utils.castView(view, R.id.a, "field 'a'", LinearLayout.class);
    view2131296271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.b, "field 'b' and method 'onViewClicked'");
    target.quoteLayout = Utils.castView(view, R.id.b, "field 'b'", LinearLayout.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvName must be bound before onCreate sets its text from the "state" extra.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardAmountActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb1 = null;
    target.etMoney = null;
    target.cb2 = null;
    target.send = null;
    target.selfSetLayout = null;
    target.quoteLayout = null;
    target.tvName = null;

    // Clearing the listeners releases their references to the activity; the views are then nulled.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296271.setOnClickListener(null);
    view2131296271 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
