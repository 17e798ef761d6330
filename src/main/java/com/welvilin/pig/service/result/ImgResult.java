/*
 * Answer of uploadImg: the stored pictures' URLs, in the order sent.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, two text fields and a list of picture rows, each row with one URL. No
 * method here assigns a field, so an unfilled list stays null.
 */
public class ImgResult {

    private int code;
    private String desc;
    /**
     * Kept beside desc as a separate text; code does not tie the two together.
     */
    private String message;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        /**
         * The only field of a row, so a row with no URL carries nothing else.
         */
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }
    }
}
