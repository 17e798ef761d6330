/*
 * A panel, hidden at first, holding a return area and a select area that slide apart when shown
 * and back together when hidden. init sizes the panel to a width from Utils and a height of 180
 * dp. It then inflates widget_view_send_btn into the panel and exposes the two areas as public
 * fields. startAnim shows the panel and moves the two areas 360 px in opposite directions over 250
 * ms. stopAnim plays the reverse and sets the panel to GONE when it ends.
 */
package com.welvilin.pig.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.welvilin.pig.R;
import com.welvilin.pig.utils.Utils;

public class SendView extends RelativeLayout {
    public RelativeLayout backLayout;
    public RelativeLayout selectLayout;

    public SendView(Context context) {
        super(context);
        init(context);
    }

    public SendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // The same LayoutParams object is also set on the inflated child, so the panel and its
        // content share one size.
        LayoutParams layoutParams = new LayoutParams(Utils.getInstance(context).getWidthPixels(), Utils.getInstance(context).dp2px(180f));
        setLayoutParams(layoutParams);
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.widget_view_send_btn,null,false);
        relativeLayout.setLayoutParams(layoutParams);
        backLayout = (RelativeLayout) relativeLayout.findViewById(R.id.return_layout);
        selectLayout = (RelativeLayout) relativeLayout.findViewById(R.id.select_layout);
        addView(relativeLayout);
        // Starts hidden; only startAnim makes the panel visible.
        setVisibility(GONE);
    }

    public void startAnim(){
        setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators run from an offset of 0, so each call restarts from the closed position
        // whatever the current offset is.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(backLayout,"translationX",0,-360),
                ObjectAnimator.ofFloat(selectLayout,"translationX",0,360)
        );
        animatorSet.setDuration(250).start();

    }
    public void stopAnim(){
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts from the fully open offsets, so a call made partway through startAnim jumps to
        // them before sliding back.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(backLayout,"translationX",-360,0),
                ObjectAnimator.ofFloat(selectLayout,"translationX",360,0)
        );
        // The view is hidden once the reverse animation has finished.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }
        });
        animatorSet.setDuration(250).start();
    }
}
