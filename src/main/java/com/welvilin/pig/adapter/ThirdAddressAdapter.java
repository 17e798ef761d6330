package com.welvilin.pig.adapter;

import android.content.Context;

import java.util.List;

/**
 * The home page's row of project cities: the same row as the project tags (TagChildAdapter); the
 * selected one (pos, first by default) is highlighted.
 */
public class ThirdAddressAdapter extends TagChildAdapter {

    public ThirdAddressAdapter(Context c, List<String> listData) {
        super(c, listData);
    }
}
