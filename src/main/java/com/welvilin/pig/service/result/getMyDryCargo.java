/*
 * Answer of getMyDryCargo: one page of a user's dry cargo (courses, type 1, and articles, type 2)
 * with their counts and review state.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getMyDryCargo {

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
        private int dryCargoType;
        private String dryCargoTitle;
        private String dryCargoImg;
        private String auditState;
        private int transmitCount;
        private int likeCount;
        private int attentionCount;
        private int sellCourseCount;

        public int getId() {
            return id;
        }

        public int getDryCargoType() {
            return dryCargoType;
        }

        public String getDryCargoTitle() {
            return dryCargoTitle;
        }

        public String getDryCargoImg() {
            return dryCargoImg;
        }

        public String getAuditState() {
            return auditState;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public int getSellCourseCount() {
            return sellCourseCount;
        }
    }
}
