/*
 * Answer of findWhauthorization: the user's authorized Douyin accounts.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class DYResult {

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
     * One authorized account. id is kept as a String, so it is passed on unchanged, and a key
     * missing from the reply leaves either field null.
     */
    public static class DatasBean {

        private String id;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
