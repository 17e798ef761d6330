/*
 * Answer of GetUserById: the user's profile.
 */
package com.welvilin.pig.service.result;

/**
 * Holds a status code, a text desc and one profile object. The profile holds account, name,
 * avatar, background, signature, sex, birthday, area, numbers, territory, several flags, an int
 * follow count, a text fan count and a level image.
 */
public class UserInfoResult {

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
     * No setters, so a profile can only be read; editing it means a new request.
     */
    public static class DatasBean {

        private String uid;
        private String UAccount;
        private String UNickName;
        private String headSculpture;
        private String personalizedBackground;
        private String personalitySignature;
        private String USex;
        /**
         * Raw text; nothing here parses it as a date.
         */
        private String UBirthday;
        private String area;
        private String miNo;
        private String promotionMode;
        /**
         * Kept as text, while TerraceResult's territory rows use an int ID, so matching the two
         * needs a conversion.
         */
        private String territoryID;
        private String territoryName;
        /**
         * This flag and those below through idcardstate are text, not booleans, so callers compare
         * the strings.
         */
        private String merchants;
        private String webCelebrity;
        private String isWhMember;
        private String isCommission;
        private String isCourseVip;
        private String isBrand;
        private String idcardstate;
        /**
         * followCount is an int but fansCount below is text, so the two counts need different
         * handling.
         */
        private int followCount;
        private String fansCount;
        /**
         * An image URL kept as text.
         */
        private String newFansLevelImg;

        public String getUid() {
            return uid;
        }

        public String getUAccount() {
            return UAccount;
        }

        public String getUNickName() {
            return UNickName;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getPersonalizedBackground() {
            return personalizedBackground;
        }

        public String getPersonalitySignature() {
            return personalitySignature;
        }

        public String getUSex() {
            return USex;
        }

        public String getUBirthday() {
            return UBirthday;
        }

        public String getArea() {
            return area;
        }

        public String getMiNo() {
            return miNo;
        }

        public String getPromotionMode() {
            return promotionMode;
        }

        public String getTerritoryID() {
            return territoryID;
        }

        public String getTerritoryName() {
            return territoryName;
        }

        public String getMerchants() {
            return merchants;
        }

        public String getWebCelebrity() {
            return webCelebrity;
        }

        public String getIsWhMember() {
            return isWhMember;
        }

        public String getIsCommission() {
            return isCommission;
        }

        public String getIsCourseVip() {
            return isCourseVip;
        }

        public String getIsBrand() {
            return isBrand;
        }

        public String getIdcardstate() {
            return idcardstate;
        }

        public int getFollowCount() {
            return followCount;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getNewFansLevelImg() {
            return newFansLevelImg;
        }
    }
}
