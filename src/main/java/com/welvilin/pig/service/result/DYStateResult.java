/*
 * Answer of inspectDyAuthDisabled (whether a Douyin authorization has lapsed). No screen reads it
 * yet, so it holds no members.
 */
package com.welvilin.pig.service.result;

public class DYStateResult {
}
