/*
 * Answer of HomeData. Only its goods-ranking row type is read, by GoodsTopHomeAdapter.
 */
package com.welvilin.pig.service.result;

/**
 * Nests a goods-ranking row three levels deep. The two outer classes declare no fields, so
 * TopCommodity alone carries data: a title, a sales figure and an image URL, each kept as text.
 */
public class HomeDataResult {

    public static class DatasBean {

        /**
         * TopComResult.DatasBean extends this row, so changing these fields or getters changes
         * that row too.
         */
        public static class TopCommodity {

            private String commodityTitle;
            private String sales;
            private String commodityImgUrl;

            public String getCommodityTitle() {
                return commodityTitle;
            }

            public String getSales() {
                return sales;
            }

            public String getCommodityImgUrl() {
                return commodityImgUrl;
            }
        }
    }
}
