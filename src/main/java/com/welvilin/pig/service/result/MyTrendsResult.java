/*
 * Answer of MyTrends: the user's published schedules, each with its selling ways, time ranges,
 * categories and dates.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class MyTrendsResult {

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
        private String addtime;
        private String startTime;
        private String endTime;
        private List<String> way;
        private List<TimeRangeBean> timeRange;
        private List<TypeBean> type;

        public int getId() {
            return id;
        }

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

        public static class TimeRangeBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class TypeBean {

            private String catename;

            public String getCatename() {
                return catename;
            }
        }
    }
}
