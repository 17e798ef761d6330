/*
 * Connects one news row to its NewsAdapter.MyViewHolder by finding the name and how text views by
 * id, and unbind nulls both and drops the holder; a repeat unbind throws.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class NewsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MyViewHolder target;

  @UiThread
  public NewsAdapter$MyViewHolder_ViewBinding(NewsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check.
    this.target = null;

    target.name = null;
    target.how = null;
  }
}
