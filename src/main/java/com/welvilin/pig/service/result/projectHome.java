/*
 * Answer of projectHome: the carousel of the investment home page. A page opens its project when
 * projectId is set, else its adUrl.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class projectHome {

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
        }
    }
}
