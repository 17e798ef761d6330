// Stand-in (stubs/) for the youth banner 1.x library, which no registry serves.
package com.youth.banner.listener;

/** Stand-in for youth banner 1.x's click listener, in the form the screens implement. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
