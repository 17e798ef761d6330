/*
 * Answer of getMerchantSeeShopList and getWhSeeShopList: one page of shop visit requests, each
 * with its poster, platform, area, fan requirement, reward and field tags.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps a status code, a description and a list of DatasBean items, one per request, exposed
 * through getters only. Counts, money and the time in an item are kept as Strings, so the caller
 * formats or parses them itself.
 */
public class getMerchantSeeShopList {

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
        private String nickName;
        private String headImg;
        /**
         * Image of the platform the request is for, separate from headImg, which belongs to the
         * poster.
         */
        private String terraceImg;
        private String address;
        /**
         * Fan requirement as text, not a number; Integer.parseInt throws NumberFormatException on
         * null or non-numeric text, so guard any parse.
         */
        private String fansCount;
        /**
         * Reward kept as text; parse it before doing any arithmetic.
         */
        private String offerMoney;
        private String addTime;
        /**
         * Tags as a list of plain strings; it may be null or empty, so check both before use.
         */
        private List<String> territoryTag;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getTerraceImg() {
            return terraceImg;
        }

        public String getAddress() {
            return address;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getOfferMoney() {
            return offerMoney;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<String> getTerritoryTag() {
            return territoryTag;
        }
    }
}
