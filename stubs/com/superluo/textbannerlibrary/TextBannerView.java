// Stand-in (stubs/) for the TextBannerView library, which no registry serves.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Stand-in for TextBannerView: a ViewFlipper showing one line of text at a time, each with the
 * given icon, turning to the next every three seconds between startViewAnimator and
 * stopViewAnimator.
 */
public class TextBannerView extends ViewFlipper {

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /**
     * Shows the texts in turn, each with the icon drawn iconSize dp large on the side that
     * direction names as a Gravity value (LEFT, TOP, RIGHT or BOTTOM).
     */
    public void setDatasWithDrawableIcon(List<String> datas, Drawable icon, int iconSize, int direction) {
        removeAllViews();
        int px = (int) (iconSize * getResources().getDisplayMetrics().density);
        icon.setBounds(0, 0, px, px);
        for (String text : datas) {
            TextView line = new TextView(getContext());
            line.setText(text);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setCompoundDrawablePadding(8);
            line.setCompoundDrawables(direction == Gravity.LEFT ? icon : null, direction == Gravity.TOP ? icon : null,
                    direction == Gravity.RIGHT ? icon : null, direction == Gravity.BOTTOM ? icon : null);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void startViewAnimator() {
        startFlipping();
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
