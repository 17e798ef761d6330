/*
 * Binds PhotoAlbumActivity's RecyclerView and empty-state ImageView to the views with matching ids
 * under a root view, and clears both fields again on unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class PhotoAlbumActivity_ViewBinding implements Unbinder {
  private PhotoAlbumActivity target;

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoAlbumActivity_ViewBinding(PhotoAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout change fails at bind time rather than later.
    target.photoListview = Utils.findRequiredViewAsType(source, R.id.photo_listview, "field 'photoListview'", RecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAlbumActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoListview = null;
    target.no_data = null;
  }
}
