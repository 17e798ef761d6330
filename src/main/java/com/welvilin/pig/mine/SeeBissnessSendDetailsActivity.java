/*
 * Shows the details of one posted requirement passed in through Intent extras, and lets the user
 * delete it on the server. onCreate reads the record's ID and its display strings from the
 * launching Intent, fills the bound text views, and turns the PromotionMode code into a label.
 * initTitle wires the title bar so that the right menu opens a confirm dialog whose positive
 * button calls delete. delete sends the ID together with the stored uid and token, and closes the
 * screen only when the server answers with code 0.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SeeBissnessSendDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_lingyu)
    TextView tvLingyu;
    @BindView(R.id.tv_fance)
    TextView tv_fance;
    /**
     * ID is the only value sent to the server, by delete; the other strings are only displayed.
     */
    String ID;
    String AssignmentContent;
    String PriceRange;
    String TerritoryName;
    String PromotionMode;
    String FanceNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_see_bissness_send_details);
        // Binding has to follow setContentLayout so the views exist; before it the @BindView
        // fields are null and the setText calls below would fail.
        ButterKnife.bind(this);
        // An extra the caller did not put comes back as null, and a null ID is passed unchanged to
        // DelAssignment.
        ID = getIntent().getStringExtra("ID");
        FanceNum = getIntent().getStringExtra("FanceNum");
        AssignmentContent = getIntent().getStringExtra("AssignmentContent");
        PriceRange = getIntent().getStringExtra("PriceRange");
        PromotionMode = getIntent().getStringExtra("PromotionMode");
        TerritoryName = getIntent().getStringExtra("TerritoryName");
        tvContent.setText(AssignmentContent);
        tvLingyu.setText(TerritoryName);
        tvPrice.setText(PriceRange);
        // PromotionMode is a string code: "1" short video, "2" live stream, "3" article. Any other
        // value, null included, leaves tvFangshi with its layout text, and calling equals on the
        // constant keeps a null code from throwing.
        if ("1".equals(PromotionMode)) {
            tvFangshi.setText("短视频");
        } else if ("2".equals(PromotionMode)) {
            tvFangshi.setText("直播");
        } else if ("3".equals(PromotionMode)) {
            tvFangshi.setText("软文");
        }
        tv_fance.setText(FanceNum);
        initTitle();
    }

    private void initTitle() {
        setTitle("需求详情");
        setContent_color(Color.parseColor("#252627"));
        // Back closes the screen without deleting anything.
        getLeftMenu().setOnClickListener(view -> finish());
        getRightMenu().setText("删除");
        // Deletion always goes through the confirm dialog: only the positive button reaches
        // delete, while the negative button just dismisses it.
        getRightMenu().setOnClickListener(view -> {
            AlertDialog alert = new AlertDialog.Builder(this)
                    .setTitle("提示！")
                    .setMessage("确定要删除吗？")
                    .setPositiveButton("确定", (dialogInterface, i) -> delete())
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .create();
            alert.show();                    //显示
        });

    }

    private void delete() {
        // The request runs on an io thread and its result is delivered on the main thread, because
        // the Toasty calls and finish touch the UI.
        HttpServiceClientJava.getInstance().DelAssignment(ID, UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        // Code 0 means success, and the screen then finishes so the user returns
                        // to the previous screen; any other code keeps it open and shows the
                        // server's desc text.
                        if (result.getCode() == 0) {
                            Toasty.success(SeeBissnessSendDetailsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toasty.error(SeeBissnessSendDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures arrive here; the exception message is shown
                        // and the screen stays open.
                        Toasty.error(SeeBissnessSendDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
