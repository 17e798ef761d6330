package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.ModelResult;

import java.util.List;

/**
 * The goods categories an influencer picks from: the same list as the merchant's
 * (SendSelectClassityAdapter); a tap reports the row.
 */
public class SendSelectClassityRedAdapter extends SendSelectClassityAdapter {

    public SendSelectClassityRedAdapter(Context c, List<ModelResult.DatasBean> listData) {
        super(c, listData);
    }
}
