/*
 * Answer of ClassifyData (the home page's type list). No screen reads it yet, so it holds no
 * members.
 */
package com.welvilin.pig.service.result;

public class ClassifyDataResult {
}
