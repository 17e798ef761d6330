/*
 * Answer of MyFollow: the users this user follows.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of followed-user rows. Each is the fan row plus one
 * text field.
 */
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

    /**
     * Inherits ID, headSculpture and UNickName from the fan row; only miNo is added.
     */
    public static class DatasBean extends MyFanceResult.DatasBean {

        private String miNo;

        public String getMiNo() {
            return miNo;
        }
    }
}
