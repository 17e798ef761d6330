/*
 * Answer of getLastPubArticleInfo: the id of the user's last opening shop scheme, or no datas when
 * there is none.
 */
package com.welvilin.pig.service.result;

public class getLastPubArticleInfo {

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

        private String id;

        public String getId() {
            return id;
        }
    }
}
