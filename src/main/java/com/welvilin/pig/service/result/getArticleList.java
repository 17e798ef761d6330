/*
 * Answer of getArticleList: the articles waiting for review.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and a List of DatasBean rows, each holding an
 * article's id, title and image as Strings.
 */
public class getArticleList {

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
         * The id is a String here, while dryCargogetDryCargoList.DatasBean keeps its id as an int.
         */
        private String id;
        private String dryCargoTitle;
        private String dryCargoImg;

        public String getId() {
            return id;
        }

        public String getDryCargoTitle() {
            return dryCargoTitle;
        }

        public String getDryCargoImg() {
            return dryCargoImg;
        }
    }
}
