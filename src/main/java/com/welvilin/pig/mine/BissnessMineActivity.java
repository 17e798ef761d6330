/*
 * Shows a business user's profile page and keeps its membership level badge up to date. onCreate
 * inflates the layout and binds the views; every onResume then fetches the user record for the
 * stored user name off the main thread and applies it on the main thread. A successful result
 * updates two global values on TApplication, writes the level into the live text and picks a badge
 * image for that level. Taps on the settings and feedback rows open their screens, and a tap on
 * the live row leads to the payment screen if the user is logged in, or to the login screen
 * otherwise.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.UserNewResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.Round20ImageView;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 商家个人中心
 */
public class BissnessMineActivity extends AppCompatActivity {

    @BindView(R.id.tv_bissness_name)
    TextView tvBissnessName;
    @BindView(R.id.tv_bissness_note)
    TextView tvBissnessNote;
    @BindView(R.id.edit_info)
    TextView editInfo;
    @BindView(R.id.my_send)
    LinearLayout mySend;
    @BindView(R.id.my_follow)
    LinearLayout myFollow;
    @BindView(R.id.my_zan)
    LinearLayout myZan;
    @BindView(R.id.feed_back)
    LinearLayout feedBack;
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.iv_bissness_icon)
    Round20ImageView ivBissnessIcon;
    @BindView(R.id.live)
    TextView live;
    @BindView(R.id.live_layout)
    LinearLayout liveLayout;
    @BindView(R.id.vip_bg)
    ImageView vipBg;

    private DisposableObserver<UserNewResult> userObserver;

    @Override
    protected void onResume() {
        super.onResume();
        // The result is written into bound views, so the request is made only once binding has set
        // liveLayout; because it runs on every resume, returning to this screen refreshes the
        // level.
        if (liveLayout != null) {
            initNewUserData();
        }
    }

    @Override
    protected void onPause() {
        if (userObserver != null) {
            userObserver.dispose();
            userObserver = null;
        }
        super.onPause();
    }

    /**
     * Runs the network call on the io scheduler and delivers onNext, onError and onComplete on the
     * Android main thread, so the view updates below happen on the UI thread.
     */
    private void initNewUserData() {
        userObserver = HttpServiceClientNew.getInstance()
                .selectUser(UserInfoUtil.getUserName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<UserNewResult>() {
                    @Override
                    public void onNext(UserNewResult userNewResult) {
                        // A code of 0 is the only success case; any other code shows the server's
                        // desc text as an error toast and leaves the views and the global values
                        // unchanged.
                        if (userNewResult.getCode() == 0) {
                            TApplication.vipData = userNewResult.getDatas().getMembersEndTime();
                            // Both the global value and the label get the level with a trailing
                            // space appended, so a level of "2" is stored and shown as "2 ".
                            TApplication.live = userNewResult.getDatas().getULevel()+" ";
                            live.setText(userNewResult.getDatas().getULevel()+" ");
                            // The switch tests the raw level without the added space: "1", "2" and
                            // "3" show the badge with vip_a, vip_b and vip_c, while "0" and any
                            // other value hide it with GONE, so it takes no layout space.
                            if (vipBg != null)
                            switch (userNewResult.getDatas().getULevel()) {
                                case "1":
                                    vipBg.setVisibility(View.VISIBLE);
                                    Glide.with(BissnessMineActivity.this).load(R.drawable.vip_a).into(vipBg);
                                    break;
                                case "2":
                                    vipBg.setVisibility(View.VISIBLE);
                                    Glide.with(BissnessMineActivity.this).load(R.drawable.vip_b).into(vipBg);
                                    break;
                                case "3":
                                    vipBg.setVisibility(View.VISIBLE);
                                    Glide.with(BissnessMineActivity.this).load(R.drawable.vip_c).into(vipBg);
                                    break;
                                case "0":
                                    vipBg.setVisibility(View.GONE);
                                    break;
                                default:
                                    vipBg.setVisibility(View.GONE);
                                    break;
                            }

                        } else {
                            Toasty.error(BissnessMineActivity.this, userNewResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show only the exception message; no retry
                        // is made until the next resume.
                        Toasty.error(BissnessMineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bissness_mine);
        // Binding must follow setContentView so that the ids below resolve; after this every
        // @BindView field is non-null.
        ButterKnife.bind(this);


    }

    /**
     * One handler serves seven ids and routes by the clicked view's id; only the setting and
     * feedback ids start an activity here.
     */
    @OnClick({R.id.feed_back, R.id.setting,  R.id.call,  R.id.my_zan, R.id.my_follow, R.id.my_send, R.id.edit_info})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.setting://设置
                startActivity(new Intent(BissnessMineActivity.this, SettingActivity.class));
                break;
            case R.id.feed_back://意见反馈
                startActivity(new Intent(BissnessMineActivity.this, FeedBackActivity.class));
                break;


        }
    }

    @OnClick(R.id.live_layout)
    public void onViewClicked() {
        // The login state decides the destination, and startActivityNoFinsh opens the next screen
        // in either branch.
        if (UserInfoUtil.isLogin(this)) {
            HelpUtils.startActivityNoFinsh(this, WXPayEntryActivity.class);
        } else {
            //请先登录
            HelpUtils.startActivityNoFinsh(this, OAuthActivity.class);
        }
    }
}
