package com.welvilin.pig.listener;

import android.view.View;

import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.views.BottomMenuFragment;

/**
 * What a row of a BottomMenuFragment does when tapped; the sheet closes itself and then calls
 * onClickMenuItem with the row's view and item.
 */
public abstract class MenuItemOnClickListener {

    private final BottomMenuFragment bottomMenuFragment;
    private final MenuItem menuItem;

    public MenuItemOnClickListener(BottomMenuFragment bottomMenuFragment, MenuItem menuItem) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItem = menuItem;
    }

    public abstract void onClickMenuItem(View v, MenuItem menuItem);
}
