/*
 * Answer of getAuthorizationsByUid: the user's Alimama accounts.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of account rows, each with an id and a nickname. No
 * setters exist here, and an unfilled list stays null.
 */
public class LMAccountResult {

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

        /**
         * Kept as text, not a number, so callers compare or send it as a string.
         */
        private String id;
        private String userNick;

        public String getId() {
            return id;
        }

        public String getUserNick() {
            return userNick;
        }
    }
}
