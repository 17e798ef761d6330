package com.welvilin.pig.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for lists inside a ScrollView. Support library 28's RecyclerView measures
 * itself through its layout manager (auto-measure); with the unbounded height that a ScrollView
 * gives it, it lays out and measures every item, so the whole list shows and the page scrolls.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
