/*
 * Forwards a click on a shop recommendation to MineActivity.onShopRecommendClick, handing it the
 * six TextViews fixed at construction together with the clicked view. The listener keeps no state
 * beyond those references, so what a click does is decided entirely in that activity method.
 */
package com.welvilin.pig.mine;

import android.view.View;
import android.widget.TextView;

/**
 * 商家推荐点击监听，交给 MineActivity 处理
 */
public final class ShopRecommendClickListener implements View.OnClickListener {
    private final MineActivity activity;
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final TextView textView6;


    public ShopRecommendClickListener(MineActivity activity, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.activity = activity;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;

    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the six TextViews in constructor order.
        activity.onShopRecommendClick(textView1, textView2, textView3, textView4, textView5, textView6, view);
    }
}
