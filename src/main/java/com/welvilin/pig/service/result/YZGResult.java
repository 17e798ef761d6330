/*
 * Answer of selectListAll: the user's fan total and level and the platforms with their
 * authentication state.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean, which nests a List of
 * AuthTerraceListBean rows, one per platform. Only getters exist, so any field never filled stays
 * 0 or null.
 */
public class YZGResult {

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
         * This is an int, so it reads 0 both when the count is zero and when the field was absent.
         */
        private int totalFansCount;
        private String whLevelName;
        private String whLevelVName;
        /**
         * The three image fields are separate Strings, and each may be null independently.
         */
        private String fansLevelImg;
        private String transparentImg;
        private String bigImg;
        /**
         * This may be null rather than empty when no list was supplied, so iterate only after a
         * null check.
         */
        private List<AuthTerraceListBean> authTerraceList;

        public int getTotalFansCount() {
            return totalFansCount;
        }

        public String getWhLevelName() {
            return whLevelName;
        }

        public String getWhLevelVName() {
            return whLevelVName;
        }

        public String getFansLevelImg() {
            return fansLevelImg;
        }

        public String getTransparentImg() {
            return transparentImg;
        }

        public String getBigImg() {
            return bigImg;
        }

        public List<AuthTerraceListBean> getAuthTerraceList() {
            return authTerraceList;
        }

        public static class AuthTerraceListBean {

            private int terraceId;
            private String terraceName;
            private String terraceIco;
            /**
             * This is a plain int with no named constants here, so 0 cannot be told apart from a
             * missing value.
             */
            private int authStat;

            public int getTerraceId() {
                return terraceId;
            }

            public String getTerraceName() {
                return terraceName;
            }

            public String getTerraceIco() {
                return terraceIco;
            }

            public int getAuthStat() {
                return authStat;
            }
        }
    }
}
