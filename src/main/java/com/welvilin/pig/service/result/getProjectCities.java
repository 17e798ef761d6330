/*
 * Answer of getProjectCities: the names of the cities that have projects.
 */
package com.welvilin.pig.service.result;

import java.util.List;

public class getProjectCities {

    private int code;
    private List<String> datas;

    public int getCode() {
        return code;
    }

    public List<String> getDatas() {
        return datas;
    }
}
