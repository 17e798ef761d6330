/*
 * Answer of getDyRanking: the ranked Douyin accounts (SaleTopActivity, SaleTopAdapter).
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of ranked account rows. Each row has a nickname, an
 * int fan count, an account number and a heat index kept as text.
 */
public class SaleTopResult {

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

        private String nickName;
        /**
         * An int, unlike fan counts kept as text elsewhere in these answers, so a missing value
         * reads as 0.
         */
        private int fansCount;
        private String dyNum;
        /**
         * Text, so ordering by it needs parsing; list order is as received.
         */
        private String hotIndex;

        public String getNickName() {
            return nickName;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getDyNum() {
            return dyNum;
        }

        public String getHotIndex() {
            return hotIndex;
        }
    }
}
