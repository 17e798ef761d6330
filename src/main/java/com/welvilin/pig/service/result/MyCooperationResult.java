/*
 * Answer of MyCooperation: the user's cooperations.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of cooperation rows. Each row reuses the fan row and
 * adds one number.
 */
public class MyCooperationResult {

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

    public static class DatasBean extends MyFanceResult.DatasBean {

        /**
         * Separate from the inherited ID, with its own getter; an absent value reads as 0.
         */
        private int Fid;

        public int getFid() {
            return Fid;
        }
    }
}
