/*
 * Binds a FindRedActivity to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the activity's field, and gives back and send click listeners that call
 * onClick and onViewClicked. unbind, called once after binding, clears those fields and removes
 * the two listeners.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

import org.angmarch.views.NiceSpinner;

public class FindRedActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private FindRedActivity target;

  /**
   * The two views that got listeners are kept here so unbind can remove those listeners.
   */
  private View viewBack;

  private View viewSend;

  @UiThread
  public FindRedActivity_ViewBinding(FindRedActivity target) {
    // Uses the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindRedActivity_ViewBinding(final FindRedActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sortspinner = Utils.findRequiredViewAsType(source, R.id.sort_spinner, "field 'sortspinner'", NiceSpinner.class);
    target.selectlingyu = Utils.findRequiredViewAsType(source, R.id.select_lingyu, "field 'selectlingyu'", NiceSpinner.class);
    target.selectpingtai = Utils.findRequiredViewAsType(source, R.id.select_pingtai, "field 'selectpingtai'", NiceSpinner.class);
    target.redList = Utils.findRequiredViewAsType(source, R.id.red_list, "field 'redList'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The send view goes to onViewClicked, not to onClick.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRedActivity target = this.target;
    // Clearing target before the fields makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.sortspinner = null;
    target.selectlingyu = null;
    target.selectpingtai = null;
    target.redList = null;
    target.myscroll = null;
    target.etSearch = null;
    target.send = null;
    target.no_data = null;

    // The listeners captured the activity, so removing them breaks the views' path back to it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
