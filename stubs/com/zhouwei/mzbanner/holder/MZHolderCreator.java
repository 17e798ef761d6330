// Stand-in (stubs/) for the MZBannerView library, which no registry serves.
package com.zhouwei.mzbanner.holder;

/** Stand-in for MZBannerView's holder factory: makes one holder per page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
