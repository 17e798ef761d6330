/*
 * Answer of MyFollow: the users this user follows.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class MyFollowResult {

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

        private int ID;
        private String headSculpture;
        private String UNickName;
        private String miNo;

        public int getID() {
            return ID;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getUNickName() {
            return UNickName;
        }

        public String getMiNo() {
            return miNo;
        }
    }
}
