// Stand-in (stubs/) for the MZBannerView library, which no registry serves.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Stand-in for MZBannerView's page holder: makes a page's view and binds one item to it. */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
