/*
 * Answer of PhoneLogin and jgLoginFast: the logged-in user's id, token and role.
 */
package com.welvilin.pig.service.result;

/**
 * Holds a status code, a text desc and a single user object carrying uid, token and role. All
 * three are kept as text.
 */
public class PhoneLoginResult {

    private int code;
    private String desc;
    /**
     * One object, not a list, unlike most answers here; it stays null when none is filled.
     */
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

        private String uid;
        /**
         * Text only; nothing here stores or checks it.
         */
        private String token;
        private String role;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getRole() {
            return role;
        }
    }
}
