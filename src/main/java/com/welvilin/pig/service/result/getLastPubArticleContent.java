/*
 * Answer of getLastPubArticleContent: the user's last article draft, or no datas when there is
 * none.
 */
package com.welvilin.pig.service.result;

public class getLastPubArticleContent {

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
        private String articleContent;

        public String getId() {
            return id;
        }

        public String getArticleContent() {
            return articleContent;
        }
    }
}
