/*
 * Answer of top: one page of a project ranking.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a message and a list of DatasBean items. Items have no rank field, so the
 * order of the list as received is the ranking.
 */
public class top {

    private int code;
    private String message;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * getWhProject.DatasBean extends this bean, so these fields also appear in that answer's
     * items.
     */
    public static class DatasBean {

        private int id;
        private String projectTitle;
        private String projectImg;
        /**
         * Int count, so it reads 0 when unset.
         */
        private int applyForJoinCount;

        public int getId() {
            return id;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectImg() {
            return projectImg;
        }

        public int getApplyForJoinCount() {
            return applyForJoinCount;
        }
    }
}
