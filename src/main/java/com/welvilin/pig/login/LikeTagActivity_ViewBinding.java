package com.welvilin.pig.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of LikeTagActivity, in the form its processor generates.
 */
public class LikeTagActivity_ViewBinding implements Unbinder {
  private LikeTagActivity target;

  private View okView;

  @UiThread
  public LikeTagActivity_ViewBinding(LikeTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeTagActivity_ViewBinding(final LikeTagActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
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
    LikeTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ok = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
