/*
 * Answer of selelctDynamicByUid: the user's published dynamics; callers only test whether there
 * are any.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class ActionResult {

    private int code;
    private String desc;
    private List<Object> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<Object> getDatas() {
        return datas;
    }
}
