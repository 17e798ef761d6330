/*
 * Answer of findExtension: the user's promotion accounts.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one object that wraps a list of account rows. Each row
 * carries only a nickname.
 */
public class RecommendLocalResult {

    private int code;
    private String desc;
    /**
     * A single object whose one field is the list, so reaching rows takes getDatas then
     * getNewlist, either of which may be null.
     */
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

        private List<NewlistBean> newlist;

        public List<NewlistBean> getNewlist() {
            return newlist;
        }

        public static class NewlistBean {

            /**
             * Snake-case name, unlike the camel-case fields elsewhere.
             */
            private String user_nick;

            public String getUser_nick() {
                return user_nick;
            }
        }
    }
}
