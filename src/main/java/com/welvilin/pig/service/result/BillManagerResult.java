/*
 * Answer of selectCommissionList: sales and commission totals, order counts and rates, and a page
 * of orders.
 */
package com.welvilin.pig.service.result;

import java.util.List;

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

    public static class DatasBean {

        private String sales;
        private String totalCommission;
        private String activeCommission;
        private String disabledCommission;
        private String commissionDisabledProbability;
        private String totalOrder;
        private String activeOrder;
        private String disabledOrder;
        private String orderDisabledProbability;
        private List<OrderListBean> orderList;

        public String getSales() {
            return sales;
        }

        public String getTotalCommission() {
            return totalCommission;
        }

        public String getActiveCommission() {
            return activeCommission;
        }

        public String getDisabledCommission() {
            return disabledCommission;
        }

        public String getCommissionDisabledProbability() {
            return commissionDisabledProbability;
        }

        public String getTotalOrder() {
            return totalOrder;
        }

        public String getActiveOrder() {
            return activeOrder;
        }

        public String getDisabledOrder() {
            return disabledOrder;
        }

        public String getOrderDisabledProbability() {
            return orderDisabledProbability;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public static class OrderListBean {

            private String orderId;
            private String orderImg;
            private String orderTitle;
            private String orderTerrace;
            private int orderStatus;
            private String orderPrice;
            private String commissionRate;
            private String estimateCommission;
            private String payTime;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderImg() {
                return orderImg;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public String getOrderTerrace() {
                return orderTerrace;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public String getEstimateCommission() {
                return estimateCommission;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
