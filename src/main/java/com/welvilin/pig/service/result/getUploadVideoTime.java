/*
 * Answer of getUploadVideoTime: the course settings, in milliseconds: the shortest course video
 * that may be uploaded and how much of a course plays before it must be bought.
 */
package com.welvilin.pig.service.result;

public class getUploadVideoTime {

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

        private long uploadVideoTime;
        private long videoPlayTime;

        public long getUploadVideoTime() {
            return uploadVideoTime;
        }

        public long getVideoPlayTime() {
            return videoPlayTime;
        }
    }
}
