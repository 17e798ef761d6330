/*
 * Answer of getProjectCarouselMsg: the messages shown as barrage over a project.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getProjectCarouselMsg {

    private int code;
    private List<String> datas;

    public int getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }
}
