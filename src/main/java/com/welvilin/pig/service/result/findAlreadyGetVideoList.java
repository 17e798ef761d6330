/*
 * Answer of findAlreadyGetVideoList: one page of the promotion tasks the user has taken, each with
 * its state (1 waiting for upload, 2 done, 3 under review, 4 rejected), the goods and the links.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and a List of DatasBean rows, one per taken task.
 * Each row joins its int state with String fields for the goods, the taking account, the time and
 * both links.
 */
public class findAlreadyGetVideoList {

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

        private int id;
        /**
         * The state is compared as an int, and a missing state reads 0, which is none of the
         * listed codes.
         */
        private int state;
        /**
         * This holds text for the rejected case and may be null for rows in any other state.
         */
        private String rejectReason;
        /**
         * The row id is an int while assignmentId is a String, so matching a row to its task
         * compares text, not numbers.
         */
        private String assignmentId;
        private String goodsImg;
        private String goodsTitle;
        private String takeAccount;
        private String takeTime;
        private String videoLink;
        private String goodsLink;

        public int getId() {
            return id;
        }

        public int getState() {
            return state;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getAssignmentId() {
            return assignmentId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getTakeAccount() {
            return takeAccount;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getGoodsLink() {
            return goodsLink;
        }
    }
}
