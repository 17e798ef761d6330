/*
 * Fills the seven view fields of a VSAdapter row holder with views looked up by id under a source
 * view, and empties them again on unbind. The constructor does all the lookups at once and unbind
 * reverses them. Unbind works only once, because it clears target first and a second call then
 * hits the null check.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class VSAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VSAdapter.MyViewHolder target;

  @UiThread
  public VSAdapter$MyViewHolder_ViewBinding(VSAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row or the view is not of the given
    // class. The quoted text names the field in that failure.
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.name4, "field 'name4'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.fance = Utils.findRequiredViewAsType(source, R.id.fance, "field 'fance'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VSAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.name4 = null;
    target.price = null;
    target.fance = null;
    target.layout = null;
  }
}
