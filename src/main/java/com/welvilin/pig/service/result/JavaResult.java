/*
 * Plain answer of most write calls: code (0 = success), desc (the message shown on failure) and
 * datas, a single text such as an upload token, a count or an image URL.
 */
package com.welvilin.pig.service.result;

public class JavaResult {

    private int code;
    private String desc;
    private String datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getDatas() {
        return datas;
    }
}
