/*
 * Douyin sign-in for platform authentication: AutherActivity opens it with the user's uid, and the
 * button asks the Douyin app to authorize. The Douyin app answers DouYinEntryActivity, which sends
 * the code with this screen's uid, closes this screen and goes on to LikeTagActivity. Douyin's SDK
 * is a sign-in stand-in here (stubs/), so the request reaches no app and the screen says so.
 */
package com.welvilin.pig.login;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;

import es.dmoral.toasty.Toasty;

public class DYLoginActivity extends BaseQActivity {

    @BindView(R.id.btn_dy_login)
    TextView btnDyLogin;

    /**
     * The live screen, read by DouYinEntryActivity for the uid and to close it.
     */
    public static DYLoginActivity getInstance;
    /**
     * The uid that the authorization code is bound to, as the caller sends it.
     */
    public String uid;

    DouYinOpenApi douYinOpenApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dy_login);
        ButterKnife.bind(this);
        getInstance = this;
        uid = getIntent().getStringExtra("uid");
        setTitle("抖音授权");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        douYinOpenApi = DouYinOpenApiFactory.create(this);
    }

    @OnClick(R.id.btn_dy_login)
    public void onViewClicked() {
        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info,fans.list,data.external.user,video.list";
        request.state = "ww";
        if (!douYinOpenApi.authorize(request)) {
            Toasty.error(this, "请先安装抖音", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
