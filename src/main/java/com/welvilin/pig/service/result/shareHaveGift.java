/*
 * Answer of shareHaveGift: the share gift page, that is the pages of the three share tasks,
 * whether each task is done (1) or not (0), and what the user has won.
 */
package com.welvilin.pig.service.result;

/**
 * Carries a status code, a description and one DatasBean read through getters only. The bean pairs
 * three page URLs with the three task flags firstShare, memberShareMember and userShareMember, and
 * adds further ints and text fields. Every int reads 0 when unset, which looks the same as a task
 * not done.
 */
public class shareHaveGift {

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
         * Each of these three URLs pairs with the task flag of the same stem below; for example,
         * firstSharePageUrl goes with firstShare.
         */
        private String firstSharePageUrl;
        private String memberShareMemberPageUrl;
        private String userShareMemberPageUrl;
        private String backLinkDayImg;
        /**
         * Int value, so it reads 0 when unset.
         */
        private int videoDot;
        /**
         * Kept as text; nothing here parses it.
         */
        private String rechargeCard;
        /**
         * An int separate from the userShareMember flag below; do not confuse the two when reading
         * task state.
         */
        private int userShareMemberNum;
        private int firstShare;
        private int memberShareMember;
        private int userShareMember;
        /**
         * Has no matching page URL above, unlike the three task flags.
         */
        private int firstTransferDryCargoDetail;

        public String getFirstSharePageUrl() {
            return firstSharePageUrl;
        }

        public String getMemberShareMemberPageUrl() {
            return memberShareMemberPageUrl;
        }

        public String getUserShareMemberPageUrl() {
            return userShareMemberPageUrl;
        }

        public String getBackLinkDayImg() {
            return backLinkDayImg;
        }

        public int getVideoDot() {
            return videoDot;
        }

        public String getRechargeCard() {
            return rechargeCard;
        }

        public int getUserShareMemberNum() {
            return userShareMemberNum;
        }

        public int getFirstShare() {
            return firstShare;
        }

        public int getMemberShareMember() {
            return memberShareMember;
        }

        public int getUserShareMember() {
            return userShareMember;
        }

        public int getFirstTransferDryCargoDetail() {
            return firstTransferDryCargoDetail;
        }
    }
}
