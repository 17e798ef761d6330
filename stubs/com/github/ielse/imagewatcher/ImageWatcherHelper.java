// Stand-in (stubs/) for the ImageWatcher library, which no registry serves.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for ImageWatcher's helper: set up builder-style for one activity, it lays the viewer
 * over the activity's content on show(), below the status bar height it is given, and lets Back
 * close it first.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.watcher = new ImageWatcher(activity);
        watcher.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        watcher.setPadding(0, statusBarHeight, 0, 0);
        return this;
    }

    public ImageWatcherHelper setErrorImageRes(int resId) {
        watcher.errorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        watcher.longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        watcher.stateListener = listener;
        return this;
    }

    public void show(List<Uri> uris) {
        watcher.show((ViewGroup) activity.findViewById(android.R.id.content), uris);
    }

    /** Closes the viewer if it is open; returns whether Back was used for that. */
    public boolean handleBackPressed() {
        return watcher.dismiss();
    }
}
