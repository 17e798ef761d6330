/*
 * Connects BrandAuthActivity's annotated fields to the views in its layout and routes clicks on
 * the two picture rows and the submit button to onViewClicked. The constructor looks up each id in
 * the given root view, assigns the target's fields, and keeps the three clickable views so that
 * unbind can detach their listeners. unbind clears the fields and the listeners; a second call
 * throws because the target is already null.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class BrandAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the binding as cleared.
   */
  private BrandAuthActivity target;

  private View btnImgView;
  private View okView;
  private View btnShouquanImgView;

  @UiThread
  public BrandAuthActivity_ViewBinding(BrandAuthActivity target) {
    // The single-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandAuthActivity_ViewBinding(final BrandAuthActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing or the view has another type, and the description
    // string names the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btnImg' and method 'onViewClicked'");
    target.btnImg = Utils.castView(view, R.id.btn_img, "field 'btnImg'", LinearLayout.class);
    btnImgView = view;
    // DebouncingOnClickListener drops a click that arrives right after another handled click, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouquanImg = Utils.findRequiredViewAsType(source, R.id.shouquan_img, "field 'shouquanImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shouquan_img, "field 'btnShouquanImg' and method 'onViewClicked'");
    target.btnShouquanImg = Utils.castView(view, R.id.btn_shouquan_img, "field 'btnShouquanImg'", LinearLayout.class);
    btnShouquanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.img = null;
    target.btnImg = null;
    target.ok = null;
    target.shouquanImg = null;
    target.btnShouquanImg = null;

    // Removing the listeners stops these views from reaching the activity through them after
    // unbinding.
    btnImgView.setOnClickListener(null);
    btnImgView = null;
    okView.setOnClickListener(null);
    okView = null;
    btnShouquanImgView.setOnClickListener(null);
    btnShouquanImgView = null;
  }
}
