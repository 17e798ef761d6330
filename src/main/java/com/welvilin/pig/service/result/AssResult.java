/*
 * Answer of MyAssList: a page of the merchant's own tasks.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class AssResult {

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
     * Gson matches field names exactly, so the server must send the key as upper-case ID for this
     * field to be filled.
     */
    public static class DatasBean {

        private String ID;
        private String goodsTitle;
        private String imgUrl;
        /**
         * goodsPrice and endTime stay unparsed text, so any number or date handling is up to
         * whoever reads them.
         */
        private String goodsPrice;
        private String endTime;

        public String getID() {
            return ID;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
