/*
 * Wires ArgeeFirstPayActivity's WebView, progress bar and agree button to its fields, and routes
 * agree taps to its onViewClicked. unbind detaches the listener and nulls those fields once.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ArgeeFirstPayActivity_ViewBinding implements Unbinder {
  private ArgeeFirstPayActivity target;

  /**
   * Kept only so unbind can remove the agree listener.
   */
  private View agreeView;

  @UiThread
  public ArgeeFirstPayActivity_ViewBinding(ArgeeFirstPayActivity target) {
    // Looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArgeeFirstPayActivity_ViewBinding(final ArgeeFirstPayActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArgeeFirstPayActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pg = null;
    target.agree = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
