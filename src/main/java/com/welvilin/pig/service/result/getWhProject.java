/*
 * Answer of getWhProject and getSmallCapital: projects. investMoney is a code from "1" to "6" for
 * an investment range; inspectAble is "1" when a field inspection can be booked.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getWhProject {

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

    public static class DatasBean extends top.DatasBean {

        private String investMoney;
        private String inspectAble;

        public String getInvestMoney() {
            return investMoney;
        }

        public String getInspectAble() {
            return inspectAble;
        }
    }
}
