/*
 * Connects a PromotionAdapter row holder to its four row views. The constructor finds each view by
 * id under the source view and stores it in the holder, and unbind sets them back to null. The
 * target field marks whether the binding is active, so unbind succeeds only once.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class PromotionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Filled holder, null after unbind.
   */
  private PromotionAdapter.MyViewHolder target;

  @UiThread
  public PromotionAdapter$MyViewHolder_ViewBinding(PromotionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source with the named type, otherwise ButterKnife throws with the
    // quoted field in its message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round90ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTaskId = Utils.findRequiredViewAsType(source, R.id.tv_task_id, "field 'tvTaskId'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvAccount = null;
    target.tvTaskId = null;
    target.time = null;
  }
}
