/*
 * Connects CompanySupportActivity to its layout. It looks up the seven grids and the ok button in
 * a root view, stores them in the activity's fields, and routes button clicks to onViewClicked.
 * unbind reverses this: it clears those fields and removes the click listener. It may run only
 * once; a second call throws.
 */
package com.welvilin.pig.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class CompanySupportActivity_ViewBinding implements Unbinder {
  private CompanySupportActivity target;

  /**
   * Keeps the button after the target is cleared, so that unbind can still detach the click
   * listener.
   */
  private View view2131296948;

  @UiThread
  public CompanySupportActivity_ViewBinding(CompanySupportActivity target) {
    // The activity's window decor view is used as the search root, so the content layout must
    // already be set. In onCreate, setContentLayout runs before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySupportActivity_ViewBinding(final CompanySupportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or the view is not
    // a RecyclerView.
    target.a1Listview = Utils.findRequiredViewAsType(source, R.id.a1_listview, "field 'a1Listview'", RecyclerView.class);
    target.a2Listview = Utils.findRequiredViewAsType(source, R.id.a2_listview, "field 'a2Listview'", RecyclerView.class);
    target.a3Listview = Utils.findRequiredViewAsType(source, R.id.a3_listview, "field 'a3Listview'", RecyclerView.class);
    target.a4Listview = Utils.findRequiredViewAsType(source, R.id.a4_listview, "field 'a4Listview'", RecyclerView.class);
    target.a5Listview = Utils.findRequiredViewAsType(source, R.id.a5_listview, "field 'a5Listview'", RecyclerView.class);
    target.a6Listview = Utils.findRequiredViewAsType(source, R.id.a6_listview, "field 'a6Listview'", RecyclerView.class);
    target.a7Listview = Utils.findRequiredViewAsType(source, R.id.a7_listview, "field 'a7Listview'", RecyclerView.class);
    // This single lookup serves both the ok field and the click handler, which is why its
    // description names both.
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131296948 = view;
    // The debouncing listener ignores rapid repeat taps, so onViewClicked is not run twice for a
    // double tap.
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
    CompanySupportActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.a1Listview = null;
    target.a2Listview = null;
    target.a3Listview = null;
    target.a4Listview = null;
    target.a5Listview = null;
    target.a6Listview = null;
    target.a7Listview = null;
    target.ok = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
