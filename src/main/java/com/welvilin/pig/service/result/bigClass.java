/*
 * Answer of bigClass, the big class page: the dry cargo types and four lists of dry cargo (latest,
 * hot, paid and free), plus the messages of the scrolling banner.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean of lists. Four of the lists share
 * the LastPrefectureBean row type, so the same item code can render latest, hot, paid and free
 * entries. courseTypes reuses getDryCargoList.DatasBean through CourseTypesBean, which adds
 * nothing to it.
 */
public class bigClass {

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
         * Each list may be null rather than empty when not supplied.
         */
        private List<CourseTypesBean> courseTypes;
        private List<LastPrefectureBean> lastPrefecture;
        private List<LastPrefectureBean> hotPrefecture;
        private List<LastPrefectureBean> offerPrefecture;
        private List<LastPrefectureBean> freePrefecture;
        private List<String> rollMsg;

        public List<CourseTypesBean> getCourseTypes() {
            return courseTypes;
        }

        public List<LastPrefectureBean> getLastPrefecture() {
            return lastPrefecture;
        }

        public List<LastPrefectureBean> getHotPrefecture() {
            return hotPrefecture;
        }

        public List<LastPrefectureBean> getOfferPrefecture() {
            return offerPrefecture;
        }

        public List<LastPrefectureBean> getFreePrefecture() {
            return freePrefecture;
        }

        public List<String> getRollMsg() {
            return rollMsg;
        }

        /**
         * These rows inherit id and name as Strings with setters, so unlike the other rows here
         * they can be changed after loading.
         */
        public static class CourseTypesBean extends getDryCargoList.DatasBean {
        }

        public static class LastPrefectureBean {

            private int id;
            /**
             * In dryCargogetDryCargoList.DatasBean the type and counts are ints, but here
             * dryCargoType, transmitCount and likeCount are Strings. Code that moves rows between
             * the two must convert them.
             */
            private String dryCargoType;
            private String dryCargoTitle;
            private String dryCargoImg;
            private String addTime;
            private String transmitCount;
            private String likeCount;
            /**
             * This is the only count held as an int in this row, and it reads 0 when absent.
             */
            private int sellCourseCount;

            public int getId() {
                return id;
            }

            public String getDryCargoType() {
                return dryCargoType;
            }

            public String getDryCargoTitle() {
                return dryCargoTitle;
            }

            public String getDryCargoImg() {
                return dryCargoImg;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getTransmitCount() {
                return transmitCount;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public int getSellCourseCount() {
                return sellCourseCount;
            }
        }
    }
}
