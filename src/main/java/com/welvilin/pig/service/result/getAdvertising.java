/*
 * Answer of getAdvertising: the home page's advertising banner. A page opens its project when
 * projectId is set, else its adUrl.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getAdvertising {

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

        private String adPic;
        private String projectId;
        private String adUrl;

        public String getAdPic() {
            return adPic;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getAdUrl() {
            return adUrl;
        }
    }
}
