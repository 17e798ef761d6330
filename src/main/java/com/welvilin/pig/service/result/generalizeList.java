/*
 * Answer of generalizeList: one page of the accounts that took the user's promotion tasks.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and a List of DatasBean rows, one per account that
 * took a task.
 */
public class generalizeList {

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

        private String userImg;
        private String takeAccount;
        /**
         * assignmentId and takeTime are Strings, so sorting rows by time or matching them to a
         * task compares text.
         */
        private String assignmentId;
        private String takeTime;

        public String getUserImg() {
            return userImg;
        }

        public String getTakeAccount() {
            return takeAccount;
        }

        public String getAssignmentId() {
            return assignmentId;
        }

        public String getTakeTime() {
            return takeTime;
        }
    }
}
