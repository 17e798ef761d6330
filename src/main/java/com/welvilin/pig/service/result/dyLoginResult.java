/*
 * Answer type of dyLogin in HttpServiceClientJava. Nothing in the app calls dyLogin or reads this
 * answer, so it holds no fields.
 */
package com.welvilin.pig.service.result;

public class dyLoginResult {
}
