package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welvilin.pig.login.PerfectInfomationActivity;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Expanding panel of the fan ranges on the profile screen; a tap records the range on the
 * activity.
 */
public class FanceExpandView extends PerfectExpandView {

    public FanceExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(PerfectInfomationActivity activity, List<TerraceResult.DatasBean.FansRangesBean> fansRangesBeans) {
        List<String> names = new ArrayList<>();
        for (TerraceResult.DatasBean.FansRangesBean bean : fansRangesBeans) {
            names.add(bean.getFansRangeName());
        }
        AreaExpandView.showNames(this, names, -1, position -> {
            activity.fanceStr = fansRangesBeans.get(position).getFansRangeName();
            activity.fanceId = fansRangesBeans.get(position).getID() + "";
            activity.tvFance.setText(activity.fanceStr);
        });
    }
}
