/*
 * The interest labels, after a Douyin sign-in (DouYinEntryActivity opens it): the screen of
 * SelectTagActivity, whose ok button goes on to complete the profile (PerfectInfomationActivity)
 * instead of returning the ticked labels; no client call stores them.
 */
package com.welvilin.pig.login;

import com.welvilin.pig.mine.SelectTagActivity;
import com.welvilin.pig.utils.HelpUtils;

public class LikeTagActivity extends SelectTagActivity {

    @Override
    public void onViewClicked() {
        HelpUtils.startActivityFinsh(this, PerfectInfomationActivity.class);
    }
}
