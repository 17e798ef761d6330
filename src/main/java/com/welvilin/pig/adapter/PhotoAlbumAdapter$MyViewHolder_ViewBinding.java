/*
 * Connects a PhotoAlbumAdapter row holder to the views of its inflated row. The constructor looks
 * up seven views by id under the source view and stores them in the holder's fields, and unbind
 * sets those fields back to null. The target field doubles as the bound flag, so unbind works once
 * per binding and a second call fails.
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

public class PhotoAlbumAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor; unbind sets it to null to mark the binding
   * as cleared.
   */
  private PhotoAlbumAdapter.MyViewHolder target;

  @UiThread
  public PhotoAlbumAdapter$MyViewHolder_ViewBinding(PhotoAlbumAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the named type under source, otherwise ButterKnife throws
    // with the quoted field description in its message, so the row layout must contain all seven
    // ids.
    target.daihuofangshi = Utils.findRequiredViewAsType(source, R.id.daihuofangshi, "field 'daihuofangshi'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.dangqi = Utils.findRequiredViewAsType(source, R.id.dangqi, "field 'dangqi'", TextView.class);
    target.shijianduan = Utils.findRequiredViewAsType(source, R.id.shijianduan, "field 'shijianduan'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.addtime = Utils.findRequiredViewAsType(source, R.id.addtime, "field 'addtime'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daihuofangshi = null;
    target.model = null;
    target.dangqi = null;
    target.shijianduan = null;
    target.bg = null;
    target.addtime = null;
    target.delete = null;
  }
}
