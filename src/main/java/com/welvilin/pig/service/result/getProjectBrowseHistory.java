/*
 * Answer of getProjectBrowseHistory: one page of the projects the user has looked at.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Returns a status code, a description and a list of DatasBean items that inherit id, projectImg
 * and investMoney from getProjectAdvertising.DatasBean and add a title and tags.
 */
public class getProjectBrowseHistory {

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

    /**
     * Inherits its first fields from getProjectAdvertising.DatasBean, so a change there also
     * changes this list's items.
     */
    public static class DatasBean extends getProjectAdvertising.DatasBean {

        private String projectTitle;
        /**
         * Tags are one String here, not a list as in getProjectDetailTopPart.
         */
        private String tags;

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getTags() {
            return tags;
        }
    }
}
