package com.welvilin.pig.amap;

import com.welvilin.pig.bissness.BissnessEditInfomationActivity;
import com.welvilin.pig.red.RedEditInfomationActivity;

/**
 * The city picker of the profile editors (merchant and influencer): they open it without a
 * result request and read nothing back, so the picked city goes straight into the open editor's
 * area field (its public tvArea) before the picker closes.
 */
public class Select2CityActivity extends SelectCityActivity {

    @Override
    protected void onCityPicked(String city) {
        BissnessEditInfomationActivity bissness = BissnessEditInfomationActivity.getInstance;
        if (bissness != null && !bissness.isFinishing()) {
            bissness.tvArea.setText(city);
        }
        RedEditInfomationActivity red = RedEditInfomationActivity.getInstance;
        if (red != null && !red.isFinishing()) {
            red.tvArea.setText(city);
        }
        finish();
    }
}
