package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.AssignResult;

import java.util.List;

/**
 * The selling platforms a merchant picks from (SelaModelActivity): the same rows as
 * DriedFoodLeimAdapter's; a tap reports the row.
 */
public class SendSelectModeAdapter extends DriedFoodLeimAdapter {

    public SendSelectModeAdapter(Context c, List<AssignResult.DatasBean.BusPlatformListBean> listData) {
        super(c, listData);
    }
}
