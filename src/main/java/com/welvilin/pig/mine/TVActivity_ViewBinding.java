/*
 * Connects a TVActivity to its layout: the constructor looks up each required view under the given
 * root, stores it in the activity's fields and routes clicks on the back view to onViewClicked,
 * and unbind later clears those fields and detaches the listener. The binding has to be built
 * after the activity's content view is set, since each lookup fails otherwise, and unbind may run
 * only once.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.FullScreenVideoView;
import com.welvilin.pig.views.Round90ImageView;

public class TVActivity_ViewBinding implements Unbinder {
  private TVActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view2131296349;

  @UiThread
  public TVActivity_ViewBinding(TVActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TVActivity_ViewBinding(final TVActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", FullScreenVideoView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296349 = view;
    // The debouncing listener drops clicks that come too soon after the previous one, so a quick
    // double tap on back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLocal = Utils.findRequiredViewAsType(source, R.id.local, "field 'tvLocal'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tvTag'", TextView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'detailsLayout'", LinearLayout.class);
    target.etRate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'etRate'", EditText.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.rateLayout = Utils.findRequiredViewAsType(source, R.id.rate_layout, "field 'rateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.back = null;
    target.icon = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvLocal = null;
    target.tvTag = null;
    target.detailsLayout = null;
    target.etRate = null;
    target.tvPoint = null;
    target.tvRate = null;
    target.rateLayout = null;

    // Removing the listener stops the back view from referencing the activity through the
    // anonymous listener.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
