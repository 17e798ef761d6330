/*
 * Answer of getDyVideoData: a page of an influencer's Douyin videos.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class DYVideoResult {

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
     * Both fields are plain strings that Gson fills from keys of the same name. A missing key
     * leaves its field null, so check it before loading.
     */
    public static class DatasBean {

        private String videoUrl;
        private String cover;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCover() {
            return cover;
        }
    }
}
