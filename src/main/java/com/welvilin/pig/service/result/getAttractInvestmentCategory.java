/*
 * Answer of getAttractInvestmentCategory: the investment project categories.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and a List of DatasBean rows.
 */
public class getAttractInvestmentCategory {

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
     * This reuses the id and name of getDryCargoList.DatasBean and adds img. All three have
     * setters, so rows can be changed after loading.
     */
    public static class DatasBean extends getDryCargoList.DatasBean {

        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
