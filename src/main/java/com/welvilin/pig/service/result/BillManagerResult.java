/*
 * Answer of selectCommissionList: the totals of BillOrderDetailsResult (sales and commission,
 * order counts and rates) and a page of orders.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Only DatasBean differs from the order-detail reply; code and desc parse the same way.
 */
public class BillManagerResult {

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

    /**
     * Extends the order-detail bean, so the totals and accountList parse from the same keys here,
     * alongside orderList. A missing orderList leaves it null.
     */
    public static class DatasBean extends BillOrderDetailsResult.DatasBean {

        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Each order line has the AccountListBean fields plus image, title, platform and rate.
         * Gson also fills inherited fields, so one JSON object supplies all of them.
         */
        public static class OrderListBean extends AccountListBean {

            private String orderImg;
            private String orderTitle;
            private String orderTerrace;
            private String commissionRate;

            public String getOrderImg() {
                return orderImg;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getOrderTerrace() {
                return orderTerrace;
            }

            public String getCommissionRate() {
                return commissionRate;
            }
        }
    }
}
