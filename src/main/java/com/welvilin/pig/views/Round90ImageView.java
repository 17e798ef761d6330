package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView clipped to corners of 90 dp radius, which makes the small icons it shows round.
 */
public class Round90ImageView extends Round5ImageView {

    public Round90ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 90f);
    }
}
