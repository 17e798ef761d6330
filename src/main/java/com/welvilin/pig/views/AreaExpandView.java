/*
 * Turns a list of territories into their names and hands them to showNames, which replaces the
 * panel's children with an inflated layout_select whose RecyclerView shows the names in a 4-column
 * grid backed by NameAdapter. NameAdapter holds the selected index as its only changing state; a
 * tap stores the tapped position, redraws the rows, then passes that position to OnPick. The
 * callback in setContentView uses the same position to index territorysBeans, so the names list
 * must keep the bean list's order and size.
 */
package com.welvilin.pig.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pig.R;
import com.welvilin.pig.login.PerfectInfomationActivity;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Expanding panel of the fields (领域) on the profile screen; a tap records the field on the
 * activity. Also holds the name grid that the other expand views show their lists in.
 */
public class AreaExpandView extends PerfectExpandView {

    public AreaExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(PerfectInfomationActivity activity, List<TerraceResult.DatasBean.TerritorysBean> territorysBeans) {
        // Names are added in the bean list's order, so a grid position indexes territorysBeans
        // directly.
        List<String> names = new ArrayList<>();
        for (TerraceResult.DatasBean.TerritorysBean bean : territorysBeans) {
            names.add(bean.getTerritoryName());
        }
        // Passing -1 starts with no name marked, whatever areaStr already holds.
        showNames(this, names, -1, position -> {
            activity.areaStr = territorysBeans.get(position).getTerritoryName();
            // Concatenating with "" turns the ID into text, e.g. 7 becomes "7".
            activity.areaId = territorysBeans.get(position).getID() + "";
            activity.tvArea.setText(activity.areaStr);
        });
    }

    interface OnPick {
        void onPick(int position);
    }

    /**
     * Replaces the view's content with layout_select showing names as a 4-column grid; selected
     * (-1 for none) is marked, and a tap marks the tapped name and hands its position to onPick.
     */
    static void showNames(PerfectExpandView view, List<String> names, int selected, OnPick onPick) {
        // Inflated without a parent, so addView below is what attaches it to the panel.
        View content = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_select, null);
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.gone_perfect_listview);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(view.getContext(), 4));
        recyclerView.setAdapter(new NameAdapter(names, selected, onPick));
        // Clearing first makes a repeated call replace the old grid instead of stacking a second
        // one.
        view.removeAllViews();
        view.addView(content);
    }

    private static class NameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> names;
        private final OnPick onPick;
        /**
         * Not final because each tap moves it; -1 matches no position, so no row is highlighted.
         */
        private int selected;

        NameAdapter(List<String> names, int selected, OnPick onPick) {
            this.names = names;
            this.selected = selected;
            this.onPick = onPick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // 8 dp in pixels: at density 2.0 this is 16 px of padding and 8 px of margin on each
            // side.
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(0, pad, 0, pad);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
            textView.setLayoutParams(params);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is the holder.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(names.get(position));
            textView.setTextColor(position == selected ? 0xFFFFFFFF : 0xFF333333);
            textView.setBackgroundColor(position == selected ? 0xFFFF6A3C : 0xFFF2F2F2);
            textView.setOnClickListener(v -> {
                selected = holder.getAdapterPosition();
                // Rebinding every row clears the previous highlight and draws the new one, since
                // only selected decides the colours.
                notifyDataSetChanged();
                onPick.onPick(selected);
            });
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
