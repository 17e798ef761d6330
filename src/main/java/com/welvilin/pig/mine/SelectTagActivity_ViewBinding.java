/*
 * Binds the tag screen's RecyclerView and ok button, and routes ok clicks to onViewClicked through
 * a DebouncingOnClickListener, which drops clicks that arrive in quick succession. The clicked
 * view is kept in view2131296948 so that unbind can remove its listener. unbind clears its target
 * first, so a second call throws IllegalStateException.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class SelectTagActivity_ViewBinding implements Unbinder {
  private SelectTagActivity target;

  /**
   * Holds the ok view only so unbind can detach its click listener.
   */
  private View view2131296948;

  @UiThread
  public SelectTagActivity_ViewBinding(SelectTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTagActivity_ViewBinding(final SelectTagActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // The plain View is fetched first and cast afterwards, so the same object can both fill the ok
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131296948 = view;
    // The anonymous listener captures target, which is why the constructor parameter is final.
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
    SelectTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ok = null;

    // Removing the listener drops the listener's reference to the activity once the bindings are
    // cleared.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
