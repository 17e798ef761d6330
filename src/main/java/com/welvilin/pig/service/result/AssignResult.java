/*
 * Answer of initAddAssign: the selling platforms and goods categories offered when a task is made
 * or filtered.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class AssignResult {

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

        private List<BusPlatformListBean> busPlatformList;
        private List<GoodsCateListBean> goodsCateList;

        public List<BusPlatformListBean> getBusPlatformList() {
            return busPlatformList;
        }

        public List<GoodsCateListBean> getGoodsCateList() {
            return goodsCateList;
        }

        public static class BusPlatformListBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class GoodsCateListBean {

            private int id;
            private String catename;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }
        }
    }
}
