/*
 * Answer of MyCooperation: the user's cooperations.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class MyCooperationResult {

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
        private int Fid;
        private String headSculpture;
        private String UNickName;

        public int getID() {
            return ID;
        }

        public int getFid() {
            return Fid;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getUNickName() {
            return UNickName;
        }
    }
}
