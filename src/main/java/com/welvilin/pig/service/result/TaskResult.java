/*
 * Answer of TaskList, findUserAndAssignment, findUserAndAssignmentByType and findUserinfoAndBrand:
 * each task with goods, prices, dates, publisher and member state.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and a list of task rows. Each row carries the task and
 * publisher ids, the publisher's name, avatar and area, the goods image, title, link and number,
 * prices, gain and rate, text and category, platform name, start and end times, a generalize flag
 * and an int member state.
 */
public class TaskResult {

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

        private String id;
        /**
         * Read through two getters, getUId and getuId, which return the same field, so both names
         * give the same value.
         */
        private String uId;
        private String UNickName;
        private String headSculpture;
        private String area;
        private String imgUrl;
        private String goodsTitle;
        private String goodsUrl;
        /**
         * This field and the four after it are text, so any price, gain or rate arithmetic needs
         * parsing first.
         */
        private String goodsNum;
        private String goodsPrice;
        private String concessionPrice;
        private String estimateGain;
        private String whCommissionRate;
        private String assignmentContent;
        private String cateName;
        private String platformTypeName;
        /**
         * startTime and endTime stay raw texts; nothing here parses or compares them.
         */
        private String startTime;
        private String endTime;
        /**
         * Kept as text, not a boolean, so callers compare the string.
         */
        private String generalizeAble;
        /**
         * The only int in a row, so a missing value reads as 0.
         */
        private int isMembers;

        public String getId() {
            return id;
        }

        public String getUId() {
            return uId;
        }

        public String getuId() {
            return uId;
        }

        public String getUNickName() {
            return UNickName;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getArea() {
            return area;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getConcessionPrice() {
            return concessionPrice;
        }

        public String getEstimateGain() {
            return estimateGain;
        }

        public String getWhCommissionRate() {
            return whCommissionRate;
        }

        public String getAssignmentContent() {
            return assignmentContent;
        }

        public String getCateName() {
            return cateName;
        }

        public String getPlatformTypeName() {
            return platformTypeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGeneralizeAble() {
            return generalizeAble;
        }

        public int getIsMembers() {
            return isMembers;
        }
    }
}
