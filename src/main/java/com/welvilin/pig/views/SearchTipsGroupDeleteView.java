/*
 * Lays out a list of strings as tag views that flow into rows, and each tapped tag reports its
 * index to an OnItemClick. The view itself stacks rows vertically. initViews builds one horizontal
 * LinearLayout per row and measures each inflated item_textview_delete text at its natural width.
 * It starts a new row once the running width passes the screen width of the hosting Activity. Rows
 * are appended after any existing children, so calling initViews again adds to what is already
 * shown.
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

public class SearchTipsGroupDeleteView extends LinearLayout {
    private Context context;

    public SearchTipsGroupDeleteView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsGroupDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsGroupDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Row-break trace on a 1080 px screen with texts measuring 300 px each: every text adds 300 +
     * 50, giving 350, 700, 1050 and then 1400 > 1080. The fourth text therefore starts a second
     * row.
     */
    public void initViews(String[] texts, final OnItemClick onItemClick) {
        final int itemMargin = 30;
        int width = getScreenWidth();
        int childWidth = 0;
        boolean newLine = true;
        LayoutParams LP_WW;
        LinearLayout linearLayout = null;
        LayoutParams paramItem = null;


        // In the wrap branch, index-- makes the loop retry the same text on a fresh row. That row
        // is empty (newLine is true), so the text is always accepted there, even if it alone is
        // wider than the screen.
        for (int index = 0, size = texts.length; index < size; index++) {
            if (newLine) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                LP_WW = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LP_WW.topMargin = itemMargin;
                paramItem = LP_WW;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview_delete, null);
            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(texts[index]);
            final int itemIndex = index;
            // itemIndex is a final copy of index, so each listener reports its own position. A
            // view built for a text that then wraps is dropped unused, and its retry gets a new
            // view.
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

            // Only the TextView's measured width plus a fixed 50 goes into the running total; the
            // margins set on LP_WW are not counted.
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
        // Adds the last row, which is still open. With an empty array the loop never runs and
        // linearLayout is still null, so this add throws; the catch prints the error and leaves
        // the view without rows.
        try {
            addView(linearLayout, paramItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initViews(List<String> texts, OnItemClick onItemClick) {
        initViews(texts.toArray(new String[0]), onItemClick);
    }

    /**
     * get screen width
     *
     * @return width in pixels
     */
    private int getScreenWidth() {
        // The context must be an Activity or the cast fails. The value is the default display's
        // full pixel width, not this view's own width.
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
        // UNSPECIFIED specs let the TextView report the width its text needs, with no parent
        // limit, even before it is attached anywhere.
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        return (v.getMeasuredWidth());
    }

}
