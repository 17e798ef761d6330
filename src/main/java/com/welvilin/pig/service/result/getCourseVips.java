/*
 * Answer of getCourseVips: the course membership on offer, with its price, image and end date.
 */
package com.welvilin.pig.service.result;

/**
 * Wraps one answer in an int code, a text desc and a single DatasBean, not a list, so each answer
 * carries one offer.
 */
public class getCourseVips {

    private int code;
    private String desc;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        /**
         * The id is an int but price and disableTime are Strings, so comparing the price or the
         * end date needs parsing first.
         */
        private String price;
        private String privilegeImg;
        private String disableTime;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getPrivilegeImg() {
            return privilegeImg;
        }

        public String getDisableTime() {
            return disableTime;
        }
    }
}
