/*
 * Connects one dried-food row to its MyDriedFoodAdapter.MyViewHolder by finding each view by id in
 * the row's root view and storing it, cast to the field's type, in the holder. unbind reverses
 * this by nulling every field and forgetting the holder, so it can succeed only once per binding;
 * a second call throws.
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

public class MyDriedFoodAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyDriedFoodAdapter.MyViewHolder target;

  @UiThread
  public MyDriedFoodAdapter$MyViewHolder_ViewBinding(MyDriedFoodAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout, so
    // the row layout must hold all eight ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriedFoodAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later call meets the null check
    // above.
    this.target = null;

    target.img = null;
    target.tag = null;
    target.title = null;
    target.how = null;
    target.share = null;
    target.zan = null;
    target.shoucang = null;
    target.delete = null;
  }
}
