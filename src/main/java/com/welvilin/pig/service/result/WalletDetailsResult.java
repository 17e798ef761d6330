/*
 * Answer of selectFlowList: a page of wallet flows.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class WalletDetailsResult {

    private int code;
    private String desc;
    private String message;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String dealName;
        private String dealAmount;
        private String createTime;

        public String getDealName() {
            return dealName;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
