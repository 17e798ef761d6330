/*
 * Answer of getHomePageProject: the projects of the home page's project section, the time limited
 * recruitment among them, and the banner of projects that need no experience.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a description and one DatasBean. The bean groups one time limited
 * recruitment, four single featured project slots and a list of further projects. Every read goes
 * through getDatas() and then the bean's getter. No constructor or setter here assigns any field,
 * so each object field reads null until it is filled. NoExperienceOpenShopBean is the item type
 * for all five project slots and is also the parent of getProjectList.DatasBean, so a field added
 * there also appears in that list's items.
 */
public class getHomePageProject {

    /**
     * Status of the answer, kept as an int, so it reads 0 when never assigned; nothing here checks
     * its value.
     */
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
     * Callers must null-check getDatas() before reading any slot, since the bean itself may be
     * absent.
     */
    public static class DatasBean {

        private TimeLimitRecruitBean timeLimitRecruit;
        /**
         * The four single slots and the list share one item type, so each carries the same id,
         * title, image and join count; each slot is one object, not a list, and may be null.
         */
        private NoExperienceOpenShopBean soloOpenShop;
        private NoExperienceOpenShopBean thousandOpenShop;
        private NoExperienceOpenShopBean highEarningProject;
        private NoExperienceOpenShopBean championProject;
        /**
         * Unlike the four slots above, this is a list that may be null or empty, so check both
         * before iterating.
         */
        private List<NoExperienceOpenShopBean> noExperienceOpenShop;

        public TimeLimitRecruitBean getTimeLimitRecruit() {
            return timeLimitRecruit;
        }

        public NoExperienceOpenShopBean getSoloOpenShop() {
            return soloOpenShop;
        }

        public NoExperienceOpenShopBean getThousandOpenShop() {
            return thousandOpenShop;
        }

        public NoExperienceOpenShopBean getHighEarningProject() {
            return highEarningProject;
        }

        public NoExperienceOpenShopBean getChampionProject() {
            return championProject;
        }

        public List<NoExperienceOpenShopBean> getNoExperienceOpenShop() {
            return noExperienceOpenShop;
        }

        /**
         * Describes one recruitment. Its id is a String, unlike the int ids of several other
         * answers in this package, and its counts are ints.
         */
        public static class TimeLimitRecruitBean {

            private String id;
            private String projectTitle;
            private String projectImg;
            /**
             * Kept as raw text; nothing here parses or compares it as a date.
             */
            private String recruitEndDate;
            /**
             * Both counts are ints, so an unset count reads 0 and cannot be told apart from a real
             * zero.
             */
            private int residueCount;
            private int applyCount;
            private String companyAddress;

            public String getId() {
                return id;
            }

            public String getProjectTitle() {
                return projectTitle;
            }

            public String getProjectImg() {
                return projectImg;
            }

            public String getRecruitEndDate() {
                return recruitEndDate;
            }

            public int getResidueCount() {
                return residueCount;
            }

            public int getApplyCount() {
                return applyCount;
            }

            public String getCompanyAddress() {
                return companyAddress;
            }
        }

        /**
         * Shared item shape for the home page project slots; getProjectList.DatasBean extends it,
         * so changing a field here changes that list's items as well.
         */
        public static class NoExperienceOpenShopBean {

            private String id;
            private String projectTitle;
            private String projectImg;
            /**
             * Int count, so it reads 0 when unset.
             */
            private int applyForJoinCount;

            public String getId() {
                return id;
            }

            public String getProjectTitle() {
                return projectTitle;
            }

            public String getProjectImg() {
                return projectImg;
            }

            public int getApplyForJoinCount() {
                return applyForJoinCount;
            }
        }
    }
}
