/*
 * Answer of selectIndex (the home page's task list). No screen reads it yet, so it holds no
 * members.
 */
package com.welvilin.pig.service.result;

public class HomeTaskResult {
}
