/*
 * Answer of selectWallet: the balance, its frozen and withdrawable parts, and the isFirst flag.
 */
package com.welvilin.pig.service.result;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean with the wallet figures. Every
 * field is private and read only through getters.
 */
public class WalletResult {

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

        /**
         * The three amounts are Strings, so any sum or comparison needs parsing first, and parsing
         * fails on null or non-numeric text.
         */
        private String balance;
        private String freeze;
        private String canWithdraw;
        private int isFirst;

        public String getBalance() {
            return balance;
        }

        public String getFreeze() {
            return freeze;
        }

        public String getCanWithdraw() {
            return canWithdraw;
        }

        public int getIsFirst() {
            return isFirst;
        }
    }
}
