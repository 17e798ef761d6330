/*
 * Binds a DriedFoodSelectTagActivity to its send button, tag container and add-tag view, and
 * undoes that binding. The two clickable views forward debounced clicks to onViewClicked, which
 * tells them apart by view id. The tag container is only assigned. unbind nulls the activity's
 * fields, detaches the listeners through the views the binder kept, and throws if it is called
 * twice.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SearchTipsGroupDeleteView;

public class DriedFoodSelectTagActivity_ViewBinding implements Unbinder {
  private DriedFoodSelectTagActivity target;

  private View view2131297088;

  private View view2131296320;

  @UiThread
  public DriedFoodSelectTagActivity_ViewBinding(DriedFoodSelectTagActivity target) {
    // Uses the decor view, so the activity's content layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriedFoodSelectTagActivity_ViewBinding(final DriedFoodSelectTagActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup with cast in one call; it throws if the id is missing or the view is not a
    // SearchTipsGroupDeleteView.
    target.view = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'view'", SearchTipsGroupDeleteView.class);
    view = Utils.findRequiredView(source, R.id.add_tag, "field 'addTag' and method 'onViewClicked'");
    target.addTag = Utils.castView(view, R.id.add_tag, "field 'addTag'", TextView.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedFoodSelectTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the null check above.
    this.target = null;

    target.send = null;
    target.view = null;
    target.addTag = null;

    // The activity's fields are already null here, so the binder's own references are needed to
    // remove the listeners.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
