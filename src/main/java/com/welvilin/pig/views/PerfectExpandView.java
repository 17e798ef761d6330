/*
 * A FrameLayout that shows or hides its content with the expand and collapse animations from
 * resources, and fills that content with a selectable grid of terrace entries. expand() and
 * collapse() share the mIsExpand flag, so each acts only when the state actually changes.
 * Visibility is switched around the animations: the view is made VISIBLE before the expand
 * animation and set to GONE only when the collapse animation ends. setContentView() swaps the
 * children for a freshly inflated layout_select whose RecyclerView lists the given entries.
 * Tapping an entry writes its name and ID into the static PerfectInfomationActivity.getInstance.
 */
package com.welvilin.pig.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SelectInfoAdapter;
import com.welvilin.pig.login.PerfectInfomationActivity;
import com.welvilin.pig.service.result.TerraceResult;

import java.util.List;

/**
 * 展开折叠View
 */

public class PerfectExpandView extends FrameLayout {

    /**
     * Tracks the requested state, not the current visibility. It starts false while the view
     * starts visible, so a first collapse() does nothing and the first expand() runs its
     * animation.
     */
    private boolean mIsExpand;
    private Animation mExpandAnimation;
    private Animation mCollapseAnimation;


    public PerfectExpandView(Context context) {
        this(context, null);
    }

    public PerfectExpandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerfectExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initExpandView();
    }

    /**
     * Inflates layout_select as the first child and loads both animations once. Their listeners
     * are attached here, so every later expand or collapse reuses the same Animation objects.
     */
    private void initExpandView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_select, this,true);

        mExpandAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.expand);
        mExpandAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is set to VISIBLE again when the expand animation ends; expand()
                // already makes the view visible before the animation starts.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        mCollapseAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.collapse);
        mCollapseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void collapse() {
        if (mIsExpand) {
            mIsExpand = false;
            // Clears any running expand animation so the collapse animation starts from its
            // beginning.
            clearAnimation();
            startAnimation(mCollapseAnimation);
        }
    }

    public void expand() {
        if (!mIsExpand) {
            mIsExpand = true;
            clearAnimation();
            // VISIBLE is set after clearAnimation. The view therefore ends up shown even if
            // clearing a running collapse ends it and that animation's listener sets GONE.
            setVisibility(VISIBLE);
            startAnimation(mExpandAnimation);
        }
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    /**
     * Replaces the children rather than adding to them: removeAllViews below discards the layout
     * inflated in the constructor. The entries list is read again on every tap, so it must stay
     * unchanged while the grid is shown.
     */
    public void setContentView(Context context,List<TerraceResult.DatasBean.TerracesBean> terracesBeans){

        View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_select, null);
        RecyclerView recyclerView = (RecyclerView) headView.findViewById(R.id.gone_perfect_listview);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context,4));
        final SelectInfoAdapter selectInfoAdapter = new SelectInfoAdapter(context,terracesBeans);
        recyclerView.setAdapter(selectInfoAdapter);
        selectInfoAdapter.setOnItemClickListener(new SelectInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Lets the adapter update the chosen row before the selection is copied into the
                // activity.
                selectInfoAdapter.change(position);
                // Writes straight into the activity's static instance, so getInstance must be set
                // before any item is tapped. The ID is turned into a String by concatenation.
                PerfectInfomationActivity.getInstance.terraceStr = terracesBeans.get(position).getTerraceName();
                PerfectInfomationActivity.getInstance.terraceId = terracesBeans.get(position).getID()+"";
                PerfectInfomationActivity.getInstance.tvPingtai.setText(terracesBeans.get(position).getTerraceName());
            }
        });
        removeAllViews();
        addView(headView);
    }

}
