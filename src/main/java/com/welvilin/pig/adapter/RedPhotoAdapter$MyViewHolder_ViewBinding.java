/*
 * Connects each view field of a RedPhotoAdapter row holder to its view in the inflated row, and
 * releases them later. The constructor runs once per holder and looks up seven views by resource
 * id. unbind nulls the same seven fields, and it may run only once for each binding.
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

public class RedPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, so a second unbind can be
   * detected.
   */
  private RedPhotoAdapter.MyViewHolder target;

  @UiThread
  public RedPhotoAdapter$MyViewHolder_ViewBinding(RedPhotoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type. The
    // quoted field name is used in that error message.
    target.daihuofangshi = Utils.findRequiredViewAsType(source, R.id.daihuofangshi, "field 'daihuofangshi'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.dangqi = Utils.findRequiredViewAsType(source, R.id.dangqi, "field 'dangqi'", TextView.class);
    target.shijianduan = Utils.findRequiredViewAsType(source, R.id.shijianduan, "field 'shijianduan'", TextView.class);
    target.addtime = Utils.findRequiredViewAsType(source, R.id.addtime, "field 'addtime'", TextView.class);
    target.baodan = Utils.findRequiredViewAsType(source, R.id.baodan, "field 'baodan'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPhotoAdapter.MyViewHolder target = this.target;
    // Reading the target before clearing it means only the first unbind passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daihuofangshi = null;
    target.model = null;
    target.dangqi = null;
    target.shijianduan = null;
    target.addtime = null;
    target.baodan = null;
    target.bg = null;
  }
}
