/*
 * Answer of dryCargoBox: one page of the dry cargo (courses, type 1, and articles, type 2) that
 * the user keeps in the box; the same shape as dryCargogetDryCargoList.
 */
package com.welvilin.pig.service.result;

public class dryCargoBox extends dryCargogetDryCargoList {
}
