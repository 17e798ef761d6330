// Stand-in (stubs/) for the XBanner page-menu library, which no registry serves.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

/** Stand-in for the page menu's holder factory: the item layout and a holder for each item view. */
public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
