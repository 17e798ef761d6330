/*
 * Collects a name, a note, an area and a territory ID and submits them as a merchant application.
 * The name, note, area and territory rows open other screens; ok checks the four values in order
 * and, if all are present, change posts them. After a successful post the stored idcard state
 * picks the route: "0" goes on to real-name verification, "1" just closes. The instance publishes
 * itself in the static getInstance, which its own error toasts use as their context.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.SelectTerritoryActivity;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.amap.Select2CityActivity;
import com.welvilin.pig.mine.ChangeNicknameActivity;
import com.welvilin.pig.mine.ChangeNoteActivity;
import com.welvilin.pig.mine.RealNameAuthActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BissnessEditInfomationActivity extends BaseQActivity {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_note)
    public TextView tvNote;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.select_area)
    LinearLayout selectArea;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.tv_lingyu)
    public TextView tvLingyu;
    /**
     * Stays empty until something outside this class assigns it, since nothing here does; ok
     * refuses to submit while it is empty.
     */
    public String TerritoryID = "";
    public String TerritoryName;
    public static BissnessEditInfomationActivity getInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bissness_edit_infomation);
        getInstance = this;
        ButterKnife.bind(this);
        initTitle();

        // The label follows the stored idcard state, which change also reads after submitting: "0"
        // reads as a next step, "1" as a final confirm, and any other value keeps the layout's
        // label.
        if ("0".equals(UserInfoUtil.getIdcardstate(this))) {
            ok.setText("下一步");
        } else if ("1".equals(UserInfoUtil.getIdcardstate(this))) {
            ok.setText("确定");
        }
    }


    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("商家认证");
        hidebtn_right();
        setContent_color(getResources().getColor(R.color.theme_bg));
        getLeftMenu().setOnClickListener(v -> finish());
    }


    @OnClick({R.id.tv_name, R.id.tv_note, R.id.ok, R.id.select_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name:
                startActivity(new Intent(BissnessEditInfomationActivity.this, ChangeNicknameActivity.class));
                break;
            case R.id.tv_note:
                //公司简介
                startActivity(new Intent(BissnessEditInfomationActivity.this, ChangeNoteActivity.class));
                break;
            case R.id.select_area:
                Intent intent = new Intent(BissnessEditInfomationActivity.this, Select2CityActivity.class);
                // Passes TApplication.ALLCITY to the city picker under "locCity"; nothing in this
                // class writes tvArea, so its text only changes through the public field.
                intent.putExtra("locCity", TApplication.ALLCITY);
                startActivity(intent);
                break;
            case R.id.ok:
                //确认
                if ("".equals(tvName.getText().toString().trim())) {
                    Toasty.error(BissnessEditInfomationActivity.getInstance, "请填写公司名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(tvNote.getText().toString().trim())) {
                    Toasty.error(BissnessEditInfomationActivity.getInstance, "请填写公司简介", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(tvArea.getText().toString())) {
                    Toasty.error(BissnessEditInfomationActivity.getInstance, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(TerritoryID)) {
                    Toasty.error(BissnessEditInfomationActivity.getInstance, "请选择领域", Toast.LENGTH_SHORT).show();
                    return;
                }
                change();
                break;
        }
    }

    /**
     * Sends uid, token, trimmed name and note, TerritoryID and trimmed area to addMerchants; the
     * request runs on the io scheduler and its result arrives on the main thread, so the callbacks
     * may touch views and start activities.
     */
    private void change() {
        HttpServiceClientJava.getInstance()
                .addMerchants(UserInfoUtil.getUid(this),
                        UserInfoUtil.getToken(this),
                        tvName.getText().toString().trim(),
                        tvNote.getText().toString().trim(),
                        TerritoryID,
                        tvArea.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(JavaResult result) {
                        // Code 0 means accepted; any other code shows the server's desc text and
                        // leaves the screen open for another try.
                        if (result.getCode() == 0) {
                            // The state is read again here rather than cached from onCreate; "0"
                            // opens RealNameAuthActivity tagged "merchants", "1" adds a success
                            // toast, and both close this screen, while any other value leaves it
                            // open.
                            if ("0".equals(UserInfoUtil.getIdcardstate(BissnessEditInfomationActivity.this))) {
                                Intent intent = new Intent(BissnessEditInfomationActivity.this, RealNameAuthActivity.class);
                                intent.putExtra("type", "merchants");
                                startActivity(intent);
                                BissnessEditInfomationActivity.this.finish();
                            } else if ("1".equals(UserInfoUtil.getIdcardstate(BissnessEditInfomationActivity.this))) {
                                BissnessEditInfomationActivity.this.finish();
                                Toasty.success(BissnessEditInfomationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toasty.error(BissnessEditInfomationActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request shows its message in a toast and leaves the
                        // screen open.
                        Toasty.error(BissnessEditInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.select_lingyu)
    public void onViewClicked() {
        startActivity(new Intent(this, SelectTerritoryActivity.class));
    }
}
