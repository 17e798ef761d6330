// Stand-in (stubs/) for the Umeng share SDK, a share service, which no registry serves.
package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng's shared image: holds the image's URL. */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
