/*
 * Binds the note-editing screen's nickname EditText to its activity field. The view is looked up
 * in the window decor view unless a source view is given, and unbind clears the field again.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ChangeNoteActivity_ViewBinding implements Unbinder {
  private ChangeNoteActivity target;

  @UiThread
  public ChangeNoteActivity_ViewBinding(ChangeNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNoteActivity_ViewBinding(ChangeNoteActivity target, View source) {
    this.target = target;

    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNoteActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;
  }
}
