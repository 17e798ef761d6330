/*
 * Binds RedSaleModelActivity's list and send button from a root view and sends taps on the button
 * to the activity's onViewClicked(). unbind() works only once: it clears both fields and the
 * button's listener.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RedSaleModelActivity_ViewBinding implements Unbinder {
  private RedSaleModelActivity target;

  private View view2131297088;

  @UiThread
  public RedSaleModelActivity_ViewBinding(RedSaleModelActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedSaleModelActivity_ViewBinding(final RedSaleModelActivity target, View source) {
    this.target = target;

    View view;
    // The list has no click binding, so only the send button is kept for unbind().
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    // The debouncing listener stops a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedSaleModelActivity target = this.target;
    // A second unbind() throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.send = null;

    // Removing the listener drops the button's link to the activity held by the anonymous class.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
