/*
 * Fills GMINFOActivity's password field with the EditText found by id under the root view, and
 * empties the field again on unbind. The activity reference is held only between the two calls;
 * after unbind it is null, and any further unbind throws.
 */
package com.welvilin.pig.gm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of GMINFOActivity, in the form its processor generates.
 */
public class GMINFOActivity_ViewBinding implements Unbinder {
  private GMINFOActivity target;

  @UiThread
  public GMINFOActivity_ViewBinding(GMINFOActivity target) {
    // The decor view holds the inflated content, so this works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GMINFOActivity_ViewBinding(final GMINFOActivity target, View source) {
    this.target = target;

    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GMINFOActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
  }
}
