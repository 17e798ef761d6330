/*
 * Looks up FactorySellActivity's RecyclerView by id when constructed and assigns it to the
 * activity's list field. Unbind drops that reference so the activity no longer points at the view.
 * Bind once, then unbind once.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of FactorySellActivity, in the form its processor generates.
 */
public class FactorySellActivity_ViewBinding implements Unbinder {
  private FactorySellActivity target;

  @UiThread
  public FactorySellActivity_ViewBinding(FactorySellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactorySellActivity_ViewBinding(final FactorySellActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactorySellActivity target = this.target;
    // Unbinding twice is an error, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
