/*
 * Answer of getDyRanking. Only its row type is read, by SaleTopAdapter.
 */
package com.welvilin.pig.service.result;

public class SaleTopResult {

    public static class DatasBean {

        private String nickName;
        private int fansCount;
        private String dyNum;
        private String hotIndex;

        public String getNickName() {
            return nickName;
        }

        public int getFansCount() {
            return fansCount;
        }

        public String getDyNum() {
            return dyNum;
        }

        public String getHotIndex() {
            return hotIndex;
        }
    }
}
