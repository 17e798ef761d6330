/*
 * Answer of getInspectProject: the projects open for a field inspection in a city.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Has only a status code and a list of DatasBean items, with no desc or message field, so a caller
 * that wants to show error text gets none from this answer.
 */
public class getInspectProject {

    private int code;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private int id;
        private String inspectName;
        private String projectTitle;
        private String projectImg;
        /**
         * Join count as an int, so it reads 0 both when nobody has joined and when it was never
         * set.
         */
        private int joinCount;

        public int getId() {
            return id;
        }

        public String getInspectName() {
            return inspectName;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectImg() {
            return projectImg;
        }

        public int getJoinCount() {
            return joinCount;
        }
    }
}
