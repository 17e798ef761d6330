/*
 * Answer of RedList and findUserInfoByFansCount: each influencer with level, area, selling ways,
 * time ranges, platforms and counts.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class FindRedResult {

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
     * One influencer. Gson matches keys by exact field name, so the server must send ID, ULevel
     * and UNickName with these capitals.
     */
    public static class DatasBean {

        private int ID;
        private String headSculpture;
        private int ULevel;
        private String UNickName;
        private String area;
        private String territoryName;
        private String cooperationCount;
        /**
         * fansCount is an int, but cooperationCount is text, so only the fan count can be compared
         * or sorted without parsing.
         */
        private int fansCount;
        private String whMemberName;
        private String heIs;
        /**
         * The schedule bounds are the server's text; nothing here parses them or checks that the
         * start precedes the end.
         */
        private String scheduleStartTime;
        private String scheduleEndTime;
        /**
         * way is parsed from a JSON array of strings; timeRange and terraceModel come from arrays
         * of objects. Each of the three stays null when its key is missing.
         */
        private List<String> way;
        private List<TimeRangeBean> timeRange;
        private List<TerraceModelBean> terraceModel;

        public int getID() {
            return ID;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public int getULevel() {
            return ULevel;
        }

        public String getUNickName() {
            return UNickName;
        }

        public String getArea() {
            return area;
        }

        public String getTerritoryName() {
            return territoryName;
        }

        public String getCooperationCount() {
            return cooperationCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getWhMemberName() {
            return whMemberName;
        }

        public String getHeIs() {
            return heIs;
        }

        public String getScheduleStartTime() {
            return scheduleStartTime;
        }

        public String getScheduleEndTime() {
            return scheduleEndTime;
        }

        public List<String> getWay() {
            return way;
        }

        public List<TimeRangeBean> getTimeRange() {
            return timeRange;
        }

        public List<TerraceModelBean> getTerraceModel() {
            return terraceModel;
        }

        /**
         * Declares nothing of its own, so each time range parses exactly like RedDetailsResult's
         * trend time ranges.
         */
        public static class TimeRangeBean extends RedDetailsResult.DatasBean.TrendsBean.TimeRangeBean {
        }

        /**
         * Inherits every MyTerraceResult.DatasBean field and adds terraceName. Gson fills
         * inherited fields too, so one JSON object supplies both.
         */
        public static class TerraceModelBean extends MyTerraceResult.DatasBean {

            private String terraceName;

            public String getTerraceName() {
                return terraceName;
            }
        }
    }
}
