/*
 * Answer of selectAll(int) and ActivityList: a page of activities.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class ActivityResult {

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

        private String id;

        public String getId() {
            return id;
        }
    }
}
