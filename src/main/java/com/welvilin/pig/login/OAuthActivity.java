/*
 * Runs a one-tap phone-number login and stores the resulting session and profile locally. On
 * creation it makes the status bar transparent, then checks for the phone-state and storage
 * permissions and requests them if absent. Only once they are granted does it configure the
 * authorization page and start the SDK's login. A success hands the SDK's token to the server,
 * saves uid, role and token under the "userinfo" preference group, opens MainActivity, then
 * fetches the full profile and saves it field by field before this activity finishes. A cancel
 * just ends the activity, while any other failure, including a refused permission, switches to
 * LoginActivity.
 */
package com.welvilin.pig.login;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.welvilin.pig.R;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.PhoneLoginResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OAuthActivity extends AppCompatActivity {

    private static final String TAG = "OAuthActivity";
    private ViewGroup.MarginLayoutParams mLayoutParams1;
    /**
     * Passed to getPortraitConfig and getLandscapeConfig each time setUIConfig builds the
     * authorization pages.
     */
    boolean isDialogMode = true;
    /**
     * Filled from a successful jgLoginFast response in login(); the same values are also written
     * to the "userinfo" preferences.
     */
    private String uid;
    private String token;
    private String role;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LAYOUT_STABLE keeps
        // the reported insets fixed while the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transparent color set next only takes effect when the window draws system bar
            // backgrounds, so this flag comes first; both calls need API 21.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_oauth);
        ButterKnife.bind(this);
        // Permission handling is the last step of onCreate, so the layout is already set and bound
        // before auth() or the request dialog runs.
        initPermission();
    }

    private void initPermission() {
        // Both permissions must already be held to skip the request; holding only one still
        // triggers a request for both.
        if (AndPermission.hasPermission(this, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            auth();
        } else {
            AndPermission
                    .with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(listener)
                    .start();
        }
    }

    /**
     * Initialized together with the instance, before onCreate runs, so it is non-null when
     * initPermission passes it to the request.
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // 权限申请成功回调。

            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            if (requestCode == 100) {
                auth();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == 100) {
                // A denial of either permission goes to LoginActivity through
                // HelpUtils.startActivityFinsh, the same path auth() takes for unexpected SDK
                // codes.
                HelpUtils.startActivityFinsh(OAuthActivity.this, LoginActivity.class);
            }
        }
    };


    private void auth() {
        // The page config is registered again before every loginAuth call, so the SDK always shows
        // the layout built in getPortraitConfig.
        setUIConfig();
        // 6000：取号成功，6002：用户取消
        JVerificationInterface.loginAuth(this, true, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                if (6000 == code) {
                    // On 6000 the content string is the token handed to login(); for other codes
                    // it is only written to the log.
                    login(content);
                } else if (6002 == code) {
                    finish();
                } else {
                    // Every code other than 6000 and 6002 leads to LoginActivity.
                    HelpUtils.startActivityFinsh(OAuthActivity.this, LoginActivity.class);
                }
                // The log call comes after the branch, so the result is recorded even when the
                // activity has already been asked to finish.
                Log.d(TAG, "[" + code + "]message=" + content + ", operator=" + operator);
            }
        });
    }

    /**
     * 极光登录操作
     */
    private void login(String token) {
        // The request runs on an IO thread and its result arrives on the main thread, where the
        // preference writes, toasts and activity starts take place; the literal "new" is sent
        // unchanged alongside the token.
        HttpServiceClientJava.getInstance().jgLoginFast(
                token, "new").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult loginResult) {
                        // Only a response code of 0 counts as success; any other code switches
                        // to LoginActivity and logs getDesc().
                        if (loginResult.getCode() == 0) {
                            uid = loginResult.getDatas().getUid();
                            OAuthActivity.this.token = loginResult.getDatas().getToken();
                            role = loginResult.getDatas().getRole();
                            // Concatenating with an empty string turns each value into a string,
                            // so a null value is stored as the text "null".
                            HelpUtils.setValue("userinfo", "id", loginResult.getDatas().getUid() + "", OAuthActivity.this);//保存用户id
                            HelpUtils.setValue("userinfo", "role", loginResult.getDatas().getRole() + "", OAuthActivity.this);//保存用户role
                            HelpUtils.setValue("userinfo", "token", loginResult.getDatas().getToken() + "", OAuthActivity.this);//保存用户token
                            // MainActivity opens before the profile arrives, while this activity
                            // stays alive until getInfo() finishes it.
                            HelpUtils.startActivityNoFinsh(OAuthActivity.this, MainActivity.class);
                            getInfo();
                        } else {
                            HelpUtils.startActivityFinsh(OAuthActivity.this, LoginActivity.class);
                            Log.e(TAG, loginResult.getDesc());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "jgLoginFast failed", e);
                        HelpUtils.startActivityFinsh(OAuthActivity.this, LoginActivity.class);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户个人信息
     */
    private void getInfo() {
        // uid and token are read through UserInfoUtil here, not taken from the fields that login()
        // just set.
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult resultAppBean) {
                        // On a non-zero code or a network error only a toast is shown; islogin
                        // stays unwritten and this activity is not finished.
                        if (resultAppBean.getCode() == 0) {
                            HelpUtils.setValue("userinfo", "nickname", resultAppBean.getDatas().getUNickName(), OAuthActivity.this);//昵称
                            HelpUtils.setValue("userinfo", "head", resultAppBean.getDatas().getHeadSculpture(), OAuthActivity.this);//头像
                            HelpUtils.setValue("userinfo", "sex", resultAppBean.getDatas().getUSex() + "", OAuthActivity.this);//性别
                            HelpUtils.setValue("userinfo", "background", resultAppBean.getDatas().getPersonalizedBackground() + "", OAuthActivity.this);//背景
                            HelpUtils.setValue("userinfo", "merchants", resultAppBean.getDatas().getMerchants() + "", OAuthActivity.this);//是否商家
                            HelpUtils.setValue("userinfo", "webCelebrity", resultAppBean.getDatas().getWebCelebrity() + "", OAuthActivity.this);//是否网红
                            HelpUtils.setValue("userinfo", "username", resultAppBean.getDatas().getUAccount() + "", OAuthActivity.this);//登录账号
                            HelpUtils.setValue("userinfo", "note", resultAppBean.getDatas().getPersonalitySignature() + "", OAuthActivity.this);//个性签名
                            HelpUtils.setValue("userinfo", "birthday", resultAppBean.getDatas().getUBirthday() + "", OAuthActivity.this);//生日
                            HelpUtils.setValue("userinfo", "area", resultAppBean.getDatas().getArea() + "", OAuthActivity.this);//地区
                            HelpUtils.setValue("userinfo", "promotionmode", resultAppBean.getDatas().getPromotionMode() + "", OAuthActivity.this);//推广模式
                            HelpUtils.setValue("userinfo", "territoryid", resultAppBean.getDatas().getTerritoryID() + "", OAuthActivity.this);//用户领地ID
                            HelpUtils.setValue("userinfo", "territoryname", resultAppBean.getDatas().getTerritoryName() + "", OAuthActivity.this);//用户领地名称
                            HelpUtils.setValue("userinfo", "mihao", resultAppBean.getDatas().getMiNo() + "", OAuthActivity.this);//用户米号
                            HelpUtils.setValue("userinfo", "isWhMember", resultAppBean.getDatas().getIsWhMember() + "", OAuthActivity.this);//是否开通微汇会员
                            HelpUtils.setValue("userinfo", "identity", "", OAuthActivity.this);
                            // isMembers is filled from getIsCommission, not from a getter with a
                            // matching name.
                            HelpUtils.setValue("userinfo", "isMembers", resultAppBean.getDatas().getIsCommission(), OAuthActivity.this);
                            HelpUtils.setValue("userinfo", "isCourseVip", resultAppBean.getDatas().getIsCourseVip(), OAuthActivity.this);
                            // islogin is set to 1 only after every profile field above has been
                            // saved, and the activity closes right after.
                            HelpUtils.setValue("userinfo", "islogin", "1", OAuthActivity.this);
                            finish();
                        } else {
                            Toasty.error(OAuthActivity.this, resultAppBean.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(OAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 授权页面UI配置
     */
    private void setUIConfig() {
        // Both orientations are registered in one call, each built fresh from the current
        // isDialogMode.
        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig(isDialogMode), getLandscapeConfig(isDialogMode));
    }

    private int dp2Pix(Context context, float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel: 300 dp at density 2.75 gives
            // 825.0 + 0.5, truncated to 825, and 10.5 dp at density 1.5 gives 15.75 + 0.5 = 16.25,
            // so 16.
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            // If the display metrics cannot be read, the dp value is used unscaled, with any
            // fraction dropped.
            return (int) dp;
        }
    }

    /**
     * 竖屏的UI配置
     */
    private JVerifyUIConfig getPortraitConfig(boolean isDialog) {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();

        // 自定义控件，点击后跳转到短信验证码登录
        TextView customTextView = new TextView(this);
        customTextView.setText("短信验证码登录");
        customTextView.setTextColor(Color.parseColor("#232323"));
        customTextView.setTextSize(12);
        RelativeLayout.LayoutParams lpParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the SMS-code link 300 dp below the top of its container and, with the next rule,
        // centres it horizontally.
        lpParams.setMargins(0, dp2Pix(this, 300), 0, 0);
        lpParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        customTextView.setLayoutParams(lpParams);
        uiConfigBuilder
                //授权页背景设置
                .setAuthBGImgPath("main_bg")
                //导航栏
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setLogBtnText("本机号码一键登录")
                //logo图片路径
                .setLogoImgPath("liangse_logo")
                // 隐私条款默认勾选
                .setPrivacyState(true)
                //号码颜色
                .setNumberColor(Color.parseColor("#232323"))
                //登录按钮文字颜色
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setAppPrivacyOne("用户协议", "https://static.example/protocol/zhuceyonghuxuzhi.html")
                .setAppPrivacyTwo("隐私政策", "https://static.example/protocol/yinsixieyi.html")
                .addCustomView(customTextView, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Opening the SMS code login keeps this activity alive underneath it.
                        HelpUtils.startActivityNoFinsh(OAuthActivity.this, LoginActivity.class);
                    }
                });
        return uiConfigBuilder.build();
    }

    /**
     * 横屏的UI配置
     */
    private JVerifyUIConfig getLandscapeConfig(boolean isDialog) {
        return null;
    }


}
