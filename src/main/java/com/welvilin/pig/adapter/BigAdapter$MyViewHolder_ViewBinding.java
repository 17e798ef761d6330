/*
 * Fills the seven view fields of a BigAdapter.MyViewHolder from a row view and clears them again.
 * The constructor looks up each child by resource id, checks its type and assigns it to the
 * holder. Unbind nulls every field and the stored holder, and may run only once per binding.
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

public class BigAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BigAdapter.MyViewHolder target;

  @UiThread
  public BigAdapter$MyViewHolder_ViewBinding(BigAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round10ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.duoshaodaihuo = Utils.findRequiredViewAsType(source, R.id.duoshaodaihuo, "field 'duoshaodaihuo'", TextView.class);
    target.zhuanfa = Utils.findRequiredViewAsType(source, R.id.zhuanfa, "field 'zhuanfa'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigAdapter.MyViewHolder target = this.target;
    // this.target is set to null just below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.data = null;
    target.duoshaodaihuo = null;
    target.zhuanfa = null;
    target.dianzan = null;
    target.classify = null;
  }
}
