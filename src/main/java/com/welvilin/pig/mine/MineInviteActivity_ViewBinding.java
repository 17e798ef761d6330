/*
 * Binds three views of MineInviteActivity's layout into its fields: the list, the empty-state
 * image and the tab layout. It clears them again on unbind. Construction looks each view up by id
 * under a root view and casts it. unbind may run only once, after which the activity's fields are
 * null.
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

public class MineInviteActivity_ViewBinding implements Unbinder {
  private MineInviteActivity target;

  @UiThread
  public MineInviteActivity_ViewBinding(MineInviteActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInviteActivity_ViewBinding(MineInviteActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInviteActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.noData = null;
    target.tl6 = null;
  }
}
