/*
 * Answer of TerraceList: the platforms, fan ranges and territories a user picks from.
 */
package com.welvilin.pig.service.result;

import java.util.List;

/**
 * Holds a status code, a text desc and one object with three lists: platforms, fan ranges and
 * territories. Each list row has an int ID and a name. Platform and territory rows have setters,
 * but fan-range rows can only be read.
 */
public class TerraceResult {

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
     * Each list may stay null when the answer lacks it, so callers check each one apart.
     */
    public static class DatasBean {

        private List<TerracesBean> terraces;
        private List<FansRangesBean> fansRanges;
        private List<TerritorysBean> territorys;

        public List<TerracesBean> getTerraces() {
            return terraces;
        }

        public List<FansRangesBean> getFansRanges() {
            return fansRanges;
        }

        public List<TerritorysBean> getTerritorys() {
            return territorys;
        }

        /**
         * ID and terraceName both have setters, so a caller may build or edit these rows by hand.
         */
        public static class TerracesBean {

            private int ID;
            private String terraceName;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getTerraceName() {
                return terraceName;
            }

            public void setTerraceName(String terraceName) {
                this.terraceName = terraceName;
            }
        }

        /**
         * Unlike its siblings, this row has no setters, so a caller can only read its ID and name.
         */
        public static class FansRangesBean {

            private int ID;
            private String fansRangeName;

            public int getID() {
                return ID;
            }

            public String getFansRangeName() {
                return fansRangeName;
            }
        }

        /**
         * Setters mirror TerracesBean, so territory rows can be built or changed by a caller.
         */
        public static class TerritorysBean {

            /**
             * IDs belong to their own list; the same number in two lists need not match.
             */
            private int ID;
            private String territoryName;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getTerritoryName() {
                return territoryName;
            }

            public void setTerritoryName(String territoryName) {
                this.territoryName = territoryName;
            }
        }
    }
}
