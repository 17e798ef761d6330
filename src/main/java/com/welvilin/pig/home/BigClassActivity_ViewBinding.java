/*
 * Connects BigClassActivity's annotated fields and click methods to the views of a layout. The
 * constructor looks up each required view by id and assigns it to the matching activity field. For
 * the four "more" buttons and the send image, it also installs a DebouncingOnClickListener that
 * forwards to onClick or onViewClicked. Views that carry listeners are kept in fields so that
 * unbind can detach them. unbind may succeed only once: it clears the target and every view
 * reference.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class BigClassActivity_ViewBinding implements Unbinder {
  private BigClassActivity target;

  /**
   * Each of these fields keeps one view that has a click listener, so unbind can remove that
   * listener.
   */
  private View view2131296470;

  private View view2131296446;

  private View view2131296464;

  private View view2131296435;

  private View view2131297088;

  @UiThread
  public BigClassActivity_ViewBinding(BigClassActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigClassActivity_ViewBinding(final BigClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.topListview = Utils.findRequiredViewAsType(source, R.id.top_listview, "field 'topListview'", RecyclerView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.newListview = Utils.findRequiredViewAsType(source, R.id.new_listview, "field 'newListview'", RecyclerView.class);
    target.hotListview = Utils.findRequiredViewAsType(source, R.id.hot_listview, "field 'hotListview'", RecyclerView.class);
    target.moneyListview = Utils.findRequiredViewAsType(source, R.id.money_listview, "field 'moneyListview'", RecyclerView.class);
    target.freeListview = Utils.findRequiredViewAsType(source, R.id.free_listview, "field 'freeListview'", RecyclerView.class);
    // The view is looked up and cast in two steps because the same view also needs a listener and
    // must be kept in a field.
    view = Utils.findRequiredView(source, R.id.btn_new_more, "field 'btnNewMore' and method 'onClick'");
    target.btnNewMore = Utils.castView(view, R.id.btn_new_more, "field 'btnNewMore'", TextView.class);
    view2131296470 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick's switch on getId can choose the orderType.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_more, "field 'btnHotMore' and method 'onClick'");
    target.btnHotMore = Utils.castView(view, R.id.btn_hot_more, "field 'btnHotMore'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_money_more, "field 'btnMoneyMore' and method 'onClick'");
    target.btnMoneyMore = Utils.castView(view, R.id.btn_money_more, "field 'btnMoneyMore'", TextView.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_free_more, "field 'btnFreeMore' and method 'onClick'");
    target.btnFreeMore = Utils.castView(view, R.id.btn_free_more, "field 'btnFreeMore'", TextView.class);
    view2131296435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigClassActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes later use of a bound view in the activity fail with a
    // NullPointerException.
    target.topListview = null;
    target.tvBanner = null;
    target.newListview = null;
    target.hotListview = null;
    target.moneyListview = null;
    target.freeListview = null;
    target.btnNewMore = null;
    target.btnHotMore = null;
    target.btnMoneyMore = null;
    target.btnFreeMore = null;
    target.send = null;

    // Removing the listeners releases the anonymous listeners, which capture target, so the views
    // no longer hold the activity.
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296435.setOnClickListener(null);
    view2131296435 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
