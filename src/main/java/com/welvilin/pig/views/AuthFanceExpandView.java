package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welvilin.pig.red.AuthActivity;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Expanding panel of the fan ranges on the platform authentication screen, with the range of
 * fanceId marked; a tap records the range on the activity.
 */
public class AuthFanceExpandView extends PerfectExpandView {

    public AuthFanceExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(AuthActivity activity, List<TerraceResult.DatasBean.FansRangesBean> fansRangesBeans, String fanceId) {
        List<String> names = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < fansRangesBeans.size(); i++) {
            names.add(fansRangesBeans.get(i).getFansRangeName());
            if ((fansRangesBeans.get(i).getID() + "").equals(fanceId)) {
                selected = i;
            }
        }
        AreaExpandView.showNames(this, names, selected, position -> {
            activity.fanceStr = fansRangesBeans.get(position).getFansRangeName();
            activity.fanceId = fansRangesBeans.get(position).getID() + "";
            activity.tvFance.setText(activity.fanceStr);
        });
    }
}
