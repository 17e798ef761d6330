/*
 * Answer of getLastPubBrandDetail: the user's last brand detail (HTML), or no datas when there is
 * none.
 */
package com.welvilin.pig.service.result;

public class getLastPubBrandDetail {

    private int code;
    private String desc;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        private String brandDetail;

        public int getId() {
            return id;
        }

        public String getBrandDetail() {
            return brandDetail;
        }
    }
}
