package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.getMerchantSeeShopList;

import java.util.List;

/**
 * The shop visit requests in BusinessIntoShopActivity: the same rows as RedIntoAdapter's (avatar,
 * platform, name, area, requirements, time and territory tags); a tap reports the position.
 */
public class BusIntoAdapter extends RedIntoAdapter {

    public BusIntoAdapter(Context c, List<getMerchantSeeShopList.DatasBean> listData) {
        super(c, listData);
    }
}
