/*
 * Answer of applyHeadInspect (a request to join a field inspection of a project): the outcome
 * code, its message and the project's new applicant count.
 */
package com.welvilin.pig.service.result;

public class applyHeadInspect {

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

        private int applyCount;

        public int getApplyCount() {
            return applyCount;
        }
    }
}
