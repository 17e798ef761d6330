/*
 * Collects the parts of a post (selling mode, category, daily time slot and platform), each from
 * its own picker screen started for a result, then sends them in one request. Each picker has its
 * own request code: 1000 for mode, 1001 for time, 1002 for category and 1005 for platform.
 * onActivityResult stores the returned extras in the string fields and shows a label. Send checks
 * the fields in a fixed order, disables the button and submits. On success it either offers to
 * change the avatar in a dialog or finishes at once.
 */
package com.welvilin.pig.red;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.SaleModeActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RedSendActivity extends BaseActivity {

    /**
     * An empty string marks a choice not yet made; send checks model, shopid, classId and time for
     * this.
     */
    private String model = "";
    private String classId = "";
    private String start = "";
    private String end = "";
    private String time = "";
    private String modelname = "";
    private String shopid = "";
    private String shopImg = "";
    /**
     * Kept so onDestroy can dispose a submit still pending.
     */
    private DisposableObserver<JavaResult> sendObserver;

    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.btn_select_fangshi)
    LinearLayout btnSelectFangshi;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.btn_leimu)
    LinearLayout btnLeimu;
    @BindView(R.id.tv_dangqi)
    TextView tvDangqi;
    @BindView(R.id.btn_dangqi)
    LinearLayout btnDangqi;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.tv_zhibopingtai)
    TextView tvZhibopingtai;
    @BindView(R.id.btn_daihuopingtai)
    LinearLayout btnDaihuopingtai;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_send);
        // Sets the status bar to white after the content layout is in place.
        StatusBarCompat.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
    }


    private void initTitle() {
        setTitle("发布动态");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener((View view) -> {
            finish();
        });
    }

    /**
     * The platform button is not in this list; the no-arg onViewClicked below handles it.
     */
    @OnClick({R.id.btn_dangqi, R.id.btn_leimu, R.id.btn_select_fangshi, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dangqi:// 选择时段
                startActivityForResult(new Intent(this, SelectTimeActivity.class), 1001);
                break;
            case R.id.btn_leimu:// 选择类目
                startActivityForResult(new Intent(this, SelectClassifyRedActivity.class), 1002);
                break;
            case R.id.btn_select_fangshi:// 选择带货模式
                startActivityForResult(new Intent(this, SaleModeActivity.class), 1000);
                break;
            case R.id.send:
                // The checks run in this order, so only the first missing field is reported. start
                // and end are not checked alone because they come from the same picker result as
                // time.
                if ("".equals(model)) {
                    Toasty.error(this, "带货方式不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(shopid)) {
                    Toasty.error(this, "请选择直播平台", Toast.LENGTH_SHORT).show();
                } else if ("".equals(classId)) {
                    Toasty.error(this, "类目不能为空", Toast.LENGTH_SHORT).show();
                } else if ("".equals(time)) {
                    Toasty.error(this, "开播时间不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Blocks a second submit while this one is pending; every observer callback
                    // below enables the button again.
                    send.setEnabled(false);
                    // The user id and token are read from UserInfoUtil at the moment of sending,
                    // along with the chosen fields.
                    sendObserver = HttpServiceClientJava.getInstance().insertDynamic(shopid, UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), model, classId, start, end, time)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<JavaResult>() {
                        @Override
                        public void onNext(JavaResult result) {
                            if (result.getCode() == 0) {
                                // default avatar: suggest setting a custom one
                                if ("http://img.example/c8032e8066934b769cf9fa134e6b13df.png".equals(UserInfoUtil.getHeader(RedSendActivity.this))) {
                                    new AlertDialog.Builder(RedSendActivity.this).setTitle("提示！")
                                            .setMessage("恭喜您发布成功,修改头像将会获得更多商家的青睐")
                                            .setPositiveButton("去设置", (dialogInterface, i) -> {
                                                // Opens the profile edit screen without finishing
                                                // here; the dismiss listener finishes this screen.
                                                HelpUtils.startActivityNoFinsh(RedSendActivity.this, RedEditInfomationActivity.class);
                                            }).setNegativeButton("取消", (dialogInterface, i) -> {
                                        dialogInterface.dismiss();
                                    }).setOnDismissListener(dialogInterface -> finish()).create().show();
                                } else {
                                    Toasty.success(RedSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                                // When the dialog is shown, finish runs once the dialog is
                                // dismissed.
                            } else {
                                // A non-zero code shows the server's desc text and keeps the
                                // screen open, so the user can change the fields and send again.
                                Toasty.error(RedSendActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                            // Enabling the button again after finish() is harmless; on failure it
                            // lets the user retry.
                            send.setEnabled(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toasty.error(RedSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            send.setEnabled(true);
                        }

                        @Override
                        public void onComplete() {
                            send.setEnabled(true);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the earlier values and labels as they were.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                model = data.getStringExtra("model");
                modelname = data.getStringExtra("modelname");
                tvFangshi.setText(modelname);
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                String name = data.getStringExtra("name");
                classId = data.getStringExtra("id");
                tvLeimu.setText(name);
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // start, end and time all come from the time picker; send checks only time.
                start = data.getStringExtra("start");
                end = data.getStringExtra("end");
                time = data.getStringExtra("time");
                String timeText = data.getStringExtra("timeText");
                tvDangqi.setText("每天 " + timeText);
            }
        } else if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                String name;
                name = data.getStringExtra("name");
                shopid = data.getStringExtra("id");
                tvZhibopingtai.setText(name);
            }
        }
    }

    /**
     * The platform picker result comes back with code 1005 and is read in onActivityResult.
     */
    @OnClick(R.id.btn_daihuopingtai)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, RedSaleModelActivity.class), 1005);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late response from showing a dialog or touching the views after
        // destroy.
        if (sendObserver != null) {
            sendObserver.dispose();
        }
        super.onDestroy();
    }
}
