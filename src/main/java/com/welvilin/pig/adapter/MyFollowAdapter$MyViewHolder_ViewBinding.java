/*
 * Connects one followed-project row to its MyFollowAdapter.MyViewHolder: the constructor finds the
 * five views by id in the row's root view and stores them cast to the field types, and unbind
 * nulls them and drops the holder. unbind works once; a second call throws because the holder is
 * already gone.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round20ImageView;

public class MyFollowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyFollowAdapter.MyViewHolder target;

  @UiThread
  public MyFollowAdapter$MyViewHolder_ViewBinding(MyFollowAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The image is looked up as a Round20ImageView, so the layout's view with this id must be of
    // that type or the lookup throws.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round20ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.content = null;
    target.money = null;
    target.delete = null;
  }
}
