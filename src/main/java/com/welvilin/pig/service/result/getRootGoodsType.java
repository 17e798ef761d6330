/*
 * Answer of getRootGoodsType and getChildrenGoodsType: goods types.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a description and a list of DatasBean types. Unlike most items in this
 * package, each item has setters for both id and name, so a caller can build or change items in
 * code.
 */
public class getRootGoodsType {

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

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        /**
         * Changes only this object's id; nothing in this class reacts to the change.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
