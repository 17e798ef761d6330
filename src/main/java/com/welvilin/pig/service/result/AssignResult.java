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

    /**
     * Both lists arrive in one reply, so a single request supplies both the platform choices and
     * the category choices.
     */
    public static class DatasBean {

        private List<BusPlatformListBean> busPlatformList;
        private List<GoodsCateListBean> goodsCateList;

        public List<BusPlatformListBean> getBusPlatformList() {
            return busPlatformList;
        }

        public List<GoodsCateListBean> getGoodsCateList() {
            return goodsCateList;
        }

        /**
         * Declares nothing of its own, so each platform entry has exactly the fields of
         * getDryCargoList.DatasBean and parses the same way.
         */
        public static class BusPlatformListBean extends getDryCargoList.DatasBean {
        }

        /**
         * Unlike the other beans in this reply, it has setters, so its id and catename can be
         * changed after parsing.
         */
        public static class GoodsCateListBean {

            /**
             * A missing id reads as 0, not null.
             */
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
