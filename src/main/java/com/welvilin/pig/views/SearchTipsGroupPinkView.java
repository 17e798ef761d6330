/*
 * Flows strings into rows of tag views, one horizontal LinearLayout per row, stacked in this
 * vertical view. It offers three styles that share the same wrapping logic. initViews inflates
 * pink tags and reports taps by index to an OnItemClick. initViewsNoClick uses the
 * item_textview_pink_aph_30 layout with no listener, and initViewsNoClickGray uses
 * item_textview_gray with a smaller margin. In every variant each item is measured at its natural
 * width, and a new row starts once the running total exceeds the screen width of the hosting
 * Activity; rows are appended to existing children.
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
import com.welvilin.pig.home.ClassDetailsActivity;
import com.welvilin.pig.listener.OnItemClick;

import java.util.List;

public class SearchTipsGroupPinkView extends LinearLayout{
    private Context context;

    public SearchTipsGroupPinkView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsGroupPinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    public SearchTipsGroupPinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Row-break trace on a 720 px screen with texts of 200, 250 and 180 px: the total grows by
     * width + 50 to 250, 550 and then 780 > 720. The third text moves to a new row, where the
     * total restarts at 180 + 50 = 230.
     */
    public void initViews(String[] texts, final OnItemClick onItemClick) {
        int itemMargin = 30;
        int width = getScreenWidth();
        int childWidth = 0;
        boolean newLine = true;
        LayoutParams LP_WW;
        LinearLayout linearLayout = null;
        LayoutParams paramItem = null;


        // When a text overflows a row that already has items, that row is closed and index--
        // retries the same text on a new, empty row. There it is always accepted, even if it alone
        // is wider than the screen.
        for (int index = 0, size = texts.length; index < size; index++) {
            if (newLine) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                LP_WW = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LP_WW.topMargin = itemMargin;
                paramItem = LP_WW;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview_pink, null);
            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(texts[index]);
            final int itemIndex = index;
            // itemIndex freezes the current index for the listener, so a tap reports the text's
            // position in the input array.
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
            // Adds the final open row. For an empty array linearLayout is still null, so this add
            // throws; the catch prints the error and the view gets no rows.
            addView(linearLayout, paramItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same row flow as initViews, but the tags have no click listener. Each tag gets a 10
     * px right margin instead of a left margin, so no tag in a row has a leading margin.
     */
    public void initViewsNoClick(String[] texts) {
        int itemMargin = 30;
        int width = getScreenWidth();
        int childWidth = 0;
        boolean newLine = true;
        LayoutParams LP_WW;
        LinearLayout linearLayout = null;
        LayoutParams paramItem = null;


        for (int index = 0, size = texts.length; index < size; index++) {
            if (newLine) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                LP_WW = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LP_WW.topMargin = itemMargin;
                paramItem = LP_WW;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview_pink_aph_30, null);
            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(texts[index]);
            LP_WW = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LP_WW.rightMargin = 10;

            childWidth += getViewWidth(textView) + 50;

            // The break rule matches initViews: only measured width plus 50 is summed, so the
            // right margin does not affect where rows break.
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
            addView(linearLayout, paramItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a row spacing of 20, and each tag gets a right margin of itemMargin / 2 = 10. The break
     * test still counts only measured width plus 50, so these margins do not move the row breaks.
     */
    public void initViewsNoClickGray(String[] texts, ClassDetailsActivity classDetailsActivity) {
        int itemMargin = 20;
        int width = getScreenWidth();
        int childWidth = 0;
        boolean newLine = true;
        LayoutParams LP_WW;
        LinearLayout linearLayout = null;
        LayoutParams paramItem = null;


        for (int index = 0, size = texts.length; index < size; index++) {
            if (newLine) {
                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(HORIZONTAL);
                LP_WW = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LP_WW.topMargin = itemMargin;
                paramItem = LP_WW;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_textview_gray, null);
            final TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(texts[index]);
            LP_WW = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LP_WW.rightMargin = itemMargin / 2;

            childWidth += getViewWidth(textView) + 50;

            // An item that overflows a non-empty row closes that row and is retried on the next
            // one through index--.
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
            // Adds the last row. An empty array reaches here with linearLayout null; the resulting
            // exception is caught and printed.
            addView(linearLayout, paramItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts the list to an array and delegates, so tap indices refer to list positions. Only
     * the clickable style has a List form.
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
        // Requires an Activity context for the cast, and returns the default display's pixel
        // width.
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
        // Measures with UNSPECIFIED specs so the text reports its full natural width before it has
        // any parent.
        int w = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int h = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        v.measure(w, h);
        return (v.getMeasuredWidth());
    }

}
