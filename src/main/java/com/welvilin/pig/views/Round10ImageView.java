package com.welvilin.pig.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView clipped to corners of 10 dp radius.
 */
public class Round10ImageView extends Round5ImageView {

    public Round10ImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 10f);
    }
}
