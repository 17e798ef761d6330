/*
 * Answer of getWhTerritoryList: the fields (domains) an influencer can pick.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a description and a list of DatasBean items, each with an int id and a
 * name. The shape matches getRootGoodsType.DatasBean but has no setters.
 */
public class getWhTerritoryList {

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
         * Int id, so an unset id reads 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
