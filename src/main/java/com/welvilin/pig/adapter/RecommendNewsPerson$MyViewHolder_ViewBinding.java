/*
 * Connects each view field of a RecommendNewsPerson.MyViewHolder to the matching child of a row:
 * an avatar image, several text views and a nested RecyclerView. The constructor fills all seven
 * fields from the source view and throws if any id is missing or of another type. unbind sets the
 * same seven fields back to null and throws if the bindings were already cleared.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class RecommendNewsPerson$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendNewsPerson.MyViewHolder target;

  @UiThread
  public RecommendNewsPerson$MyViewHolder_ViewBinding(RecommendNewsPerson.MyViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.daihuofangshi = Utils.findRequiredViewAsType(source, R.id.daihuofangshi, "field 'daihuofangshi'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    // img_layout must be a RecyclerView, because the adapter later gives it its own layout manager
    // and adapter.
    target.imgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgLayout'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendNewsPerson.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.add = null;
    target.time = null;
    target.daihuofangshi = null;
    target.area = null;
    target.imgLayout = null;
  }
}
