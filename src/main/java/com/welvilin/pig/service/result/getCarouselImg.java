/*
 * Answer of getCarouselImg: the home page's carousel (a page opens its project when projectId is
 * set, else its adUrl). HomeHeadImgVoListBean is TopIconAdapter's row type.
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

        public List<CarouselImgBean> getCarouselImg() {
            return carouselImg;
        }

        public static class CarouselImgBean extends getAdvertising.DatasBean {

            private int id;
            private String adName;

            public int getId() {
                return id;
            }

            public String getAdName() {
                return adName;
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
