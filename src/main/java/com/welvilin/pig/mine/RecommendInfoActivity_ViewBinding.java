/*
 * Connects RecommendInfoActivity's annotated fields and click handler to the views in its window.
 * The constructor finds each view by id, casts it to the field's type and stores it on the target.
 * The three tab containers also get a click listener that forwards to target.onViewClicked. Those
 * container views are kept so that unbind can detach their listeners and clear every field, after
 * which the binding cannot be used again.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.MyScrollview;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class RecommendInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private RecommendInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View btnDwcView;

  private View btnYwcView;

  private View btnAllView;

  @UiThread
  public RecommendInfoActivity_ViewBinding(RecommendInfoActivity target) {
    // Uses the activity's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendInfoActivity_ViewBinding(final RecommendInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field if no view with the id exists or the view has
    // another type; the quoted text is what appears in that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.tvDwc = Utils.findRequiredViewAsType(source, R.id.tv_dwc, "field 'tvDwc'", TextView.class);
    target.lineDwc = Utils.findRequiredViewAsType(source, R.id.line_dwc, "field 'lineDwc'", ImageView.class);
    // The view is fetched untyped first because it serves both the btnDwc field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_dwc, "field 'btnDwc' and method 'onViewClicked'");
    target.btnDwc = Utils.castView(view, R.id.btn_dwc, "field 'btnDwc'", LinearLayout.class);
    btnDwcView = view;
    // Debounced listener: repeated taps are dropped until the current click has been handled, and
    // the view is then passed to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYwc = Utils.findRequiredViewAsType(source, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    target.lineYwc = Utils.findRequiredViewAsType(source, R.id.line_ywc, "field 'lineYwc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ywc, "field 'btnYwc' and method 'onViewClicked'");
    target.btnYwc = Utils.castView(view, R.id.btn_ywc, "field 'btnYwc'", LinearLayout.class);
    btnYwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollview.class);
    target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.lineAll = Utils.findRequiredViewAsType(source, R.id.line_all, "field 'lineAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onViewClicked'");
    target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", LinearLayout.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendInfoActivity target = this.target;
    // A second call to unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.tvDwc = null;
    target.lineDwc = null;
    target.btnDwc = null;
    target.tvYwc = null;
    target.lineYwc = null;
    target.btnYwc = null;
    target.myscroll = null;
    target.activityScrollview = null;
    target.tvAll = null;
    target.lineAll = null;
    target.btnAll = null;

    // Removing the listeners stops later taps from reaching the activity through this binding.
    btnDwcView.setOnClickListener(null);
    btnDwcView = null;
    btnYwcView.setOnClickListener(null);
    btnYwcView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
  }
}
