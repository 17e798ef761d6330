/*
 * Turns a list of strings into clickable tags that wrap into rows, and reports the tapped tag's
 * index to an OnItemClick. This vertical view holds one horizontal LinearLayout per row. initViews
 * measures each inflated item_textview text at its natural width and closes a row when the running
 * total would pass the screen width of the hosting Activity. Rows are added after any existing
 * children, so repeated calls stack further rows.
 */
package com.welvilin.pig.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilin.pig.R;
import com.welvilin.pig.listener.OnItemClick;

import java.util.List;

public class SearchTipsGroupView extends LinearLayout{
    private Context context;

    public SearchTipsGroupView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Row-break trace on a 1440 px screen with texts of 400, 500 and 450 px: the totals become
     * 450, 1000 and then 1500 > 1440. The third text opens a second row, which starts at 450 + 50
     * = 500.
     */
    public void initViews(String[] texts, final OnItemClick onItemClick) {
        int itemMargin = 30;
        int width = getScreenWidth();
        int childWidth = 0;
        boolean newLine = true;
        LayoutParams LP_WW;
        LinearLayout linearLayout = null;
        LayoutParams paramItem = null;


        // The wrap branch decrements index so the same text is retried on a fresh row. On an empty
        // row it is always placed, even when it is wider than the screen.
        for (int index = 0, size = texts.length; index < size; index++) {
            if (newLine) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                LP_WW = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LP_WW.topMargin = itemMargin;
                paramItem = LP_WW;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview, null);
            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(texts[index]);
            final int itemIndex = index;
            // Each listener captures its own itemIndex, and a null onItemClick simply makes taps
            // do nothing.
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onClick(itemIndex);
                    }
                }
            });

            LP_WW = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LP_WW.leftMargin = itemMargin;

            // The running total counts each text's measured width plus a fixed 50; the left margin
            // set above is not included.
            childWidth += getViewWidth(textView) + 50;

            // wrap to a new row when the current row would overflow; an item alone in its row is kept
            if (childWidth > width && !newLine) {
                childWidth = 0;
                addView(linearLayout, paramItem);
                newLine = true;
                index--;
            } else {
                newLine = false;
                linearLayout.addView(view, LP_WW);
            }
        }
        try {
            // Adds the row still being filled. With no texts, linearLayout is null here; the
            // thrown exception is caught and printed, and no rows are added.
            addView(linearLayout, paramItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts the list to an array and delegates, so the reported index is the list position.
     */
    public void initViews(List<String> texts, OnItemClick onItemClick) {
        initViews(texts.toArray(new String[0]), onItemClick);
    }

    /**
     * get screen width
     *
     * @return width in pixels
     */
    private int getScreenWidth() {
        // The context must be an Activity for this cast. The result is the whole default display's
        // width in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /***
     * get child view real width
     *
     * @param v view
     * @return width
     */
    private int getViewWidth(View v) {
        // Uses UNSPECIFIED specs so the TextView's measured width is the width its text needs,
        // independent of any parent.
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        return (v.getMeasuredWidth());
    }

}
