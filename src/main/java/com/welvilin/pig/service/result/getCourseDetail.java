/*
 * Answer of getCourseDetail: one course with its video, texts, prices, commission, counts, the
 * user's like and follow state, its review state and its course hours.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean for a single course. The bean
 * mixes types: texts, prices, rates and the start time are Strings, videoTime is a long, and the
 * counts and states are ints. Course hours come as a List of CourseHourListBean rows, each holding
 * one description String.
 */
public class getCourseDetail {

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
         * uid is a String, so comparing it with a numeric id needs a conversion.
         */
        private String uid;
        private String courseTitle;
        private String courseType;
        private String courseTags;
        private String coursePlatform;
        private String cover;
        private String hourLink;
        /**
         * This is the only long here, and this class does not fix its unit, so turning it into a
         * display time depends on the sender's convention.
         */
        private long videoTime;
        private String clickUrl;
        private String personalIntroduction;
        private String courseIntroduction;
        /**
         * Both prices, the commission rate, the estimated gain and merchantOffer are Strings, so
         * arithmetic on them needs parsing and fails on null or non-numeric text.
         */
        private String singleCoursePrice;
        private String bigCoursePrice;
        private String commissionRate;
        private String estimateGain;
        private String merchantOffer;
        private String startTime;
        /**
         * These counts are ints, so a missing count reads 0 and cannot be told apart from a real
         * zero.
         */
        private int sellCourseCount;
        private int videoSurplus;
        private int fanceNum;
        private int alreadyTransmit;
        private int likeCount;
        /**
         * attentionState and auditState are int codes with no constants defined here, and a
         * missing value reads 0 like any other int field.
         */
        private int attentionState;
        /**
         * transmitCount and alreadyTransmit are separate fields, and nothing in this class keeps
         * them consistent.
         */
        private int transmitCount;
        private int attentionCount;
        private int auditState;
        /**
         * This may be null when the course has no hours listed, so check it before iterating.
         */
        private List<CourseHourListBean> courseHourList;

        public String getUid() {
            return uid;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getCourseTags() {
            return courseTags;
        }

        public String getCoursePlatform() {
            return coursePlatform;
        }

        public String getCover() {
            return cover;
        }

        public String getHourLink() {
            return hourLink;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getPersonalIntroduction() {
            return personalIntroduction;
        }

        public String getCourseIntroduction() {
            return courseIntroduction;
        }

        public String getSingleCoursePrice() {
            return singleCoursePrice;
        }

        public String getBigCoursePrice() {
            return bigCoursePrice;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getEstimateGain() {
            return estimateGain;
        }

        public String getMerchantOffer() {
            return merchantOffer;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getSellCourseCount() {
            return sellCourseCount;
        }

        public int getVideoSurplus() {
            return videoSurplus;
        }

        public int getFanceNum() {
            return fanceNum;
        }

        public int getAlreadyTransmit() {
            return alreadyTransmit;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getAttentionState() {
            return attentionState;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public int getAuditState() {
            return auditState;
        }

        public List<CourseHourListBean> getCourseHourList() {
            return courseHourList;
        }

        public static class CourseHourListBean {

            private String courseHourDesc;

            public String getCourseHourDesc() {
                return courseHourDesc;
            }
        }
    }
}
