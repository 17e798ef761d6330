/*
 * Answer of getMyInviteList and getInviteList: one page of invitations, each with the other user
 * and its state.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a description and a list of DatasBean items. Each item describes the other
 * user by nickname, avatar, number and account, plus a disable time and an int state.
 */
public class getMyInviteList {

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
     * Carries no id field; the only per-user keys in an item are miNum and userAccount.
     */
    public static class DatasBean {

        private String nickName;
        private String headImg;
        private String miNum;
        private String userAccount;
        /**
         * Kept as text; nothing here parses it as a time.
         */
        private String disabledTime;
        /**
         * State as an int; an unset value reads 0, which cannot be told apart from a state coded
         * 0.
         */
        private int buttJointState;

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMiNum() {
            return miNum;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getDisabledTime() {
            return disabledTime;
        }

        public int getButtJointState() {
            return buttJointState;
        }
    }
}
