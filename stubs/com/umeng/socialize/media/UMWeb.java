// Stand-in (stubs/) for the Umeng share SDK, a share service, which no registry serves.
package com.umeng.socialize.media;

/**
 * Stand-in for Umeng's shared web page. The stand-in shares nothing, so it takes the page's URL,
 * title, thumbnail and description and keeps none.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
