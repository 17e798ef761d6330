/*
 * Answer of assignmentDetail: one promotion task, that is the goods it promotes with their prices,
 * link and image, the commission, the subsidy, the time span, what is left of it and whether it
 * can be started.
 */
package com.welvilin.pig.service.result;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean describing a single task. Almost
 * every bean field is a String, including prices, rates and times; only surplusNum is an int.
 * Nothing here parses or checks these values.
 */
public class assignmentDetailResult {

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

        private String goodsLink;
        /**
         * The money fields estimateGain, platformSubsidies, goodsPrice and concessionPrice arrive
         * as text, so any sum needs parsing first and fails on null.
         */
        private String estimateGain;
        private String platformSubsidies;
        private String platformName;
        private String goodsPrice;
        private String concessionPrice;
        private String goodsCategory;
        private String commissionRate;
        private String startTime;
        private String endTime;
        private String goodsImg;
        private String goodsTitle;
        /**
         * surplusNum is numeric while videoSurplus beside it is a String, so the two cannot be
         * compared without converting one.
         */
        private int surplusNum;
        private String videoSurplus;
        /**
         * This is a String, not a boolean, so a caller testing whether the task can be started
         * must compare it with a text value.
         */
        private String generalizeAble;
        /**
         * This desc belongs to the bean and is separate from the outer desc of the answer, even
         * though the two getters share a name.
         */
        private String desc;

        public String getGoodsLink() {
            return goodsLink;
        }

        public String getEstimateGain() {
            return estimateGain;
        }

        public String getPlatformSubsidies() {
            return platformSubsidies;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getConcessionPrice() {
            return concessionPrice;
        }

        public String getGoodsCategory() {
            return goodsCategory;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public String getVideoSurplus() {
            return videoSurplus;
        }

        public String getGeneralizeAble() {
            return generalizeAble;
        }

        public String getDesc() {
            return desc;
        }
    }
}
