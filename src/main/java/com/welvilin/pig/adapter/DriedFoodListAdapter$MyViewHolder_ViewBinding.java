/*
 * Fills the six view fields of a DriedFoodListAdapter row holder (picture, type tag, title, count
 * line, share and like counts) and clears them on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding.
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

/**
 * Binds the views of a DriedFoodListAdapter row.
 */
public class DriedFoodListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The filled holder; unbind nulls it first, so a repeated unbind throws instead of clearing
   * twice.
   */
  private DriedFoodListAdapter.MyViewHolder target;

  @UiThread
  public DriedFoodListAdapter$MyViewHolder_ViewBinding(DriedFoodListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup finds its id under source and casts it to the field's declared type. If the
    // layout lacks an id or holds another view type, the exception names the quoted field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.how = Utils.findRequiredViewAsType(source, R.id.how, "field 'how'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriedFoodListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind; the first call has already set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.img = null;
    target.tag = null;
    target.title = null;
    target.how = null;
    target.share = null;
    target.zan = null;
  }
}
