/*
 * Answer of MyMessage: a page of the user's messages.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one page of message rows. Each row has a title, a content
 * and a creation time, all as text, with no setters.
 */
public class MessageResult {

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

        private String title;
        private String content;
        /**
         * Kept as raw text from the answer; nothing here parses or orders by it.
         */
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
