/*
 * Answer of getNeedRechargeMemberDetail: the membership the user must buy to go on, with its name
 * and cost.
 */
package com.welvilin.pig.service.result;

public class getNeedRechargeMemberDetail {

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

        private int memberId;
        private String memberName;
        private String cost;

        public int getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getCost() {
            return cost;
        }
    }
}
