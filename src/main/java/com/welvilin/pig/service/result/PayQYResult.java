/*
 * Answer of selectCommission: the membership plans, each with its price, term and privileges.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of plan rows. Each plan gives an id, a name, an end
 * time, a price, a month count and a nested list of privileges, each with a name, description and
 * image.
 */
public class PayQYResult {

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
         * An int, so an absent id reads as 0.
         */
        private int memberId;
        private String memberName;
        /**
         * Kept as raw text from the answer; nothing here parses it as a date.
         */
        private String memberDisableTime;
        /**
         * Text, not a number, so any price arithmetic must parse it first.
         */
        private String nowPrice;
        /**
         * An int, unlike the price, so a missing term reads as 0 months.
         */
        private int monthCount;
        /**
         * The nested privilege rows of this plan; stays null when the plan has none filled.
         */
        private List<PrivilegeVoListBean> privilegeVoList;

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberDisableTime() {
            return memberDisableTime;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public int getMonthCount() {
            return monthCount;
        }

        public List<PrivilegeVoListBean> getPrivilegeVoList() {
            return privilegeVoList;
        }

        /**
         * Plain text holder for one privilege; no setters.
         */
        public static class PrivilegeVoListBean {

            private String privilegeName;
            private String privilegeDesc;
            private String privilegeImg;

            public String getPrivilegeName() {
                return privilegeName;
            }

            public String getPrivilegeDesc() {
                return privilegeDesc;
            }

            public String getPrivilegeImg() {
                return privilegeImg;
            }
        }
    }
}
