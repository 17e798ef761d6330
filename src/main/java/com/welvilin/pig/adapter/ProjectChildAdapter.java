package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.getRootGoodsType;

import java.util.List;

/**
 * The child categories of an investment category (RedAttractListActivity): the same row as the
 * home page's categories (HomeTagAdapter); the selected one (pos, first by default) is
 * highlighted.
 */
public class ProjectChildAdapter extends HomeTagAdapter {

    public ProjectChildAdapter(Context c, List<getRootGoodsType.DatasBean> listData) {
        super(c, listData);
    }
}
