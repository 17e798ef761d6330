/*
 * The alliance (Alimama) accounts behind the commission pages, opened by BillManagerActivity's
 * "新增联盟": lists the accounts the user has authorized and adds one through the same Taobao
 * authorization page as BillManagerActivity's add button. The list reloads on every return.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientAuth;
import com.welvilin.pig.service.result.LMAccountResult;
import com.welvilin.pig.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LMAccountManagerActivity extends BaseQActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.btn_add_account)
    TextView btnAddAccount;

    /**
     * Holds one nickname per authorized account. It starts empty and is refilled by each
     * successful load.
     */
    ArrayAdapter<String> adapter;

    /**
     * The load in flight, if there is one. It is kept so that a newer load or onPause can dispose
     * it, and no result then arrives at a paused screen.
     */
    private DisposableObserver<LMAccountResult> loadObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_lm_account_manager);
        ButterKnife.bind(this);
        setTitle("联盟账号");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        // Backed by a mutable ArrayList so that clear and add work; a fixed-size list would make
        // ArrayAdapter.add throw UnsupportedOperationException.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only in onCreate, refreshes the list after the user comes
        // back from the authorization page, so a newly added account shows up.
        initData();
    }

    @Override
    protected void onPause() {
        // Disposing on pause stops callbacks while the screen is not in front. Nulling the field
        // records that no load is pending.
        if (loadObserver != null) {
            loadObserver.dispose();
            loadObserver = null;
        }
        super.onPause();
    }

    private void initData() {
        // Disposes any earlier load, so two responses cannot both write into the adapter in the
        // wrong order.
        if (loadObserver != null) {
            loadObserver.dispose();
        }
        // The request runs on the io scheduler and results arrive on the main thread, because the
        // adapter and Toast must be used on the UI thread.
        loadObserver = HttpServiceClientAuth.getInstance()
                .getAuthorizationsByUid(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LMAccountResult>() {
                    @Override
                    public void onNext(LMAccountResult result) {
                        // Code 0 means success. Clearing first makes a reload replace the rows
                        // instead of adding to them: a reply with two accounts shows exactly those
                        // two nicknames, and a null datas list leaves the list empty.
                        if (result.getCode() == 0) {
                            adapter.clear();
                            if (result.getDatas() != null) {
                                for (LMAccountResult.DatasBean bean : result.getDatas()) {
                                    adapter.add(bean.getUserNick());
                                }
                            }
                        } else {
                            // Any other code keeps the rows from before and shows the server's
                            // desc text.
                            Toast.makeText(LMAccountManagerActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception message, and the list keeps its
                        // last rows.
                        Toast.makeText(LMAccountManagerActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.btn_add_account)
    public void onViewClicked() {
        Intent intent = new Intent(this, WebDetailsActivity.class);
        // The state parameter of the authorization URL ends with the user's uid. This screen waits
        // for no result; the reload in onResume shows any account added in the meantime.
        intent.putExtra("url", "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://api.tbk.dingdanxia.com/auth&state=custom_YOUR_APP_ID_" + UserInfoUtil.getUid(this) + "&view=wap");
        intent.putExtra("title", "授权");
        startActivity(intent);
    }
}
