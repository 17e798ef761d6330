/*
 * Answer of MyTrends: the user's published schedules, each with its selling ways, time ranges,
 * categories and dates (the schedules of RedDetailsResult, with their ids).
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class MyTrendsResult {

    private int code;
    private String desc;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean extends RedDetailsResult.DatasBean.TrendsBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
