/*
 * Fills the view fields of an ObtainAdapter.MyViewHolder from a row layout and later clears them
 * again. The constructor looks up thirteen views by resource id under the source view and casts
 * each one to its field type. unbind drops the holder reference and sets every field back to null.
 * The constructor must run first, and unbind may run at most once.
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
import com.welvilin.pig.views.Round5ImageView;

public class ObtainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ObtainAdapter.MyViewHolder target;

  @UiThread
  public ObtainAdapter$MyViewHolder_ViewBinding(ObtainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvTaskId = Utils.findRequiredViewAsType(source, R.id.tv_task_id, "field 'tvTaskId'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsAccount = Utils.findRequiredViewAsType(source, R.id.tv_goods_account, "field 'tvGoodsAccount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    target.btnDownVideo = Utils.findRequiredViewAsType(source, R.id.btn_down_video, "field 'btnDownVideo'", TextView.class);
    target.btnUploadUrl = Utils.findRequiredViewAsType(source, R.id.btn_upload_url, "field 'btnUploadUrl'", TextView.class);
    target.btnChangeUrl = Utils.findRequiredViewAsType(source, R.id.btn_change_url, "field 'btnChangeUrl'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round5ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.errorTagLayout = Utils.findRequiredViewAsType(source, R.id.error_tag_layout, "field 'errorTagLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields. A second unbind therefore hits the check above
    // and throws instead of nulling the fields again.
    this.target = null;

    target.tvTaskId = null;
    target.tvState = null;
    target.tvGoodsName = null;
    target.tvGoodsAccount = null;
    target.tvTime = null;
    target.btnCopy = null;
    target.btnDownVideo = null;
    target.btnUploadUrl = null;
    target.btnChangeUrl = null;
    target.img = null;
    target.layout = null;
    target.tvError = null;
    target.errorTagLayout = null;
  }
}
