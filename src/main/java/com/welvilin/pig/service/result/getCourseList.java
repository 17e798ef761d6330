/*
 * Answer of getCourseList: the courses waiting for review.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and a List of DatasBean rows, each holding a
 * course's id, title and cover as Strings.
 */
public class getCourseList {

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

        /**
         * The id is a String, so code that looks up a course by a numeric id must convert it.
         */
        private String id;
        private String courseTitle;
        private String cover;

        public String getId() {
            return id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public String getCover() {
            return cover;
        }
    }
}
