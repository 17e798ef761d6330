/*
 * Connects a ProjectAdapter row holder to the views of its inflated row. The constructor finds
 * seven views by id under the source view and assigns them to the holder, and unbind sets those
 * fields back to null. The target field is the only state, so once unbind clears it a further
 * unbind fails.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round20ImageView;

public class ProjectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, null after unbind.
   */
  private ProjectAdapter.MyViewHolder target;

  @UiThread
  public ProjectAdapter$MyViewHolder_ViewBinding(ProjectAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes ButterKnife throw, naming the quoted field in
    // the message.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round20ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
    target.yueyue = Utils.findRequiredViewAsType(source, R.id.yueyue, "field 'yueyue'", TextView.class);
    // The kekaocha field is filled from the view with id ismember, so the field name and the id
    // differ here.
    target.kekaocha = Utils.findRequiredViewAsType(source, R.id.ismember, "field 'kekaocha'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.shopName = null;
    target.title = null;
    target.price = null;
    target.how = null;
    target.yueyue = null;
    target.kekaocha = null;
  }
}
