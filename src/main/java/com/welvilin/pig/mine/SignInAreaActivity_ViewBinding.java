/*
 * Binds SignInAreaActivity's city label, add-video image and two RecyclerViews, and sends taps on
 * the first two to onViewClicked. The two clickable views are kept so that unbind can remove their
 * listeners, and unbind clears the target's fields. A second call to unbind throws.
 */
package com.welvilin.pig.mine;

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

public class SignInAreaActivity_ViewBinding implements Unbinder {
  private SignInAreaActivity target;

  private View cityClickView;
  private View btnAddVideoClickView;

  @UiThread
  public SignInAreaActivity_ViewBinding(SignInAreaActivity target) {
    // Searches the whole window through the decor view, so it must run after the activity has set
    // its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInAreaActivity_ViewBinding(final SignInAreaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
    target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
    // The view is kept separately so its listener can still be removed after the city field has
    // been nulled.
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, which decides what to do from the id of the view
        // it is given.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_video, "field 'btnAddVideo' and method 'onViewClicked'");
    target.btnAddVideo = Utils.castView(view, R.id.btn_add_video, "field 'btnAddVideo'", ImageView.class);
    btnAddVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists are bound with a type check only and get no listener, so unbind just nulls their
    // fields.
    target.hriListview = Utils.findRequiredViewAsType(source, R.id.hri_listview, "field 'hriListview'", RecyclerView.class);
    target.verListview = Utils.findRequiredViewAsType(source, R.id.ver_listview, "field 'verListview'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SignInAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first turns any later unbind into an IllegalStateException.
    this.target = null;

    target.city = null;
    target.btnAddVideo = null;
    target.hriListview = null;
    target.verListview = null;

    // Each listener holds the activity through the captured target, so removing it stops the views
    // from keeping the activity alive.
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    btnAddVideoClickView.setOnClickListener(null);
    btnAddVideoClickView = null;
  }
}
