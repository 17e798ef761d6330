/*
 * Answer of selectAll on HttpServiceClientNew: a page of the user's payment orders.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one page of order rows. Each row gives the trade number,
 * the description, the fee and the creation time, all as text.
 */
public class MemberOrderResult {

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

        private String outTradeNo;
        private String body;
        /**
         * Text, not a number, so any sum or format must parse it first.
         */
        private String totalFee;
        /**
         * Kept as the raw text from the answer; no date parsing happens here.
         */
        private String createTime;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getBody() {
            return body;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
