// Stand-in (stubs/) for the Matisse image picker, which no registry serves.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** Stand-in for Matisse's Picasso image engine: loads the picker's thumbnails through Picasso. */
public class PicassoEngine {

    public void loadThumbnail(Context context, int size, ImageView imageView, Uri uri) {
        Picasso.with(context).load(uri).resize(size, size).centerCrop().into(imageView);
    }
}
