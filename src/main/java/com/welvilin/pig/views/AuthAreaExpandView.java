/*
 * Fills the authentication screen's field panel by reusing AreaExpandView.showNames with a
 * callback that writes the picked territory's name and ID into AuthActivity's areaStr, areaId and
 * tvArea.
 */
package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;

import com.welvilin.pig.red.AuthActivity;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Expanding panel of the fields (领域) on the platform authentication screen; a tap records the
 * field on the activity.
 */
public class AuthAreaExpandView extends PerfectExpandView {

    public AuthAreaExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(AuthActivity activity, List<TerraceResult.DatasBean.TerritorysBean> territorysBeans) {
        List<String> names = new ArrayList<>();
        for (TerraceResult.DatasBean.TerritorysBean bean : territorysBeans) {
            names.add(bean.getTerritoryName());
        }
        // The grid position indexes territorysBeans because the names were added in the same
        // order.
        AreaExpandView.showNames(this, names, -1, position -> {
            activity.areaStr = territorysBeans.get(position).getTerritoryName();
            activity.areaId = territorysBeans.get(position).getID() + "";
            activity.tvArea.setText(activity.areaStr);
        });
    }
}
