/*
 * Answer of MyAPK (the app's version settings). No screen reads it yet, so it holds no members.
 */
package com.welvilin.pig.service.result;

public class APKResult {
}
