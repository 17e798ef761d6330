// Stand-in (stubs/) for the Umeng share SDK, a share service, which no registry serves.
package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng's shared image. The stand-in shares nothing, so it keeps no image. */
public class UMImage {

    public UMImage(Context context, String url) {
    }
}
