/*
 * Answer of MyFans: the users who follow this user.
 */
package com.welvilin.pig.service.result;

import java.util.List;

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

    public static class DatasBean {

        private int ID;

        public int getID() {
            return ID;
        }
    }
}
