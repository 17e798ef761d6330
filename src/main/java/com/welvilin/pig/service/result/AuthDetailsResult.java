/*
 * Answer of findIdCardInfoDetail: the user's identity card record with its photos and the reason a
 * review failed.
 */
package com.welvilin.pig.service.result;

/**
 * Gson fills each private field from the reply key of the same name. Renaming a field stops that
 * value from being parsed unless a serialized name is added.
 */
public class AuthDetailsResult {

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
     * Every field is a String, idcardNo included, so the card number keeps any leading zero or
     * letter it contains. A missing datas object makes getDatas() return null.
     */
    public static class DatasBean {

        private String id;
        private String trueName;
        private String idcardNo;
        private String frontUrl;
        private String backUrl;
        private String auditUrl;
        private String auditReason;

        public String getId() {
            return id;
        }

        public String getTrueName() {
            return trueName;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getAuditUrl() {
            return auditUrl;
        }

        public String getAuditReason() {
            return auditReason;
        }
    }
}
