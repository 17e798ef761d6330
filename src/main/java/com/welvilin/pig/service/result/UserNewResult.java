/*
 * Answer of selectUser: the user's member and commission levels and their end dates.
 */
package com.welvilin.pig.service.result;

/**
 * Wraps one answer in an int code, a text desc and a single DatasBean whose four fields are plain
 * Strings. All are read through getters only.
 */
public class UserNewResult {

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

        /**
         * No constructor or setter assigns these fields, so they stay null unless filled by
         * reflection. Callers must check for null before parsing an end time.
         */
        private String ULevel;
        private String commissionLevel;
        private String commissionEndTime;
        private String membersEndTime;

        public String getULevel() {
            return ULevel;
        }

        public String getCommissionLevel() {
            return commissionLevel;
        }

        public String getCommissionEndTime() {
            return commissionEndTime;
        }

        public String getMembersEndTime() {
            return membersEndTime;
        }
    }
}
