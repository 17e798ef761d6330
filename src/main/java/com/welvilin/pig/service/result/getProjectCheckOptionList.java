/*
 * Answer of getProjectCheckOptionList: the support options of each of the seven kinds that a
 * project owner can tick.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Carries a status code, a description and one DatasBean holding seven lists, one per kind of
 * option, all of the same item type. Each item has an id, a name and an isCheck flag. The flag has
 * a setter while id and name do not, so a screen can tick or untick options on the loaded objects
 * and read the choices back from the same lists.
 */
public class getProjectCheckOptionList {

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

        /**
         * All seven lists share the ShopAddressSelect1Bean type, so an item of any kind has the
         * same id, name and isCheck fields; any list may be null.
         */
        private List<ShopAddressSelect1Bean> shopAddressSelect1;
        private List<ShopAddressSelect1Bean> designModify2;
        private List<ShopAddressSelect1Bean> trainMethod3;
        private List<ShopAddressSelect1Bean> trainContent4;
        private List<ShopAddressSelect1Bean> manageGuide5;
        private List<ShopAddressSelect1Bean> manageListener6;
        private List<ShopAddressSelect1Bean> productDev7;

        public List<ShopAddressSelect1Bean> getShopAddressSelect1() {
            return shopAddressSelect1;
        }

        public List<ShopAddressSelect1Bean> getDesignModify2() {
            return designModify2;
        }

        public List<ShopAddressSelect1Bean> getTrainMethod3() {
            return trainMethod3;
        }

        public List<ShopAddressSelect1Bean> getTrainContent4() {
            return trainContent4;
        }

        public List<ShopAddressSelect1Bean> getManageGuide5() {
            return manageGuide5;
        }

        public List<ShopAddressSelect1Bean> getManageListener6() {
            return manageListener6;
        }

        public List<ShopAddressSelect1Bean> getProductDev7() {
            return productDev7;
        }

        public static class ShopAddressSelect1Bean {

            private int id;
            private String name;
            /**
             * Primitive boolean, so it reads false until set.
             */
            private boolean isCheck;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean getIsCheck() {
                return isCheck;
            }

            /**
             * Changes only this object in memory; nothing here sends the new state anywhere, so
             * callers collect ticked items by walking the lists and reading getIsCheck().
             */
            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
