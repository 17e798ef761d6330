package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.verifyOnePage;

import java.util.List;

/**
 * The member privileges (icon and name) shown on the verified account page: the same rows as
 * VipAdapter's.
 */
public class QYAdapter extends VipAdapter {

    public QYAdapter(Context c, List<verifyOnePage.DatasBean.PrivilegeBean> listData) {
        super(c, listData);
    }
}
