/*
 * Answer of getProjectDetailTopPart: the head of a project's detail page, with the project's
 * images, texts, company facts, counts, tags and the user's follow and application state.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps a status code, a message and one DatasBean that holds the whole head of the page, read
 * through getters only. Most values in the bean, including several counts and flags, are Strings,
 * while directSaleCount and franchiseeCount are ints. Callers therefore handle two kinds of
 * numbers: text that must be parsed, and ints that read 0 when unset.
 */
public class getProjectDetailTopPart {

    private int code;
    private String message;
    private DatasBean datas;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String projectTitle;
        private String projectName;
        /**
         * Image list for the page head; it may be null or empty, so check it before reading its
         * first element.
         */
        private List<String> projectImages;
        /**
         * Flags kept as text; compare them as Strings, not as numbers or booleans.
         */
        private String inspectAble;
        private String applyForState;
        /**
         * Count kept as text, unlike the int applyForJoinCount of NoExperienceOpenShopBean and
         * top.DatasBean.
         */
        private String applyForJoinCount;
        private String investMoney;
        private String addTime;
        private String mainProject;
        private String brandRegisterDate;
        private String companyAddress;
        /**
         * The only two int fields of this bean; unset values read 0.
         */
        private int directSaleCount;
        private int franchiseeCount;
        /**
         * Counts kept as text. Integer.parseInt throws NumberFormatException on null or
         * non-numeric text, so guard any parse.
         */
        private String transmitCount;
        private String attentionCount;
        /**
         * Follow state as text rather than a boolean.
         */
        private String alreadyAttention;
        /**
         * Tags as a list here, while several list answers in this package keep tags in a single
         * String.
         */
        private List<String> tags;

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getProjectName() {
            return projectName;
        }

        public List<String> getProjectImages() {
            return projectImages;
        }

        public String getInspectAble() {
            return inspectAble;
        }

        public String getApplyForState() {
            return applyForState;
        }

        public String getApplyForJoinCount() {
            return applyForJoinCount;
        }

        public String getInvestMoney() {
            return investMoney;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getMainProject() {
            return mainProject;
        }

        public String getBrandRegisterDate() {
            return brandRegisterDate;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public int getDirectSaleCount() {
            return directSaleCount;
        }

        public int getFranchiseeCount() {
            return franchiseeCount;
        }

        public String getTransmitCount() {
            return transmitCount;
        }

        public String getAttentionCount() {
            return attentionCount;
        }

        public String getAlreadyAttention() {
            return alreadyAttention;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
