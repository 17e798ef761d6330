/*
 * Answer of selectSystemDic: dictionary entries of one type, such as a price.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class RedOnecePriceResult {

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

        private String dicval;

        public String getDicval() {
            return dicval;
        }
    }
}
