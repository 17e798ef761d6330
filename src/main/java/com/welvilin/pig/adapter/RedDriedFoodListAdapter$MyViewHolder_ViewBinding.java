/*
 * Links each field of a RedDriedFoodListAdapter row holder to its view in the row layout and
 * clears those links on request. ButterKnife.bind in the holder constructor runs this constructor
 * once per holder. Each of the seven lookups takes a view by id and checks its class, so a layout
 * that lacks one of these ids, or holds a view of another class, fails when the holder is made.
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
import com.welvilin.pig.views.Round10ImageView;

public class RedDriedFoodListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RedDriedFoodListAdapter.MyViewHolder target;

  @UiThread
  public RedDriedFoodListAdapter$MyViewHolder_ViewBinding(RedDriedFoodListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedDriedFoodListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tag = null;
    target.title = null;
    target.data = null;
    target.how = null;
    target.share = null;
    target.zan = null;
  }
}
