/*
 * Answer of the carousel calls (getRegisterCarousel, getWalletRechargeCarousel,
 * getMemberRechargeCarousel, getWhAuthCarousel): each fills the list of notice texts for its
 * screen.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one object with four lists of notice texts, one per
 * carousel call.
 */
public class TextBannerResult {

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
     * Any list the answer does not carry stays null, since no method here assigns a field.
     */
    public static class DatasBean {

        /**
         * The list filled by the register carousel.
         */
        private List<String> projectCarouselList;
        /**
         * walletRechargeCarouselList, memberRechargeCarouselList and whAuthCarouselList each
         * belong to the carousel call whose name they share.
         */
        private List<String> walletRechargeCarouselList;
        private List<String> memberRechargeCarouselList;
        private List<String> whAuthCarouselList;

        public List<String> getProjectCarouselList() {
            return projectCarouselList;
        }

        public List<String> getWalletRechargeCarouselList() {
            return walletRechargeCarouselList;
        }

        public List<String> getMemberRechargeCarouselList() {
            return memberRechargeCarouselList;
        }

        public List<String> getWhAuthCarouselList() {
            return whAuthCarouselList;
        }
    }
}
