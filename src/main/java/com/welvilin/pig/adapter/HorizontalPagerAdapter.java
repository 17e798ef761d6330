package com.welvilin.pig.adapter;

import android.support.v4.view.PagerAdapter;

/**
 * Pages for a horizontal ViewPager on the home page. HomePageActivity keeps a field of this type
 * but never makes one, so no page of it is ever drawn.
 */
public abstract class HorizontalPagerAdapter extends PagerAdapter {
}
