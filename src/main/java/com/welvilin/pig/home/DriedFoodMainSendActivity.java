/*
 * Publishing screen built on ActivityGroup. It swaps two embedded activities, SendClassActivity
 * and SendTextActivity, into the content FrameLayout, using two tab buttons whose look marks the
 * active one. On create it may ask for runtime permissions and then shows the class page first.
 * The back button finishes the screen, and the guidelines button opens a web page at
 * Context.CLASS_SEND.
 */
package com.welvilin.pig.home;

import android.Manifest;
import android.app.ActivityGroup;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.githang.statusbar.StatusBarCompat;

public class DriedFoodMainSendActivity extends ActivityGroup {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_sendclass)
    TextView btnSendclass;
    @BindView(R.id.btn_send_text)
    TextView btnSendText;
    @BindView(R.id.btn_guifan)
    TextView btnGuifan;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * These keys name the two embedded activities in the local activity manager, one slot for each
     * tab.
     */
    private static final String HOME_A_ID = "a";
    private static final String HOME_B_ID = "b";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dried_food_main_send);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        /*申请相机、输入读取权限*/
        cheakPermission();
        // The class-publishing page is the default when the screen opens.
        showA();
    }

    private void cheakPermission() {
        // Runtime permissions apply only from API 23. Only RECORD_AUDIO is checked; if it is
        // missing, all four permissions are requested together with request code 1. If it is
        // already granted, nothing is requested.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_sendclass, R.id.btn_send_text, R.id.btn_guifan})
    public void onClick(View view) {
        // One handler serves all four buttons and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_sendclass:
                showA();
                break;
            case R.id.btn_send_text:
                showB();
                break;
            case R.id.btn_guifan:
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("title", "发布规范");
                intent.putExtra("url", Context.CLASS_SEND);
                startActivity(intent);
                break;
        }
    }

    /**
     * 展示A界面
     */
    public void showA() {
        // The active tab gets the tag_ok background and white text; the other loses its background
        // and gets black text.
        addView(HOME_A_ID, SendClassActivity.class);
        btnSendclass.setBackgroundResource(R.drawable.tag_ok);
        btnSendclass.setTextColor(Color.parseColor("#ffffff"));
        btnSendText.setBackground(null);
        btnSendText.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * 展示B界面
     */
    public void showB() {
        // Mirrors showA: the text-publishing page goes in, and the tab styling is swapped.
        addView(HOME_B_ID, SendTextActivity.class);
        btnSendclass.setBackground(null);
        btnSendclass.setTextColor(Color.parseColor("#000000"));
        btnSendText.setBackgroundResource(R.drawable.tag_ok);
        btnSendText.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * 将某个活动类添加到FrameLayout中
     *
     * @param id
     * @param clz
     */
    public void addView(String id, Class<?> clz) {
        Intent intent = new Intent(this, clz);
        // The old page is removed first so the frame only ever holds one embedded activity's decor
        // view.
        content.removeAllViews();
        // The activity is started under the given key, and its window's decor view becomes the
        // frame's only child.
        content.addView(getLocalActivityManager().startActivity(id, intent).getDecorView());
    }
}
