/*
 * Two-tab selector screen: tapping the forum or activity label restyles both labels so the tapped
 * one gets black text on a white background and the other white text on gray. The taps change only
 * appearance here; no content is loaded. The back area closes the screen.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.R;

public class PointBestActivity extends AppCompatActivity {

    @BindView(R.id.forum)
    TextView forum;
    @BindView(R.id.activity)
    TextView activity;
    @BindView(R.id.back)
    RelativeLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_best);
        ButterKnife.bind(this);

    }

    /**
     * Both tabs share this handler and tell it apart by view id; each branch sets all four
     * properties, so the result does not depend on the previous state.
     */
    @OnClick({R.id.forum, R.id.activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity:
                // Activity tapped: forum becomes the unselected gray-left style and activity the
                // selected white-right style.
                forum.setTextColor(Color.parseColor("#FFFFFF"));
                activity.setTextColor(Color.parseColor("#000000"));
                forum.setBackgroundResource(R.drawable.point_best_gray_left);
                activity.setBackgroundResource(R.drawable.point_best_white_right);

                break;
            case R.id.forum:
                // Forum tapped: the mirror case, with forum in white-left and activity in
                // gray-right.
                forum.setTextColor(Color.parseColor("#000000"));
                activity.setTextColor(Color.parseColor("#FFFFFF"));
                forum.setBackgroundResource(R.drawable.point_best_white_left);
                activity.setBackgroundResource(R.drawable.point_best_gray_right);

                break;
        }
    }

    /**
     * This no-argument overload is the one wired to the back view.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
