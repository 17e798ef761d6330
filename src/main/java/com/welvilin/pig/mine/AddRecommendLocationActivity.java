/*
 * Lets the user build a promotion slot from an Alimama account, an optional Douyin account, a name
 * and a PID, then submit it to the backend. Both account lists are fetched from backend services
 * in onCreate and fetched again on each resume, so the lists are requested twice at startup.
 * Tapping a selector opens a picker over the matching list, or starts authorization when that list
 * is empty. Each pick stores a display string and an id string together. The OK handler checks the
 * text fields and the Alimama pick, then add() sends the ids and texts.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientAuth;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.DYResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.LMAccountResult;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddRecommendLocationActivity extends BaseActivity {
    @BindView(R.id.tv_alimama)
    TextView tvAlimama;
    @BindView(R.id.btn_select_alimama)
    LinearLayout btnSelectAlimama;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.btn_dy_account)
    LinearLayout btnDyAccount;
    @BindView(R.id.et_recommend_name)
    EditText etRecommendName;
    @BindView(R.id.et_pid)
    EditText etPid;
    @BindView(R.id.btn_reset)
    TextView btnReset;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    /**
     * Alimama accounts, replaced as a whole on each successful response; showAlimama relies on
     * picker positions matching these indexes.
     */
    List<LMAccountResult.DatasBean> accountlistData = new ArrayList<>();
    /**
     * Douyin accounts, kept in the same order as the nickname list built by showDy so that a
     * picker position maps back to an entry.
     */
    List<DYResult.DatasBean> dyAccountListData = new ArrayList<>();
    private OptionsPickerView<String> mOptionsPickerView;
    /**
     * Set together with alimamaStr by the picker and cleared together by reset; the OK check looks
     * only at alimamaStr.
     */
    String alimamaId = "";
    String alimamaStr = "";

    /**
     * The Douyin pick is optional: the OK handler never checks it, so add() can send an empty
     * dyAccountIdStr.
     */
    String dyAccountStr = "";
    String dyAccountIdStr = "";
    String recommendNameStr = "";
    String recommendPid = "";
    /**
     * Assigned at the end of onCreate and used by onResume as the signal that setup has finished.
     */
    DouYinOpenApi douYinOpenApi;
    /**
     * Holds the Douyin-account request so onDestroy can cancel it; initData and add subscribe
     * without adding to it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void onResume() {
        super.onResume();
        // The API is already set when the first onResume follows onCreate, so both lists are
        // refetched on every resume, and accounts authorized on another screen appear on return.
        if (douYinOpenApi != null) {
            initData();
            initDyAccount();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_add_recommend_location);
        ButterKnife.bind(this);
        initTitle();
        initData();
        initDyAccount();
        // Must exist before the Douyin dialog's authorize button can be used.
        douYinOpenApi = DouYinOpenApiFactory.create(this);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so a pending Douyin-account response does not reach a destroyed
        // screen.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Loads the user's Douyin authorizations into dyAccountListData on the main thread; its
     * emptiness then decides between the picker and the authorize dialog.
     */
    private void initDyAccount() {
        disposables.add(HttpServiceClientJava.getInstance().findWhauthorization(UserInfoUtil.getUid(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DYResult>() {
                    @Override
                    public void onNext(DYResult list) {
                        // Code 0 is success; any other code shows the server's desc and leaves the
                        // current list unchanged.
                        if (list.getCode() == 0) {
                            // A null payload empties the list, so the next tap on the Douyin
                            // selector offers authorization instead of a picker.
                            if (list.getDatas() == null) {
                                dyAccountListData.clear();
                                return;
                            }
                            dyAccountListData.clear();
                            for (int i = 0; i < list.getDatas().size(); i++) {
                                dyAccountListData.add(list.getDatas().get(i));
                            }
                        } else {
                            Toast.makeText(AddRecommendLocationActivity.this, list.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AddRecommendLocationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                }));
    }

    /**
     * Loads the user's Alimama authorizations into accountlistData with the same success and error
     * rules as initDyAccount.
     */
    private void initData() {
        //获取账号
        HttpServiceClientAuth.getInstance().getAuthorizationsByUid(UserInfoUtil.getUid(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<LMAccountResult>() {
                    @Override
                    public void onNext(LMAccountResult list) {
                        // Only code 0 replaces the list; on failure the old entries stay and the
                        // desc is shown.
                        if (list.getCode() == 0) {
                            if (list.getDatas() == null) {
                                accountlistData.clear();
                                return;
                            }
                            // An empty but non-null list clears the previous entries, like a null
                            // list.
                            accountlistData.clear();
                            if (list.getDatas().size() > 0) {
                                for (int i = 0; i < list.getDatas().size(); i++) {
                                    accountlistData.add(list.getDatas().get(i));
                                }
                            }
                        } else {
                            Toast.makeText(AddRecommendLocationActivity.this, list.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AddRecommendLocationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Sets the header title and background; the header's left button closes the screen.
     */
    private void initTitle() {
        setTitle("添加推广位");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * One handler for all four buttons, dispatched on the view id.
     */
    @OnClick({R.id.btn_select_alimama, R.id.btn_dy_account, R.id.btn_ok, R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_alimama:
                // With no Alimama account yet, a web authorization page opens instead, with the
                // user id appended to its address; the new account is picked up by the refetch in
                // onResume.
                if (accountlistData.size() > 0) {
                    showAlimama();
                } else {
                    Intent intent = new Intent(AddRecommendLocationActivity.this, WebDetailsActivity.class);
                    intent.putExtra("url", "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_APP_KEY&redirect_uri=http://api.tbk.dingdanxia.com/auth&state=custom_2656_" + UserInfoUtil.getUid(this) + "&view=wap");
                    intent.putExtra("title", "授权");
                    startActivity(intent);
                }
                break;
            case R.id.btn_dy_account:
                // With no Douyin account, a confirm dialog offers authorization through the Douyin
                // SDK.
                if (dyAccountListData.size() > 0) {
                    showDy();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("提示！")
                            .setMessage("您暂未授权抖音，是否授权？")
                            .setPositiveButton("去授权", (dialog, which) -> {
                                Authorization.Request request = new Authorization.Request(); //创建Authorization.Request对象
                                request.scope = "user_info,fans.list,data.external.user,video.list"; //用户授权时必选权限
                                request.state = "ww"; //用于保持请求和回调的状态
                                // The result is delivered outside this class; the list refresh
                                // happens in onResume.
                                douYinOpenApi.authorize(request); //执行授权
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                }
                break;
            case R.id.btn_ok:
                //添加推广位
                recommendNameStr = etRecommendName.getText().toString().trim();
                recommendPid = etPid.getText().toString().trim();
                // Checks run in order, and only the first failing one shows an error: Alimama
                // pick, then name, then PID.
                if ("".equals(alimamaStr)) {
                    Toasty.error(this, "请选择阿里妈妈", Toast.LENGTH_SHORT).show();
                } else if ("".equals(recommendNameStr)) {
                    Toasty.error(this, "请填写推广位名称", Toast.LENGTH_SHORT).show();
                } else if ("".equals(recommendPid)) {
                    Toasty.error(this, "请填写推广位PID", Toast.LENGTH_SHORT).show();
                } else {
                    add();
                }
                break;
            case R.id.btn_reset:
                //重置
                alimamaStr = "";
                alimamaId = "";
                dyAccountStr = "";
                recommendNameStr = "";
                dyAccountIdStr = "";
                recommendPid = "";
                tvAlimama.setText("请选择");
                tvAccount.setText("请选择");
                etRecommendName.setText("");
                etPid.setText("");
                break;
        }
    }

    /**
     * Shows a single-column picker of Douyin nicknames; the chosen index reads the matching entry,
     * e.g. position 1 takes the second account's nickname and id.
     */
    private void showDy() {
        mOptionsPickerView = new OptionsPickerView<>(this);
        final ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 0; i < dyAccountListData.size(); i++) {
            // String concatenation turns a null nickname into the text "null" instead of failing.
            options1Items.add("" + dyAccountListData.get(i).getNickname());
        }
        mOptionsPickerView.setPicker(options1Items);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            dyAccountStr = "" + options1Items.get(options1);
            // The id is turned into a string by concatenation, the form add() sends.
            dyAccountIdStr = dyAccountListData.get(options1).getId() + "";
            tvAccount.setText(dyAccountStr);
        });
        mOptionsPickerView.show();
    }

    /**
     * Submits the promotion slot with the user's uid and token; on code 0 it shows success and
     * closes the screen, otherwise it shows the error and stays open for another try.
     */
    private void add() {
        HttpServiceClientJava.getInstance().addExtension(UserInfoUtil.getUid(this),
                        UserInfoUtil.getToken(this),
                        alimamaId,
                        dyAccountIdStr,
                        recommendNameStr,
                        recommendPid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult o) {
                        if (o.getCode() == 0) {
                            Toasty.success(AddRecommendLocationActivity.this, "新增成功", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toasty.error(AddRecommendLocationActivity.this, o.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(AddRecommendLocationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Same picker pattern as showDy, over Alimama user nicks; the chosen index selects both the
     * label and alimamaId.
     */
    private void showAlimama() {
        mOptionsPickerView = new OptionsPickerView<>(this);
        final ArrayList<String> options1Items = new ArrayList<>();
        for (int i = 0; i < accountlistData.size(); i++) {
            options1Items.add("" + accountlistData.get(i).getUserNick());
        }
        mOptionsPickerView.setPicker(options1Items);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            alimamaStr = "" + options1Items.get(options1);
            // Numeric or other ids become strings here, e.g. an id of 12 is stored as "12".
            alimamaId = accountlistData.get(options1).getId() + "";
            tvAlimama.setText(alimamaStr);
        });
        mOptionsPickerView.show();
    }
}
