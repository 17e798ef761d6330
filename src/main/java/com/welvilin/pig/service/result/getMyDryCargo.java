/*
 * Answer of getMyDryCargo: one page of a user's dry cargo (courses, type 1, and articles, type 2)
 * with their counts and review state.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getMyDryCargo {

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

    public static class DatasBean extends dryCargogetDryCargoList.DatasBean {

        private String auditState;
        private int attentionCount;

        public String getAuditState() {
            return auditState;
        }

        public int getAttentionCount() {
            return attentionCount;
        }
    }
}
