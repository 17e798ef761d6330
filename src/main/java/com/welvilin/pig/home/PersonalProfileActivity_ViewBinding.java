/*
 * Binds PersonalProfileActivity's etContent and ok fields to views in a layout and sends clicks on
 * ok to the activity's no-argument onClick. The ok view is kept in view2131296948 so that unbind
 * can remove its listener after clearing the fields. unbind works once and throws on a repeat.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class PersonalProfileActivity_ViewBinding implements Unbinder {
  private PersonalProfileActivity target;

  private View view2131296948;

  @UiThread
  public PersonalProfileActivity_ViewBinding(PersonalProfileActivity target) {
    // Uses the window's decor view, so ids are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalProfileActivity_ViewBinding(final PersonalProfileActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.ok = null;

    // Removing the listener drops the anonymous class that holds target.
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
  }
}
