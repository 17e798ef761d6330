/*
 * Answer of findExtensionByUidAndExtensionName: the recommendation slots of one of the user's
 * accounts.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and a List of DatasBean rows. Each row has three
 * Strings, id, user_nick and extensionName, read through getters only.
 */
public class findExtensionByUidAndExtensionNameResult {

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

        private String id;
        /**
         * This field is named in snake case, so its getter is getUser_nick.
         */
        private String user_nick;
        private String extensionName;

        public String getId() {
            return id;
        }

        public String getUser_nick() {
            return user_nick;
        }

        public String getExtensionName() {
            return extensionName;
        }
    }
}
