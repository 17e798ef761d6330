/*
 * Connects AutherActivity's annotated fields and click handlers to the views under a source view,
 * and undoes that in unbind. The constructor looks up each id, fails if a view is missing or has
 * the wrong type, and assigns it to the activity's field. For back and wenhao it also installs
 * debounced click listeners that call the two onViewClicked overloads. backView and wenhaoView
 * keep those two views so unbind can remove their listeners after clearing the activity's fields.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class AutherActivity_ViewBinding implements Unbinder {
  private AutherActivity target;

  private View backView;

  private View wenhaoView;

  @UiThread
  public AutherActivity_ViewBinding(AutherActivity target) {
    // Uses the window's decor view as the search root, so setContentView has to have run already,
    // as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutherActivity_ViewBinding(final AutherActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is absent, naming both the
    // field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tvAllFanceCount = Utils.findRequiredViewAsType(source, R.id.tv_all_fance_count, "field 'tvAllFanceCount'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.activityScrollview = Utils.findRequiredViewAsType(source, R.id.activity_scrollview, "field 'activityScrollview'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
    target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", ImageView.class);
    wenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, whereas back passes the clicked view.
        target.onViewClicked();
      }
    });
    target.bigImg = Utils.findRequiredViewAsType(source, R.id.bigImg, "field 'bigImg'", ImageView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutherActivity target = this.target;
    // A second unbind stops here, before it reaches the already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleLayout = null;
    target.tvAllFanceCount = null;
    target.list = null;
    target.liveImg = null;
    target.name1 = null;
    target.name2 = null;
    target.myscroll = null;
    target.activityScrollview = null;
    target.wenhao = null;
    target.bigImg = null;
    target.bgImg = null;

    // Removing the listeners drops the views' references to the activity through these anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    wenhaoView.setOnClickListener(null);
    wenhaoView = null;
  }
}
