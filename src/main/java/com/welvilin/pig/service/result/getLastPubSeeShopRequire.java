/*
 * Answer of getLastPubSeeShopRequire: the user's last shop visit requirement (HTML).
 */
package com.welvilin.pig.service.result;

/**
 * Holds a status code, a description and one DatasBean with an int id and the requirement content.
 * getDatas() returns null until datas is assigned, so check it before reading id or content.
 */
public class getLastPubSeeShopRequire {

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
        /**
         * Kept as raw markup text; nothing here escapes or parses it.
         */
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
