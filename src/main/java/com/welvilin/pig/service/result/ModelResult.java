/*
 * Answer of selectAll(String): the goods categories.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of category rows. No method here assigns a field.
 */
public class ModelResult {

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
     * Adds no members, so each row carries only what it inherits from AssignResult's category row.
     */
    public static class DatasBean extends AssignResult.DatasBean.GoodsCateListBean {
    }
}
