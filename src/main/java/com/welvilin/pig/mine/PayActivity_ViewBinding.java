/*
 * Wires PayActivity to its layout. The constructor finds the amount field, the grid, the next
 * button and the text carousel by id under the given root, stores them in the activity's fields,
 * and routes next-button clicks to onViewClicked through ButterKnife's debouncing listener, which
 * drops rapid repeat clicks. unbind reverses this and may run only once.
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
import com.superluo.textbannerlibrary.TextBannerView;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view2131296472;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // One lookup serves both the field and the click binding; the view is kept so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.listview = null;
    target.btnNext = null;
    target.tvBanner = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
