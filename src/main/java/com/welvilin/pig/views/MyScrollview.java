package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The pages' outer ScrollView; its users follow the scroll with View.setOnScrollChangeListener
 * and touch listeners.
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
