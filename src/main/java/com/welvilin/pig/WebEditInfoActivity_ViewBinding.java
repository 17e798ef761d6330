/*
 * Looks up the web editor screen's WebView and stores it in its webview field; unbind clears that
 * field again and may be called only once, since a second call finds target null and throws.
 */
package com.welvilin.pig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of WebEditInfoActivity, in the form its processor generates.
 */
public class WebEditInfoActivity_ViewBinding implements Unbinder {
  private WebEditInfoActivity target;

  @UiThread
  public WebEditInfoActivity_ViewBinding(WebEditInfoActivity target) {
    // Without an explicit root, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebEditInfoActivity_ViewBinding(final WebEditInfoActivity target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or it is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebEditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
