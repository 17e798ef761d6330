/*
 * Splash screen that lets the layout draw under a transparent status bar and then picks the next
 * screen. It first asks the JVerification SDK whether one-tap login is usable and, if so, runs
 * preLogin; next() runs when that call reports back, or straight away if one-tap login is not
 * usable. If APP_START in the private "data" preferences is still true (first launch), next()
 * shows an agreement dialog: accepting opens BootPageActivity and stores false, and declining ends
 * the process. On later launches it waits 2.5 s, then opens MainActivity or OAuthActivity
 * depending on login state. onDestroy drops any pending jump and closes the dialog.
 */
package com.welvilin.pig.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;

public class SplashActivity extends AppCompatActivity {
    SharedPreferences pref;
    boolean APP_START;
    /**
     * Shared by the delayed jump in next() and onDestroy, which clears it so a destroyed activity
     * never starts another screen.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);  //设置页面全屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//覆盖status bar
            //状态栏部分背景颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        pref = getSharedPreferences("data", MODE_PRIVATE);
        //从名字为data的数据文件中取出APP_START ，默认为true
        APP_START = pref.getBoolean("APP_START", true);
        //判断运营商网关是否支持一键登录
        if(!JVerificationInterface.checkVerifyEnable(this))next();
        else JVerificationInterface.preLogin(this, 5000, new  PreLoginListener() {
            @Override
            public void  onResult(int code, String content) {
                next();
            }
        });
    }
    private void next(){
        if (APP_START) {
            //显示用户须知对话框
            showFirst();
        } else {
            //停留2.5秒后跳转
            handler.postDelayed(() -> {
                //如果已经登陆直接跳到主页 没有到登陆页
                if (UserInfoUtil.isLogin(this)){
                    //跳转到主页面
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }else {
                    startActivity(new Intent(this,OAuthActivity.class));
                    finish();
                }

            }, 2500);
        }
    }

    DefaultDialog dialog;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback, including the 2500 ms jump posted in
        // next().
        handler.removeCallbacksAndMessages(null);
        if (dialog !=null)dialog.dismiss();
    }

    private void showFirst() {
        dialog = new DefaultDialog(this);
        // Together with the missing cancel paths, the user has to choose yes or no to leave the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);//设置点击空白处无法取消弹窗
        dialog.show();
        View contentView = View.inflate(this, R.layout.dialog_xieyi, null);
        dialog.setContentView(contentView);
        TextView xieyi = (TextView) contentView.findViewById(R.id.xieyi);
        TextView yes = (TextView) contentView.findViewById(R.id.yes);
        TextView no = (TextView) contentView.findViewById(R.id.no);
        xieyi.setOnClickListener(v -> {
            //跳转协议详情
            Intent intent = new Intent(SplashActivity.this, WebDetailsActivity.class);
            intent.putExtra("url", Context.LOGIN_URL);
            intent.putExtra("title", "盟小猪服务条款及相关协议");
            startActivity(intent);
        });
        no.setOnClickListener(v -> {
            finish();//关闭Activity
            // finish alone would only close this screen; exit also ends the process after the
            // agreement is refused.
            System.exit(0);
        });
        yes.setOnClickListener(v -> {
            startActivity(new Intent(SplashActivity.this, BootPageActivity.class));
            finish();
            // The flag is only written on acceptance, so declining or leaving the app shows the
            // dialog again next launch; commit writes it synchronously.
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("APP_START", false);//记录是否第一次进入
            editor.commit();
        });
    }

}
