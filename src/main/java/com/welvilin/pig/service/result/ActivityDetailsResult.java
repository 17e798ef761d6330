/*
 * Answer of selectActivityDetail: one activity, whose description is HTML.
 */
package com.welvilin.pig.service.result;

/**
 * Gson fills these private fields from reply keys of the same names, without setters. A missing
 * key leaves its field null, or 0 for code.
 */
public class ActivityDetailsResult {

    private int code;
    private String desc;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String activityDsc;

        public String getActivityDsc() {
            return activityDsc;
        }
    }
}
