package com.welvilin.pig.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of images (by URL) for a horizontal ViewPager on the home page.
 */
public class HorizontalPagerAdapter extends PagerAdapter {
    private Context c;
    private List<String> listData = new ArrayList<>();

    public HorizontalPagerAdapter(Context c, List<String> listData) {
        this.c = c;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_horizontal_pager, container, false);
        Glide.with(c.getApplicationContext()).load(listData.get(position)).into((ImageView) view.findViewById(R.id.img));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
