package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView clipped to corners of 20 dp radius.
 */
public class Round20ImageView extends Round5ImageView {

    public Round20ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 20f);
    }
}
