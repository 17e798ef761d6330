/*
 * The main frame after login. Like DriedFoodMainSendActivity it is an ActivityGroup that shows one
 * embedded activity at a time in its content frame: the tab bar picks the home page, the project
 * categories, the task list or the mine page, and the add button opens what the user's identity
 * publishes. It also owns the floating image (iv_cart in spp): HomePageActivity's scroll handler
 * hides it while the page moves and starts the timer that brings it back after the finger lifts.
 */
package com.welvilin.pig.home;

import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.bissness.BissnessSendActivity;
import com.welvilin.pig.mine.MineActivity;
import com.welvilin.pig.news.ProjectSendActivity;
import com.welvilin.pig.news.RedCustomSendActivity;
import com.welvilin.pig.red.RedSendActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getUploadVideoTime;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends ActivityGroup {

    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.rb_a)
    RadioButton rbA;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_c)
    RadioButton rbC;
    @BindView(R.id.rb_d)
    RadioButton rbD;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.spp)
    RelativeLayout spp;
    @BindView(R.id.iv_cart)
    ImageView ivCart;

    /**
     * The live frame, set in onCreate before any page is embedded, since the pages reach it here.
     */
    public static MainActivity getInstence;

    /**
     * The floating image's state, driven by HomePageActivity: the time of the last up that started
     * the timer, the timer that brings the image back, the last touch y, whether the image shows,
     * and how far it slides out (to the screen's right edge).
     */
    public long upTime;
    public Timer timer;
    public float startY;
    public boolean isShowFloatImage = true;
    public int moveDistance;

    /**
     * Delay after the finger lifts before the image comes back; HomePageActivity cancels the timer
     * when a new touch comes within this time.
     */
    private static final long SHOW_DELAY = 1500;

    /**
     * Keys of the four embedded pages in the local activity manager, one per tab.
     */
    private static final String HOME_A_ID = "a";
    private static final String HOME_B_ID = "b";
    private static final String HOME_C_ID = "c";
    private static final String HOME_D_ID = "d";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        getInstence = this;
        rgMain.setOnCheckedChangeListener((group, checkedId) -> show(checkedId));
        rbA.setChecked(true);
        ivCart.post(() -> {
            int[] location = new int[2];
            ivCart.getLocationInWindow(location);
            moveDistance = getResources().getDisplayMetrics().widthPixels - location[0];
        });
        getUploadVideoTime();
    }

    /**
     * Loads the course settings once as the app starts: the shortest course video SendClassActivity
     * accepts and the free part ClassDetailsActivity plays.
     */
    private void getUploadVideoTime() {
        HttpServiceClientJava.getInstance().getUploadVideoTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getUploadVideoTime>() {
                    @Override
                    public void onNext(getUploadVideoTime result) {
                        if (result.getCode() == 0) {
                            TApplication.uploadVideoTime = result.getDatas().getUploadVideoTime();
                            TApplication.videoPlayTime = result.getDatas().getVideoPlayTime();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    private void show(int checkedId) {
        switch (checkedId) {
            case R.id.rb_a:
                addView(HOME_A_ID, HomePageActivity.class);
                break;
            case R.id.rb_b:
                addView(HOME_B_ID, RedAttractHomePageActivity.class);
                break;
            case R.id.rb_c:
                addView(HOME_C_ID, ClassifyActivity.class);
                break;
            case R.id.rb_d:
                addView(HOME_D_ID, MineActivity.class);
                break;
        }
        // The checked tab gets the theme colour, the others grey.
        RadioButton[] tabs = {rbA, rbB, rbC, rbD};
        for (RadioButton tab : tabs) {
            tab.setTextColor(Color.parseColor(tab.getId() == checkedId ? "#FF3894" : "#666666"));
        }
    }

    /**
     * 将某个活动类添加到FrameLayout中
     */
    public void addView(String id, Class<?> clz) {
        Intent intent = new Intent(this, clz);
        content.removeAllViews();
        content.addView(getLocalActivityManager().startActivity(id, intent).getDecorView());
    }

    /**
     * The add button opens the publishing screen of the identity picked at login: merchant (0) a
     * task, influencer (1) a dynamic, project owner (2) a project, finder (3) a custom request;
     * without an identity (one-click login) articles and courses.
     */
    @OnClick({R.id.iv_add, R.id.add})
    public void onClick(View view) {
        switch (UserInfoUtil.getIdentity(this)) {
            case "0":
                HelpUtils.startActivityNoFinsh(this, BissnessSendActivity.class);
                break;
            case "1":
                HelpUtils.startActivityNoFinsh(this, RedSendActivity.class);
                break;
            case "2":
                HelpUtils.startActivityNoFinsh(this, ProjectSendActivity.class);
                break;
            case "3":
                HelpUtils.startActivityNoFinsh(this, RedCustomSendActivity.class);
                break;
            default:
                HelpUtils.startActivityNoFinsh(this, DriedFoodMainSendActivity.class);
                break;
        }
    }

    /**
     * Schedules the floating image's return on the current timer.
     */
    public void st() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> showFloatImage());
            }
        }, SHOW_DELAY);
    }

    /**
     * Slides the floating image distance pixels to the right, out of the way of the scrolling page.
     */
    public void hideFloatImage(int distance) {
        isShowFloatImage = false;
        ivCart.animate().translationX(distance).setDuration(300).start();
    }

    private void showFloatImage() {
        isShowFloatImage = true;
        ivCart.animate().translationX(0).setDuration(300).start();
    }
}
