/*
 * Answer of orderDetail: one order's sales and commission totals, order counts and rates, and its
 * account lines.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * BillManagerResult reuses DatasBean and AccountListBean by extending them. Adding or renaming a
 * field here changes how both replies parse.
 */
public class BillOrderDetailsResult {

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

        /**
         * Amounts, counts and rates are all held as strings, so the server's formatting is kept
         * and nothing is rounded during parsing. Any arithmetic first needs an explicit parse, and
         * a missing key leaves the field null rather than zero.
         */
        private String sales;
        private String totalCommission;
        private String activeCommission;
        private String disabledCommission;
        private String commissionDisabledProbability;
        private String totalOrder;
        private String activeOrder;
        private String disabledOrder;
        private String orderDisabledProbability;
        /**
         * accountList is parsed from a JSON array. It stays null, not empty, when the key is
         * missing, so a caller must check it before iterating.
         */
        private List<AccountListBean> accountList;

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

        public List<AccountListBean> getAccountList() {
            return accountList;
        }

        /**
         * One order line. orderStatus is its only int, so a missing status reads as 0 while the
         * string fields read null.
         */
        public static class AccountListBean {

            private String orderId;
            private String orderPrice;
            private String estimateCommission;
            private int orderStatus;
            /**
             * payTime stays the server's text; nothing here parses it as a date or checks its
             * format.
             */
            private String payTime;

            public String getOrderId() {
                return orderId;
            }

            public String getOrderPrice() {
                return orderPrice;
            }

            public String getEstimateCommission() {
                return estimateCommission;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getPayTime() {
                return payTime;
            }
        }
    }
}
