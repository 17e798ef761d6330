/*
 * Answer type of getUserPhoneNum in HttpServiceClientJava. Nothing in the app calls it or reads
 * this answer, so it holds no fields.
 */
package com.welvilin.pig.service.result;

public class getUserPhoneNum {
}
