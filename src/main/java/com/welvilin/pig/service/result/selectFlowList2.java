/*
 * Answer of selectFlowList2: one page of the user's bill, each deal with its amount (signed, such
 * as "+5"), state text and the balance after it.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class selectFlowList2 {

    private int code;
    private String message;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String dealName;
        private String dealImg;
        private String dealAmount;
        private String dealState;
        private String nowFreeze;
        private String createTime;

        public String getDealName() {
            return dealName;
        }

        public String getDealImg() {
            return dealImg;
        }

        public String getDealAmount() {
            return dealAmount;
        }

        public String getDealState() {
            return dealState;
        }

        public String getNowFreeze() {
            return nowFreeze;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
