/*
 * Answer of MyTerrace: the user's authenticated platforms. No screen reads the answer yet;
 * MineActivity only keeps a list of its rows.
 */
package com.welvilin.pig.service.result;

public class MyTerraceResult {

    public static class DatasBean {

        private String terraceIco;

        public String getTerraceIco() {
            return terraceIco;
        }
    }
}
