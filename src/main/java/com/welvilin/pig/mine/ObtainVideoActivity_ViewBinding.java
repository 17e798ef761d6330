/*
 * Binds and clears the three @BindView fields of ObtainVideoActivity under ButterKnife's Unbinder
 * contract. The one-argument constructor looks the views up in the activity's decor view, and each
 * lookup throws if its id is absent or of another type. unbind nulls the fields and may run only
 * once, because a second call throws IllegalStateException.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.flyco.tablayout.CommonTabLayout;

public class ObtainVideoActivity_ViewBinding implements Unbinder {
  private ObtainVideoActivity target;

  @UiThread
  public ObtainVideoActivity_ViewBinding(ObtainVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainVideoActivity_ViewBinding(ObtainVideoActivity target, View source) {
    this.target = target;

    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl6 = null;
    target.listview = null;
    target.noData = null;
  }
}
