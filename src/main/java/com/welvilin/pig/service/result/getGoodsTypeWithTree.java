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

    public static class DatasBean extends getRootGoodsType.DatasBean {

        private List<DatasBean> children;

        public List<DatasBean> getChildren() {
            return children;
        }
    }
}
