/*
 * Answer of getCarouselImg: the home page's carousel (a page opens its project when projectId is
 * set, else its adUrl) and the head images.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getCarouselImg {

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

        private List<CarouselImgBean> carouselImg;
        private List<HomeHeadImgVoListBean> homeHeadImgVoList;

        public List<CarouselImgBean> getCarouselImg() {
            return carouselImg;
        }

        public List<HomeHeadImgVoListBean> getHomeHeadImgVoList() {
            return homeHeadImgVoList;
        }

        public static class CarouselImgBean {

            private int id;
            private String adName;
            private String adPic;
            private String projectId;
            private String adUrl;

            public int getId() {
                return id;
            }

            public String getAdName() {
                return adName;
            }

            public String getAdPic() {
                return adPic;
            }

            public String getProjectId() {
                return projectId;
            }

            public String getAdUrl() {
                return adUrl;
            }
        }

        public static class HomeHeadImgVoListBean {

            private String headImg;

            public String getHeadImg() {
                return headImg;
            }
        }
    }
}
