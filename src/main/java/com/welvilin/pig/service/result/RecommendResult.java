/*
 * Answer of getGeneralizeList: a page of the tasks the influencer promotes, with goods, prices,
 * rate, state and sales.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one page of task rows. Each row carries an image, the task
 * text, the goods title, the platform, two prices, a rate, a numeric state and total sales.
 */
public class RecommendResult {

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

        private String imgUrl;
        private String assignmentContent;
        private String goodsTitle;
        private String platformType;
        /**
         * Both prices and the rate below are text, so any comparison or percentage needs parsing
         * first.
         */
        private String goodsPrice;
        private String concessionPrice;
        /**
         * Text such as a percentage figure; not parsed here.
         */
        private String whCommissionRate;
        /**
         * The only int in a row, so a missing state reads as 0, and callers must tell that apart
         * from a real 0.
         */
        private int state;
        /**
         * Text, so sums or sorting need parsing.
         */
        private String totalSales;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getAssignmentContent() {
            return assignmentContent;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getPlatformType() {
            return platformType;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getConcessionPrice() {
            return concessionPrice;
        }

        public String getWhCommissionRate() {
            return whCommissionRate;
        }

        public int getState() {
            return state;
        }

        public String getTotalSales() {
            return totalSales;
        }
    }
}
