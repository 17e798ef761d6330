/*
 * Runs the settings screen: it shows the app version and turns taps on its rows into web pages,
 * cache clearing, logout and a separate info screen. Views are bound by ButterKnife after the
 * layout is set, and the click handlers are wired through the generated binding. Clearing the
 * cache and logging out each ask for confirmation in a dialog first. Logout blanks the stored user
 * fields and then opens OAuthActivity. Depending on JVerificationInterface it does this at once or
 * after a pre-login attempt, and in both cases it also finishes MainActivity through its static
 * reference.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.gm.GMINFOActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.utils.GlideCacheUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.Utils;
import com.githang.statusbar.StatusBarCompat;
import com.nostra13.universalimageloader.core.ImageLoader;

import es.dmoral.toasty.Toasty;

public class SettingActivity extends BaseActivity {

    /**
     * Filled by the binding created in ButterKnife.bind during onCreate, and null after that
     * binding is unbound.
     */
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.clear)
    TextView clear;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.version_name)
    TextView version_name;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.gm)
    TextView gm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before bind, because the binding searches the window's decor
        // view for these ids.
        setContentLayout(R.layout.activity_setting);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        initTitle();
        // A version name of 1.2.0 is shown as "v 1.2.0".
        version_name.setText("v "+Utils.getVerName(this));
    }

    private void initTitle() {
        super.setTitle("个人设置");
        hidebtn_right();
        setContent_color(Color.parseColor("#f6f6f6"));
        // The left title-bar button simply closes this screen.
        super.getLeftMenu().setOnClickListener(view -> finish());

    }

    /**
     * The gm row is not in this list; it has its own no-argument handler further down.
     */
    @OnClick({R.id.jianjie, R.id.clear, R.id.check, R.id.exit, R.id.xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jianjie:
                // Both web rows open the same WebDetailsActivity and differ only in the url and
                // title extras.
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("url", Context.JIANJIE);
                intent.putExtra("title", "盟小猪简介");
                startActivity(intent);
                break;
            case R.id.clear:
                clear();
                break;
            case R.id.check:
                break;
            case R.id.exit:
                exit();
                break;
            case R.id.xieyi:
                Intent xieyiIntent = new Intent(this, WebDetailsActivity.class);
                xieyiIntent.putExtra("url", Context.LOGIN_URL);
                xieyiIntent.putExtra("title", "盟小猪服务条款及相关协议");
                startActivity(xieyiIntent);
                break;
        }
    }

    private void clear() {
        // Nothing is cleared unless the user presses the positive button; the negative button only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示！")
                .setMessage("确认清除缓存？")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    try {
                        // Only the memory-cache clear runs on the new thread. The disk and Glide
                        // clears run on the dialog's callback thread, and the success toast does
                        // not wait for the thread to finish.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                //清除内存缓存
                                ImageLoader.getInstance().clearMemoryCache();
                            }
                        }.start();
                        //清除本地缓存
                        ImageLoader.getInstance().clearDiskCache();
                        // Clears Glide's image cache as well, so both image libraries start empty.
                        GlideCacheUtil.getInstance().clearImageAllCache(this);
                        Toasty.success(this, "清除缓存成功", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        // Any failure in the calls above skips the success toast; an error toast
                        // is shown instead and the failure is logged.
                        Log.d("SettingActivity", String.valueOf(e.getMessage()), e);
                        Toasty.error(this, "清除缓存失败", Toast.LENGTH_SHORT).show();
                    }
                }).setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss()).create().show();
    }

    private void exit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示！").setMessage("确认退出登录？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Every key is overwritten with an empty string rather than removed, so code
                    // that reads these values afterwards gets "" instead of a missing entry.
                    HelpUtils.setValue("userinfo", "islogin", "", this);
                    HelpUtils.setValue("userinfo", "id", "", this);
                    HelpUtils.setValue("userinfo", "role", "", this);
                    HelpUtils.setValue("userinfo", "nickname", "", this);
                    HelpUtils.setValue("userinfo", "head", "", this);
                    HelpUtils.setValue("userinfo", "sex", "", this);
                    HelpUtils.setValue("userinfo", "background", "", this);
                    HelpUtils.setValue("userinfo", "username", "", this);
                    HelpUtils.setValue("userinfo", "note", "", this);
                    HelpUtils.setValue("userinfo", "birthday", "", this);
                    HelpUtils.setValue("userinfo", "area", "", this);
                    HelpUtils.setValue("userinfo", "promotionmode", "", this);
                    HelpUtils.setValue("userinfo", "territoryid", "", this);
                    HelpUtils.setValue("userinfo", "territoryname", "", this);
                    HelpUtils.setValue("userinfo", "mihao", "", this);
                    HelpUtils.setValue("userinfo", "token", "", this);
                    HelpUtils.setValue("userinfo", "isWhMember", "", this);
                    HelpUtils.setValue("userinfo", "isMembers", "", this);
                    HelpUtils.setValue("userinfo", "isMembers", "", this);

                    // When verification is not available, the login screen opens at once and the
                    // return skips the pre-login call.
                    if (!JVerificationInterface.checkVerifyEnable(this)) {
                        //当前网络环境不支持认证
                        HelpUtils.startActivityFinsh(this, OAuthActivity.class);
                        // Relies on MainActivity having set its static getInstence; if it is null,
                        // this line throws.
                        MainActivity.getInstence.finish();
                        return;
                    }
                    // Pre-login is given 5000 ms. onResult ignores the result code and message, so
                    // the login screen opens whether or not pre-login succeeded.
                    JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
                        @Override
                        public void onResult(int i, String s) {
                            HelpUtils.startActivityFinsh(SettingActivity.this, OAuthActivity.class);
                            MainActivity.getInstence.finish();
                        }
                    });

                }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * Separate handler for the gm row; the generated binding calls it with no view argument.
     */
    @OnClick(R.id.gm)
    public void onClick() {
        HelpUtils.startActivityNoFinsh(this,GMINFOActivity.class);
    }
}
