/*
 * Binds the carousel, the search button and the two lists of RedAttractHomePageActivity, and sends
 * search button clicks to its no-argument onClick. Every lookup is required, so a missing id or a
 * wrong view type throws during construction. unbind clears the fields and removes the button's
 * listener; a second call throws.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.zhouwei.mzbanner.MZBannerView;

public class RedAttractHomePageActivity_ViewBinding implements Unbinder {
  private RedAttractHomePageActivity target;

  /**
   * Kept so unbind can detach the listener, which captures the activity.
   */
  private View btnSearchView;

  @UiThread
  public RedAttractHomePageActivity_ViewBinding(RedAttractHomePageActivity target) {
    // Searches the decor view, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedAttractHomePageActivity_ViewBinding(final RedAttractHomePageActivity target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", LinearLayout.class);
    btnSearchView = view;
    // The listener is debounced, so a rapid double tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.parentListview = Utils.findRequiredViewAsType(source, R.id.parent_listview, "field 'parentListview'", RecyclerView.class);
    target.childListview = Utils.findRequiredViewAsType(source, R.id.child_listview, "field 'childListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedAttractHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btnSearch = null;
    target.parentListview = null;
    target.childListview = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
