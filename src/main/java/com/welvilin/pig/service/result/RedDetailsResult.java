/*
 * Answer of WanghongDetail: one influencer's profile with platforms, schedules, tags, follow state
 * and the views left to see.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one profile object. The profile carries account texts,
 * three int counters, a tag list, a platform list and a schedule list. Each schedule row carries
 * selling ways, time ranges and category rows.
 */
public class RedDetailsResult {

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

        private String UAccount;
        private String UNickName;
        private String headSculpture;
        private String whLevelImg;
        private String miNo;
        /**
         * cooperationCount and surplusCount are ints, so missing values read as 0; code alone
         * cannot tell a true 0 from an absent one.
         */
        private int cooperationCount;
        private int surplusCount;
        /**
         * An int flag rather than a boolean, so callers compare it to a number.
         */
        private int isFollow;
        /**
         * Plain strings with no ids.
         */
        private List<String> userTags;
        private List<TerraceModelBean> terraceModel;
        private List<TrendsBean> trends;

        public String getUAccount() {
            return UAccount;
        }

        public String getUNickName() {
            return UNickName;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getWhLevelImg() {
            return whLevelImg;
        }

        public String getMiNo() {
            return miNo;
        }

        public int getCooperationCount() {
            return cooperationCount;
        }

        public int getSurplusCount() {
            return surplusCount;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public List<String> getUserTags() {
            return userTags;
        }

        public List<TerraceModelBean> getTerraceModel() {
            return terraceModel;
        }

        public List<TrendsBean> getTrends() {
            return trends;
        }

        /**
         * Extends FindRedResult's platform row and adds an int auth and a text fan number.
         */
        public static class TerraceModelBean extends FindRedResult.DatasBean.TerraceModelBean {

            private int auth;
            /**
             * Text, not a number, so sorting or summing fans needs parsing.
             */
            private String fanNum;

            public int getAuth() {
                return auth;
            }

            public String getFanNum() {
                return fanNum;
            }
        }

        /**
         * Base of MyTrendsResult.DatasBean, which adds an id, so changing these fields changes
         * that row too.
         */
        public static class TrendsBean {

            /**
             * addtime, startTime and endTime are raw texts; nothing here parses or compares them.
             */
            private String addtime;
            private String startTime;
            private String endTime;
            /**
             * A list of plain strings, one per selling way.
             */
            private List<String> way;
            /**
             * Each range is a row with only a name.
             */
            private List<TimeRangeBean> timeRange;
            private List<TypeBean> type;

            public String getAddtime() {
                return addtime;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public List<String> getWay() {
                return way;
            }

            public List<TimeRangeBean> getTimeRange() {
                return timeRange;
            }

            public List<TypeBean> getType() {
                return type;
            }

            /**
             * One field, name, with no id.
             */
            public static class TimeRangeBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * One field, catename, with no id.
             */
            public static class TypeBean {

                private String catename;

                public String getCatename() {
                    return catename;
                }
            }
        }
    }
}
