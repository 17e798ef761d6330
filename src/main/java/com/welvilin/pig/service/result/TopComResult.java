/*
 * Answer of topCommodity: a page of the best-selling goods.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one page of goods rows. Each row is HomeData's ranking row
 * plus a price, an end price, a platform name and a commission rate.
 */
public class TopComResult {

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
     * Inherits title, sales and image URL from TopCommodity and adds four text fields.
     */
    public static class DatasBean extends HomeDataResult.DatasBean.TopCommodity {

        /**
         * commodityPrice and itemendprice are both text, so any price comparison must parse them
         * first.
         */
        private String commodityPrice;
        private String itemendprice;
        private String terraceName;
        /**
         * Text, like the prices, so the rate is not parsed here.
         */
        private String commissionRate;

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getTerraceName() {
            return terraceName;
        }

        public String getCommissionRate() {
            return commissionRate;
        }
    }
}
