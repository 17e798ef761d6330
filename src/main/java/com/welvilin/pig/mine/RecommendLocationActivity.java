/*
 * Manages the current user's promotion slots, grouped by promotion account. initData fetches the
 * account list into newlistBeanList, keeps the selected account if still listed or else picks the
 * first account's nickname as extensionName and then
 * calls initList, which fetches that account's slots into listData for the RecyclerView. Tapping
 * the account name opens a picker over the loaded accounts and reloads the slots for the chosen
 * one. The add button opens AddRecommendLocationActivity, and deleteById removes a slot and reruns
 * the whole chain. The chain also reruns on every onResume, so on first launch both onCreate and
 * onResume trigger it.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.RecommendLocationAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.RecommendLocalResult;
import com.welvilin.pig.service.result.findExtensionByUidAndExtensionNameResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广位管理
 */
public class RecommendLocationActivity extends BaseQActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Static handle set to whichever instance last ran onCreate.
     */
    public static RecommendLocationActivity getInstance;
    RecommendLocationAdapter recommendLocationAdapter = null;
    /**
     * Slots of the selected account; this instance is handed to the adapter and refilled in place
     * by initList.
     */
    List<findExtensionByUidAndExtensionNameResult.DatasBean> listData = new ArrayList<>();

    /**
     * Accounts from the last initData response; they feed the picker and decide whether tapping
     * tv_account does anything.
     */
    List<RecommendLocalResult.DatasBean.NewlistBean> newlistBeanList = new ArrayList<>();

    private OptionsPickerView<String> mOptionsPickerView;

    /**
     * Nickname of the selected account, sent as the filter by initList; it is cleared when a
     * response lists no accounts.
     */
    String extensionName = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against running before the views are bound; after creation, every return to the
        // foreground, for example from AddRecommendLocationActivity, reloads both accounts and
        // slots.
        if (listview!=null){
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_recommend_location);
        ButterKnife.bind(this);
        getInstance=this;
        initTitle();
        initView();
        initData();
    }

    /**
     * 删除推广位并刷新列表
     */
    public void deleteById(String id) {
        // Public so it can be called from outside the activity; on success it reloads through
        // initData instead of removing the row locally.
        HttpServiceClientJava.getInstance().delExtension(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult value) {
                if (value.getCode() == 0) {
                    Toasty.success(RecommendLocationActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                    initData();
                } else {
                    Toasty.error(RecommendLocationActivity.this,value.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(RecommendLocationActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取推广账号列表
     */
    private void initData() {
        Log.d("RecommendLocationActivi",UserInfoUtil.getUid(this));
        // The account request sends both uid and token, and its callbacks run on the main thread.
        HttpServiceClientJava.getInstance().findExtension(UserInfoUtil.getUid(this),UserInfoUtil.getToken(RecommendLocationActivity.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<RecommendLocalResult>() {
            @Override
            public void onNext(RecommendLocalResult value) {
                if (value.getCode() == 0) {

                    // With no datas the account list and the slot list are emptied and initList
                    // is skipped.
                    if (value.getDatas() == null) {
                        newlistBeanList.clear();
                        listData.clear();
                        recommendLocationAdapter.notifyDataSetChanged();
                        return;
                    }

                    newlistBeanList.clear();

                    for (int i = 0; i < value.getDatas().getNewlist().size(); i++) {
                        newlistBeanList.add(value.getDatas().getNewlist().get(i));
                    }

                    // The selection keeps the picked account if it is still listed, otherwise it
                    // resets to the first account; with zero accounts the selection and the slot
                    // list are cleared.
                    if (newlistBeanList.size()>0){
                        if (!containsNick(extensionName)) {
                            extensionName=value.getDatas().getNewlist().get(0).getUser_nick();
                        }
                        tvAccount.setText(extensionName);
                    } else {
                        extensionName = "";
                        listData.clear();
                        recommendLocationAdapter.notifyDataSetChanged();
                        return;
                    }

                    // Runs for every successful response that has accounts, chaining the slot request
                    // after the account request.
                    initList();
                } else {
                    Toast.makeText(RecommendLocationActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(RecommendLocationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 获取当前账号的推广位列表
     */
    private void initList(){
        HttpServiceClientJava.getInstance().findExtensionByUidAndExtensionName(UserInfoUtil.getUid(this),extensionName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<findExtensionByUidAndExtensionNameResult>() {
            @Override
            public void onNext(findExtensionByUidAndExtensionNameResult value) {
                if (value.getCode() == 0) {

                    // A missing datas still clears the slots and notifies the adapter, so the list
                    // shows as empty.
                    if (value.getDatas() == null) {
                        listData.clear();
                        recommendLocationAdapter.notifyDataSetChanged();
                        return;
                    }

                    // Full replace rather than append; this list has no paging.
                    listData.clear();

                    for (int i = 0; i < value.getDatas().size(); i++) {
                        listData.add(value.getDatas().get(i));
                    }
                    recommendLocationAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(RecommendLocationActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(RecommendLocationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private boolean containsNick(String name) {
        for (RecommendLocalResult.DatasBean.NewlistBean bean : newlistBeanList) {
            if ((bean.getUser_nick() + "").equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化ListView
     */
    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        recommendLocationAdapter = new RecommendLocationAdapter(this, listData);
        listview.setAdapter(recommendLocationAdapter);
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitle("推广位管理");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.btn_add, R.id.tv_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                HelpUtils.startActivityNoFinsh(RecommendLocationActivity.this, AddRecommendLocationActivity.class);
                break;
            case R.id.tv_account:

                // With no accounts loaded the picker would have nothing to show, so the tap is
                // ignored.
                if (newlistBeanList.size()==0){
                    return;
                }
                showAccount();
                break;
        }
    }


    /**
     * Builds a new single-level picker on every call from the current account nicknames.
     */
    private void showAccount() {
        // 账号选择器
        mOptionsPickerView = new OptionsPickerView<String>(this);

        // 账号昵称数据源
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < newlistBeanList.size(); i++) {
            // Appending "" turns a null nickname into the text "null" rather than putting null
            // into the picker list.
            list.add(newlistBeanList.get(i).getUser_nick() + "");
        }

        mOptionsPickerView.setPicker(list); // 一级选择器
        // Only the first index is used; choosing index 1 shows the second nickname, stores it as
        // extensionName and reloads that account's slots.
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            tvAccount.setText(list.get(options1) + "");
            extensionName=list.get(options1) + "";
            initList();
        });
        mOptionsPickerView.show();
    }
}
