/*
 * Answer of aptitudeCheck: a project's qualification proof, that is the company's registration
 * details, the inspected shop's details, the inspection result, the support options of each of the
 * seven kinds (as getProjectCheckOptionList gives them) and the URLs of the proof images.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Wraps one answer in an int code, a text desc and one DatasBean. The bean extends
 * getProjectCheckOptionList.DatasBean, so it carries the inherited option fields together with its
 * own company, shop and inspection fields, all read through getters only. Two Lists of Strings
 * hold the proof image URLs, one for the inspected shop and one for the company.
 */
public class aptitudeCheck {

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
     * Through inheritance, a single object answers both the getters of
     * getProjectCheckOptionList.DatasBean and the getters below, so changing the parent changes
     * this bean too.
     */
    public static class DatasBean extends getProjectCheckOptionList.DatasBean {

        private String companyName;
        private String representative;
        private String companyType;
        /**
         * The registration fields are free text, including the capital, so a caller that needs a
         * number must parse it.
         */
        private String companyRegisterCapital;
        private String companyRegisterAddress;
        /**
         * The counts of direct-sale shops and franchisees are ints and read 0 when absent.
         */
        private int directSaleCount;
        private int franchiseeCount;
        /**
         * The deadline and the other dates in this bean are Strings with no format enforced here,
         * so sorting or date arithmetic needs parsing first.
         */
        private String manageDeadline;
        private String registerOffice;
        private String unifySocietyCreditCode;
        private String issueDate;
        private String checkDirectShop;
        private String checkDate;
        private String shopNature;
        private String shopAddress;
        private String shopRepresentative;
        private String shopManageDate;
        private String shopOpenDate;
        /**
         * Shop area and yearly turnover are Strings as well, not numbers.
         */
        private String shopArea;
        private String yearTurnover;
        private String checkResult;
        private String checkSuggest;
        /**
         * Either image list may be null when the answer has none, so check it before iterating or
         * indexing.
         */
        private List<String> electronicData;
        private List<String> companyElectronicData;

        public String getCompanyName() {
            return companyName;
        }

        public String getRepresentative() {
            return representative;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCompanyRegisterCapital() {
            return companyRegisterCapital;
        }

        public String getCompanyRegisterAddress() {
            return companyRegisterAddress;
        }

        public int getDirectSaleCount() {
            return directSaleCount;
        }

        public int getFranchiseeCount() {
            return franchiseeCount;
        }

        public String getManageDeadline() {
            return manageDeadline;
        }

        public String getRegisterOffice() {
            return registerOffice;
        }

        public String getUnifySocietyCreditCode() {
            return unifySocietyCreditCode;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public String getCheckDirectShop() {
            return checkDirectShop;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getShopNature() {
            return shopNature;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopRepresentative() {
            return shopRepresentative;
        }

        public String getShopManageDate() {
            return shopManageDate;
        }

        public String getShopOpenDate() {
            return shopOpenDate;
        }

        public String getShopArea() {
            return shopArea;
        }

        public String getYearTurnover() {
            return yearTurnover;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public String getCheckSuggest() {
            return checkSuggest;
        }

        public List<String> getElectronicData() {
            return electronicData;
        }

        public List<String> getCompanyElectronicData() {
            return companyElectronicData;
        }
    }
}
