/*
 * Answer of getGoodsTypeWithTree: the goods type tree, each type with its child types.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getGoodsTypeWithTree {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        private String name;
        private List<DatasBean> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DatasBean> getChildren() {
            return children;
        }
    }
}
