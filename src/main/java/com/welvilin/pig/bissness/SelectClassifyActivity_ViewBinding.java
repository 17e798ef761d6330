/*
 * Connects SelectClassifyActivity's listview field to the layout's RecyclerView and later undoes
 * that. Binding needs the view to exist under the given root. Unbinding clears the stored activity
 * first, so a repeated unbind finds null and throws instead of touching the activity twice.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of SelectClassifyActivity, in the form its processor generates.
 */
public class SelectClassifyActivity_ViewBinding implements Unbinder {
  private SelectClassifyActivity target;

  @UiThread
  public SelectClassifyActivity_ViewBinding(SelectClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassifyActivity_ViewBinding(final SelectClassifyActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming field 'listview' when no view has this id or the
    // view is not a RecyclerView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
