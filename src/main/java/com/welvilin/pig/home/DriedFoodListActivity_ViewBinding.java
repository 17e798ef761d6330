/*
 * Binds DriedFoodListActivity's six view fields from the layout and routes taps on the back text
 * and the btn_red_into image to onClick and onViewClicked. Both clickable views are kept in fields
 * so unbind can remove their listeners. Every lookup is required, so a layout without one of these
 * ids fails at bind time rather than leaving a null field.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class DriedFoodListActivity_ViewBinding implements Unbinder {
  private DriedFoodListActivity target;

  private View view2131296349;

  private View view2131296488;

  @UiThread
  public DriedFoodListActivity_ViewBinding(DriedFoodListActivity target) {
    // Uses the decor view as the search root, which is why the activity calls bind only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriedFoodListActivity_ViewBinding(final DriedFoodListActivity target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.tagListview = Utils.findRequiredViewAsType(source, R.id.tag_listview, "field 'tagListview'", RecyclerView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    view2131296349 = view;
    // Back taps go through a debouncing listener, so rapid repeated taps do not call finish more
    // than once in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_red_into, "field 'btnRedInto' and method 'onViewClicked'");
    target.btnRedInto = Utils.castView(view, R.id.btn_red_into, "field 'btnRedInto'", ImageView.class);
    view2131296488 = view;
    // The customer-service image is wired the same way, calling onViewClicked instead.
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
    DriedFoodListActivity target = this.target;
    // Unbinding twice throws, so callers must pair each bind with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.tagListview = null;
    target.listview = null;
    target.back = null;
    target.noData = null;
    target.btnRedInto = null;

    // Both listeners are removed before the references are dropped, so neither view keeps the
    // activity reachable through target.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
