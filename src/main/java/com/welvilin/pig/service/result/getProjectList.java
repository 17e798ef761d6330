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

    public static class DatasBean extends getHomePageProject.DatasBean.NoExperienceOpenShopBean {

        private String tags;
        private String investMoney;
        private String inspectAble;
        private String time;

        public String getTags() {
            return tags;
        }

        public String getInvestMoney() {
            return investMoney;
        }

        public String getInspectAble() {
            return inspectAble;
        }

        public String getTime() {
            return time;
        }
    }
}
