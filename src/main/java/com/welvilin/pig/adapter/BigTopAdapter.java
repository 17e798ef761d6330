package com.welvilin.pig.adapter;

import android.content.Context;

import com.welvilin.pig.service.result.bigClass;

import java.util.List;

/**
 * The course types at the top of BigClassActivity, four to a row: the same rows as
 * DriedFoodLeimAdapter's; a tap reports the position.
 */
public class BigTopAdapter extends DriedFoodLeimAdapter {

    public BigTopAdapter(Context c, List<bigClass.DatasBean.CourseTypesBean> listData) {
        super(c, listData);
    }
}
