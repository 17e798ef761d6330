package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.FindRedResult;

import java.util.List;

/**
 * The platform logos in an influencer row (HomeRedAdapter, RecommendNewsPerson): the same rows as
 * LogoAdapter's.
 */
public class FindRedLogoHomeAdapter extends LogoAdapter {

    public FindRedLogoHomeAdapter(Context c, List<FindRedResult.DatasBean.TerraceModelBean> listData) {
        super(c, listData);
    }
}
