/*
 * Binds WebDetailsKefuActivity's webview and pg fields by id under the given root, and wires the
 * view with id back to call onClick through a DebouncingOnClickListener, which ignores a click
 * that comes right after another one. The back view is kept in view2131296349 so that unbind can
 * remove its listener. unbind also nulls both fields and throws if the binding was already
 * cleared.
 */
package com.welvilin.pig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WebDetailsKefuActivity_ViewBinding implements Unbinder {
  private WebDetailsKefuActivity target;

  private View view2131296349;

  @UiThread
  public WebDetailsKefuActivity_ViewBinding(WebDetailsKefuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebDetailsKefuActivity_ViewBinding(final WebDetailsKefuActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296349 = view;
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
    WebDetailsKefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pg = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
