/*
 * Answer of selectVip: the recharge plans, each with its name, amount and prices.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of plan rows. Each row has a numeric id, a name, an
 * amount and two prices kept as text.
 */
public class MemberResult {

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
         * An int, unlike the text fields beside it, so an absent id reads as 0.
         */
        private int id;
        private String name;
        private String amount;
        /**
         * Both prices are text, so comparing or discounting them needs parsing first.
         */
        private String originalPrice;
        private String presentPrice;

        public int getId() {
            return id;
        }

        /**
         * The only setter in this file, so id is the only row field a caller can change after the
         * answer is read.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }
    }
}
