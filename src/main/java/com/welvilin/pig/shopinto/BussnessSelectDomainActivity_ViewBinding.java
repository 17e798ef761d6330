/*
 * Binds the listview and ok button of BussnessSelectDomainActivity and forwards taps on ok to
 * onViewClicked through a debouncing listener that filters rapid repeats. unbind clears both
 * fields and the ok listener, and throws if called twice.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BussnessSelectDomainActivity_ViewBinding implements Unbinder {
  private BussnessSelectDomainActivity target;

  private View okView;

  @UiThread
  public BussnessSelectDomainActivity_ViewBinding(BussnessSelectDomainActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussnessSelectDomainActivity_ViewBinding(final BussnessSelectDomainActivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // Throws at bind time if the layout lacks this id, naming the field and method.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussnessSelectDomainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ok = null;

    // Detaching the listener keeps the view from calling into the released activity.
    okView.setOnClickListener(null);
    okView = null;
  }
}
