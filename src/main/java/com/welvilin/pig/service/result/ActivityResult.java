/*
 * Answer of selectAll(int) and ActivityList: a page of activities.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Gson fills the fields from reply keys of the same names. datas is parsed from a JSON array of
 * activity objects and stays null, not empty, if the key is missing.
 */
public class ActivityResult {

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

    public static class DatasBean {

        private String id;
        private String activityName;
        private String indexPicUrl;
        /**
         * seeNum is numeric; a missing value leaves it at 0.
         */
        private int seeNum;

        public String getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getIndexPicUrl() {
            return indexPicUrl;
        }

        public int getSeeNum() {
            return seeNum;
        }
    }
}
