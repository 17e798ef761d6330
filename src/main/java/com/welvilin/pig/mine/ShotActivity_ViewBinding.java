/*
 * Connects ShotActivity's record button to its btnShot field and sends debounced clicks to
 * onViewClicked, which starts the camera. The one-argument constructor searches the activity's
 * decor view, so the content layout must be set before binding. The other constructor accepts any
 * view that holds R.id.btn_shot. unbind clears the field and the listener, and it can run only
 * once.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of ShotActivity, in the form its processor generates.
 */
public class ShotActivity_ViewBinding implements Unbinder {
  private ShotActivity target;

  private View btnShotView;

  @UiThread
  public ShotActivity_ViewBinding(ShotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShotActivity_ViewBinding(final ShotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the button is missing, and the message names both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.btn_shot, "field 'btnShot' and method 'onViewClicked'");
    target.btnShot = Utils.castView(view, R.id.btn_shot, "field 'btnShot'", TextView.class);
    btnShotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShotActivity target = this.target;
    // Because the first unbind nulls target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnShot = null;

    // Removing the listener keeps a late tap from starting a recording on an activity that has
    // already been unbound.
    btnShotView.setOnClickListener(null);
    btnShotView = null;
  }
}
