/*
 * Answer of Search. Only its platform row type is read, by SearchLogoAdapter.
 */
package com.welvilin.pig.service.result;

public class SearchResult {

    public static class DatasBean {

        public static class UserModelBean {

            public static class TerraceModelBean extends MyTerraceResult.DatasBean {
            }
        }
    }
}
