/*
 * Answer of verifyOnePage: the influencer member page, that is the user's membership, fans and
 * balance, the privileges of the membership and the comparison of the membership tiers.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps a status code, a description and one DatasBean read through getters only. The bean holds
 * the user's membership facts as text and the fan count as an int. It also holds two lists:
 * privilege items, whose fields all come from PayQYResult.DatasBean.PrivilegeVoListBean, and one
 * PrivilegeCompareBean per tier with prices, a video count, an offer and a condition.
 */
public class verifyOnePage {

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
         * Membership id as text, unlike the int memberId of getNeedRechargeMemberDetail.
         */
        private String memberId;
        private String userMemberName;
        private String memberIcon;
        /**
         * End of the membership, kept as text; nothing here parses or compares it.
         */
        private String whMemberDisableTime;
        /**
         * Int count, so it reads 0 when unset.
         */
        private int fansCount;
        /**
         * Balance as text; parse it before doing any arithmetic.
         */
        private String balance;
        /**
         * Both lists may be null or empty, so check before iterating.
         */
        private List<PrivilegeBean> privilege;
        private List<PrivilegeCompareBean> privilegeCompare;

        public String getMemberId() {
            return memberId;
        }

        public String getUserMemberName() {
            return userMemberName;
        }

        public String getMemberIcon() {
            return memberIcon;
        }

        public String getWhMemberDisableTime() {
            return whMemberDisableTime;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getBalance() {
            return balance;
        }

        public List<PrivilegeBean> getPrivilege() {
            return privilege;
        }

        public List<PrivilegeCompareBean> getPrivilegeCompare() {
            return privilegeCompare;
        }

        /**
         * Adds no members, so any change to PayQYResult.DatasBean.PrivilegeVoListBean changes
         * these items too.
         */
        public static class PrivilegeBean extends PayQYResult.DatasBean.PrivilegeVoListBean {
        }

        public static class PrivilegeCompareBean {

            private String memberName;
            /**
             * Prices are kept as text, so comparing or subtracting them needs parsing first; a
             * String comparison puts "9" after "10".
             */
            private String originPrice;
            private String nowPrice;
            /**
             * Int count, so it reads 0 when unset.
             */
            private int videoCount;
            private String offer;
            private String condition;

            public String getMemberName() {
                return memberName;
            }

            public String getOriginPrice() {
                return originPrice;
            }

            public String getNowPrice() {
                return nowPrice;
            }

            public int getVideoCount() {
                return videoCount;
            }

            public String getOffer() {
                return offer;
            }

            public String getCondition() {
                return condition;
            }
        }
    }
}
