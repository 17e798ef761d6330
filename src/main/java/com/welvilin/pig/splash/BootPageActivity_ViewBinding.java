/*
 * Binds a BootPageActivity to its views. The constructor finds the required in_viewpager view,
 * stores it in the activity's mIn_vp field and sends debounced clicks on it to the activity's
 * onClick. unbind undoes both the field and the listener.
 */
package com.welvilin.pig.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BootPageActivity_ViewBinding implements Unbinder {
  private BootPageActivity target;

  private View inViewpagerView;

  @UiThread
  public BootPageActivity_ViewBinding(BootPageActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BootPageActivity_ViewBinding(final BootPageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the description names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.in_viewpager, "field 'mIn_vp' and method 'onClick'");
    target.mIn_vp = Utils.castView(view, R.id.in_viewpager, "field 'mIn_vp'", ViewPager.class);
    // Kept so unbind can remove the click listener later.
    inViewpagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BootPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running the clean-up
    // again.
    this.target = null;

    target.mIn_vp = null;

    inViewpagerView.setOnClickListener(null);
    inViewpagerView = null;
  }
}
