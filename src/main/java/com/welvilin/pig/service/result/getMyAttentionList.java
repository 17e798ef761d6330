/*
 * Answer of getMyAttentionList: one page of the projects the user follows. investMoney is a code
 * from 1 to 6 for an investment range.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getMyAttentionList {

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
        private int investMoney;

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

        public int getInvestMoney() {
            return investMoney;
        }
    }
}
