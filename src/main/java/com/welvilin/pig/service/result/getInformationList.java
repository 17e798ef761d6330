/*
 * Answer of getInformationList: one page of news.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Carries a status code, a message and a list of DatasBean items, one per news entry, read through
 * getters only; its text sits in message rather than in desc as in most sibling answers.
 */
public class getInformationList {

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

        private int id;
        private String activityName;
        /**
         * The whole content is one String; nothing here parses it or limits its length.
         */
        private String activityContent;
        private String indexPicUrl;
        /**
         * View count as an int, so an unset count reads 0.
         */
        private int seeNum;

        public int getId() {
            return id;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public String getIndexPicUrl() {
            return indexPicUrl;
        }

        public int getSeeNum() {
            return seeNum;
        }
    }
}
