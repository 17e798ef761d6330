/*
 * Binds ClaimActivity's picture grid, the four form fields and the send button by id, and forwards
 * send taps to onClick through a listener that filters rapid repeats. Only the send view is kept,
 * since it is the one view whose listener unbind must detach. unbind nulls every bound field and
 * throws if run twice.
 */
package com.welvilin.pig.shopinto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ClaimActivity_ViewBinding implements Unbinder {
  private ClaimActivity target;

  private View sendView;

  @UiThread
  public ClaimActivity_ViewBinding(ClaimActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimActivity_ViewBinding(final ClaimActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name if the layout lacks the id or the view has another
    // type.
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'mImgListview'", RecyclerView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etHangye = Utils.findRequiredViewAsType(source, R.id.et_hangye, "field 'etHangye'", EditText.class);
    target.etLianxiren = Utils.findRequiredViewAsType(source, R.id.et_lianxiren, "field 'etLianxiren'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgListview = null;
    target.etAddress = null;
    target.etHangye = null;
    target.etLianxiren = null;
    target.etPhone = null;
    target.send = null;

    // Dropping the listener stops a later tap from calling onClick on the released activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
