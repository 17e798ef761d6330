/*
 * Answer of topCommodity: a page of the best-selling goods.
 */
package com.welvilin.pig.service.result;

import java.util.List;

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

    public static class DatasBean {

        private String commodityTitle;
        private String commodityImgUrl;
        private String commodityPrice;
        private String itemendprice;
        private String terraceName;
        private String sales;
        private String commissionRate;

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public String getCommodityImgUrl() {
            return commodityImgUrl;
        }

        public String getCommodityPrice() {
            return commodityPrice;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getTerraceName() {
            return terraceName;
        }

        public String getSales() {
            return sales;
        }

        public String getCommissionRate() {
            return commissionRate;
        }
    }
}
