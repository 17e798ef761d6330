/*
 * Sets MCNActivity's list field to the RecyclerView with id list when constructed and resets it to
 * null on unbind. A missing or wrongly typed view makes the constructor throw, and unbind may run
 * only once.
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
 * ButterKnife's binding of MCNActivity, in the form its processor generates.
 */
public class MCNActivity_ViewBinding implements Unbinder {
  private MCNActivity target;

  @UiThread
  public MCNActivity_ViewBinding(MCNActivity target) {
    // Binds against the decor view, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MCNActivity_ViewBinding(final MCNActivity target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MCNActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
