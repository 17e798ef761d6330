/*
 * Connects RedIntoShopActivity's annotated fields and its onClick handler to views found under a
 * root view, and clears them again in unbind. Each view is looked up by id and cast to the field's
 * type, so a missing or wrongly typed view throws while binding runs. The back and send views both
 * pass clicks to target.onClick through a debouncing listener. Their references are kept so unbind
 * can detach those listeners.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RedIntoShopActivity_ViewBinding implements Unbinder {
  private RedIntoShopActivity target;

  private View view2131296349;

  private View view2131297088;

  @UiThread
  public RedIntoShopActivity_ViewBinding(RedIntoShopActivity target) {
    // Searches from the activity window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedIntoShopActivity_ViewBinding(final RedIntoShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedIntoShopActivity target = this.target;
    // unbind may run only once; a second call throws before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.tagListview = null;
    target.listview = null;
    target.noData = null;
    target.send = null;

    // Detaching the listeners stops the views from holding the activity after unbinding.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
