/*
 * Answer of getAttractInvestmentVip: the investment membership tiers with their privileges, and
 * the messages of the scrolling banner.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean holding two lists. One holds the
 * tiers as InvestmentListBean rows, each with its own List of PrivilegeBean rows. The other holds
 * plain String messages.
 */
public class getAttractInvestmentVip {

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

        private List<InvestmentListBean> investmentList;
        private List<String> carouselMessages;

        public List<InvestmentListBean> getInvestmentList() {
            return investmentList;
        }

        public List<String> getCarouselMessages() {
            return carouselMessages;
        }

        public static class InvestmentListBean {

            private int id;
            private String name;
            /**
             * price and disableTime are Strings, so a caller that compares prices or dates must
             * parse them first.
             */
            private String price;
            private String disableTime;
            /**
             * This may be null for a tier without privileges, so check it before iterating.
             */
            private List<PrivilegeBean> privilege;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getDisableTime() {
                return disableTime;
            }

            public List<PrivilegeBean> getPrivilege() {
                return privilege;
            }

            /**
             * This class adds no members, so every field and getter comes from
             * PayQYResult.DatasBean.PrivilegeVoListBean.
             */
            public static class PrivilegeBean extends PayQYResult.DatasBean.PrivilegeVoListBean {
            }
        }
    }
}
