/*
 * Answer of getTerritories: the platforms.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a description and a list of DatasBean items, each with an int id and a
 * name, all read through getters only.
 */
public class getTerritories {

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
         * Int id, so an unset id reads 0; keep the matching name from terraceName.
         */
        private int id;
        private String terraceName;

        public int getId() {
            return id;
        }

        public String getTerraceName() {
            return terraceName;
        }
    }
}
