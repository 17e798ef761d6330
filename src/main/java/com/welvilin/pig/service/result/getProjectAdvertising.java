/*
 * Answer of getProjectAdvertising: the advertised projects of a category. investMoney is a code
 * from "1" to "6" for an investment range.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getProjectAdvertising {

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
        private String projectImg;
        private String investMoney;

        public int getId() {
            return id;
        }

        public String getProjectImg() {
            return projectImg;
        }

        public String getInvestMoney() {
            return investMoney;
        }
    }
}
