/*
 * Answer of getProjectBrowseHistory: one page of the projects the user has looked at.
 */
package com.welvilin.pig.service.result;

import java.util.List;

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

    public static class DatasBean {

        private int id;
        private String projectTitle;
        private String projectImg;
        private String tags;
        private String investMoney;

        public int getId() {
            return id;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectImg() {
            return projectImg;
        }

        public String getTags() {
            return tags;
        }

        public String getInvestMoney() {
            return investMoney;
        }
    }
}
