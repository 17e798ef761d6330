package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.dryCargoBox;

import java.util.List;

/**
 * The courses and articles in the user's box (DriedFoodBoxActivity): the same rows as
 * DriedFoodListAdapter's.
 */
public class BoxAdapter extends DriedFoodListAdapter {

    public BoxAdapter(Context c, List<dryCargoBox.DatasBean> listData) {
        super(c, listData);
    }
}
