/*
 * Answer of getProjectList and getProjectListForCity: one page of projects. investMoney is a code
 * from "1" to "6" for an investment range; inspectAble is "1" when a field inspection can be
 * booked.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getProjectList {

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
        private String projectTitle;
        private String projectImg;
        private String tags;
        private String investMoney;
        private String inspectAble;
        private int applyForJoinCount;
        private String time;

        public String getId() {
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

        public String getInspectAble() {
            return inspectAble;
        }

        public int getApplyForJoinCount() {
            return applyForJoinCount;
        }

        public String getTime() {
            return time;
        }
    }
}
