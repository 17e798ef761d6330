/*
 * The guide pages that follow the accepted terms on a first launch: they page sideways in a
 * ViewPager, and the last one leads on to login (OAuthActivity), where SplashActivity sends a
 * logged-out user on later launches. The pages are plain coloured placeholders.
 */
package com.welvilin.pig.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.R;
import com.welvilin.pig.login.OAuthActivity;

public class BootPageActivity extends AppCompatActivity {

    @BindView(R.id.in_viewpager)
    ViewPager mIn_vp;

    /**
     * One colour per guide page, in order.
     */
    private static final String[] PAGE_COLORS = {"#FF3894", "#FF6FB5", "#7B61FF"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot_page);
        ButterKnife.bind(this);
        mIn_vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COLORS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(BootPageActivity.this);
                page.setBackgroundColor(Color.parseColor(PAGE_COLORS[position]));
                page.setGravity(Gravity.CENTER);
                page.setTextColor(Color.WHITE);
                page.setTextSize(20);
                if (position == PAGE_COLORS.length - 1) {
                    page.setText("立即体验");
                    page.setOnClickListener(v -> enter());
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * A click on the pager enters the app once the last page shows.
     */
    @OnClick(R.id.in_viewpager)
    public void onClick(View view) {
        if (mIn_vp.getCurrentItem() == PAGE_COLORS.length - 1) {
            enter();
        }
    }

    private void enter() {
        startActivity(new Intent(this, OAuthActivity.class));
        finish();
    }
}
