package com.welvilin.pig.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for grids inside a ScrollView or an expanding panel: like
 * FullyLinearLayoutManager, the RecyclerView's auto-measure lays out every row when its height is
 * unbounded, so all items show.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
