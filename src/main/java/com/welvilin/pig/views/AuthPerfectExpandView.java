/*
 * Shows the platforms in layout_select's RecyclerView as a 4-column grid driven by
 * SelectInfoAdapter rather than the shared name grid. Before the first tap, the platform whose ID
 * matches terraceId is passed to the adapter's change; each later tap passes the tapped position
 * to change and writes that platform's name and ID into AuthActivity's terraceStr, terraceId and
 * tvPingtai.
 */
package com.welvilin.pig.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SelectInfoAdapter;
import com.welvilin.pig.red.AuthActivity;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.List;

/**
 * Expanding panel of the platforms on the platform authentication screen, with the platform of
 * terraceId marked; a tap records the platform on the activity.
 */
public class AuthPerfectExpandView extends PerfectExpandView {

    public AuthPerfectExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(AuthActivity activity, List<TerraceResult.DatasBean.TerracesBean> terracesBeans, String terraceId) {
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_select, null);
        RecyclerView recyclerView = (RecyclerView) headView.findViewById(R.id.gone_perfect_listview);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        final SelectInfoAdapter selectInfoAdapter = new SelectInfoAdapter(activity, terracesBeans);
        recyclerView.setAdapter(selectInfoAdapter);
        // IDs are compared as text; if nothing matches terraceId, change is never called here.
        for (int i = 0; i < terracesBeans.size(); i++) {
            if ((terracesBeans.get(i).getID() + "").equals(terraceId)) {
                selectInfoAdapter.change(i);
            }
        }
        selectInfoAdapter.setOnItemClickListener(new SelectInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The same position indexes terracesBeans, so the adapter's list and this list
                // must stay aligned.
                selectInfoAdapter.change(position);
                activity.terraceStr = terracesBeans.get(position).getTerraceName();
                activity.terraceId = terracesBeans.get(position).getID() + "";
                activity.tvPingtai.setText(activity.terraceStr);
            }
        });
        // Clearing first makes a repeated call replace the previous grid.
        removeAllViews();
        addView(headView);
    }
}
