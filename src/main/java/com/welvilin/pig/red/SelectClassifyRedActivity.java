/*
 * The category picker of the influencer's post (RedSendActivity, request 1002): the same goods
 * categories as the merchant's SelectClassifyActivity, handed back the same way ("name" and "id"
 * with RESULT_OK), so it is that screen under the influencer's name.
 */
package com.welvilin.pig.red;

import com.welvilin.pig.bissness.SelectClassifyActivity;

public class SelectClassifyRedActivity extends SelectClassifyActivity {
}
