/*
 * Shows a course-membership tier picker and leads on to payment. Two tabs choose tier id 1 or 2,
 * each selection fetches that tier's expiry date, privilege image and price, and the confirm
 * button opens WXPayEntryActivity with the chosen tier and price. Two independent requests run on
 * the io scheduler and deliver on the main thread: one for tier details and one that caches the
 * user's course-VIP flag. Each is held in its own Disposable field, so a new call cancels the
 * pending one of the same kind, and onDestroy cancels both. courseVipId and cost are the shared
 * state that onClick reads.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.service.result.getCourseVips;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ClassMemberActivity extends BaseQActivity {


    /**
     * Price string from the last successful tier reply. It stays empty until one arrives and is
     * sent as payAmount.
     */
    String cost = "";

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * Tier id sent with each details request and as the payMembership extra; tab 0 sets 1 and tab
     * 1 sets 2.
     */
    int courseVipId = 1;

    private Disposable tierRequest;
    private Disposable userRequest;

    @Override
    protected void onResume() {
        super.onResume();
        // btnOk is non-null only once ButterKnife.bind has run in onCreate. On first start
        // onCreate has already issued a tier request, which the initData call here disposes and
        // replaces, so every return to the screen refreshes both the tier data and the VIP flag.
        if (btnOk != null) {
            initData();
            getInfo();
        }
    }

    private void getInfo() {

        if (userRequest != null) userRequest.dispose();
        // Only a code 0 reply writes the flag, stored in its string form under the userinfo group.
        // Other codes and errors leave the stored value unchanged and show nothing.
        userRequest = HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //设置请求完成后的回调
                .subscribeWith(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult loginResult) {


                        if (loginResult.getCode() == 0) {

                            HelpUtils.setValue("userinfo", "isCourseVip", loginResult.getDatas().getIsCourseVip() + "", ClassMemberActivity.this);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {


                    }
                });


    }

    private void initData() {
        if (tierRequest != null) tierRequest.dispose();
        // The reply fills the date text, the image and the button label; for a price "99" the
        // label reads 确认开通  ¥99. A non-zero code shows the reply's desc in a toast and keeps the
        // earlier values, and a failure toasts the exception message.
        tierRequest = HttpServiceClientNew.getInstance().getCourseVips(UserInfoUtil.getUid(this), courseVipId
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //设置请求完成后的回调
                .subscribeWith(new DisposableObserver<getCourseVips>() {
                    @Override
                    public void onNext(getCourseVips loginResult) {


                        if (loginResult.getCode() == 0) {
                            tvData.setText(loginResult.getDatas().getDisableTime());
                            Glide.with(ClassMemberActivity.this).load(loginResult.getDatas().getPrivilegeImg()).into(img);
                            cost = loginResult.getDatas().getPrice();
                            btnOk.setText("确认开通  ¥" + cost);
                            payMembership = loginResult.getDatas().getId();
                        } else {
                            Toast.makeText(ClassMemberActivity.this, loginResult.getDesc(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {


                        Toast.makeText(ClassMemberActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_class_member);
        ButterKnife.bind(this);
        initTitle();
        init();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops either reply from touching views after the activity is gone.
        if (tierRequest != null) tierRequest.dispose();
        if (userRequest != null) userRequest.dispose();
        super.onDestroy();
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private final String[] mTitles = {
            "大课V",
            "大课超V"
    };

    private void init() {
        // Tab entries are added only when the list is empty, so calling init again does not
        // duplicate the two tabs.
        if (mTabEntities.size() <= 0) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        // Any exception while setting up the tab layout is printed and not rethrown, so onCreate
        // still goes on to initData.
        try {
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Each tab switch fires a new request; the earlier pending request is
                    // dropped, so only the latest tab's reply is shown.
                    switch (position) {
                        case 0:
                            courseVipId = 1;
                            initData();
                            break;
                        case 1:
                            courseVipId = 2;

                            initData();
                            break;


                    }

                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTitle() {
        setTitle("课程权益");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> {
            this.finish();
        });


    }

    int payMembership;

    @OnClick(R.id.btn_ok)
    public void onClick() {

        // Extras: payType "3", payMembership as the int tier id, payAmount as the cost string
        // (empty if no tier reply has succeeded) and selectWhCount "0".
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        intent.putExtra("payType", "3");
        intent.putExtra("payMembership", courseVipId);
        intent.putExtra("payAmount", cost);
        intent.putExtra("selectWhCount", "0");

        startActivity(intent);
    }
}
