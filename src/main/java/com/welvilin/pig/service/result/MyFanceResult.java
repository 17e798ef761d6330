/*
 * Answer of MyFans: the users who follow this user.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of follower rows. Each row has a numeric ID, an
 * avatar and a nickname.
 */
public class MyFanceResult {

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

    /**
     * Base of MyFollowResult's and MyCooperationResult's rows, so changing a field here changes
     * those rows too.
     */
    public static class DatasBean {

        /**
         * An int, so a missing ID reads as 0.
         */
        private int ID;
        private String headSculpture;
        private String UNickName;

        public int getID() {
            return ID;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getUNickName() {
            return UNickName;
        }
    }
}
