/*
 * Connects RecommendLocationActivity's listview, btnAdd and tvAccount fields to the views in its
 * window and sends clicks on btn_add and tv_account to onViewClicked through debounced listeners.
 * unbind clears the fields and those listeners, and it can run only once; a second call throws.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RecommendLocationActivity_ViewBinding implements Unbinder {
  private RecommendLocationActivity target;

  private View btnAddView;

  private View tvAccountView;

  @UiThread
  public RecommendLocationActivity_ViewBinding(RecommendLocationActivity target) {
    // Searches for the ids across the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendLocationActivity_ViewBinding(final RecommendLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_account is both a bound field and a click target, so its view is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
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
    RecommendLocationActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.btnAdd = null;
    target.tvAccount = null;

    // Detaching the listeners stops taps from calling into the activity after unbinding.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
  }
}
