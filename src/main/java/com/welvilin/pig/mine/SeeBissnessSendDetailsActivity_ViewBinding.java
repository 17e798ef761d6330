/*
 * Connects the detail activity's five TextView fields to views looked up by id, and releases them
 * again. The one-argument constructor searches the window's decor view, so it only works after the
 * activity has set its content view. unbind clears its target before it nulls the fields, so a
 * second call throws IllegalStateException instead of running twice.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class SeeBissnessSendDetailsActivity_ViewBinding implements Unbinder {
  private SeeBissnessSendDetailsActivity target;

  @UiThread
  public SeeBissnessSendDetailsActivity_ViewBinding(SeeBissnessSendDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeBissnessSendDetailsActivity_ViewBinding(SeeBissnessSendDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view is not a TextView, so a layout change shows up at bind time rather than at the first
    // setText.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvLingyu = Utils.findRequiredViewAsType(source, R.id.tv_lingyu, "field 'tvLingyu'", TextView.class);
    target.tv_fance = Utils.findRequiredViewAsType(source, R.id.tv_fance, "field 'tv_fance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeBissnessSendDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which makes the null check above catch any repeated unbind.
    this.target = null;

    target.tvContent = null;
    target.tvPrice = null;
    target.tvFangshi = null;
    target.tvLingyu = null;
    target.tv_fance = null;
  }
}
