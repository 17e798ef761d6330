/*
 * Serves the image viewer's load requests through Glide. Each request becomes a Glide load into a
 * custom target, and the target passes Glide's start, ready and failure callbacks unchanged to the
 * viewer's callback.
 */
package com.welvilin.pig.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

/**
 * Loads the pictures of the image viewer through Glide and reports start, result and failure.
 */
public class SimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        // Glide.with(context) ties the request to that context's lifecycle, so Glide stops the
        // request when that context goes away.
        Glide.with(context).load(uri).into(new CustomTarget<Drawable>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                lc.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                lc.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
            }

            // When Glide clears the target, nothing is passed on to the viewer's callback.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
