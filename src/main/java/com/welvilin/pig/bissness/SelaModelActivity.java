/*
 * Lists platform entries fetched from initAddAssign and returns the one the user taps to the
 * calling activity. initView must run before initData, because the response handler notifies the
 * adapter that initView creates. Each entry of the response's BusPlatformList is appended to
 * listData and shown. A tap puts the entry's name and id into string extras and finishes with
 * RESULT_OK, while the left menu finishes without setting a result.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SendSelectModeAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.AssignResult;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelaModelActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Shared with the adapter and only appended to. It is filled once, from the single request
     * made in onCreate, so nothing clears it.
     */
    List<AssignResult.DatasBean.BusPlatformListBean> listData = new ArrayList<>();
    SendSelectModeAdapter sendSelectModeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_sela_model);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Sends the fixed argument "1". Results arrive on the main thread, so listData and the
        // adapter are touched only there.
        HttpServiceClientJava.getInstance().initAddAssign("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AssignResult>() {
                    @Override
                    public void onNext(AssignResult assignResult) {
                        if (assignResult.getCode() == 0) {
                            // An empty platform list adds nothing and leaves the list blank,
                            // because this screen has no placeholder image.
                            for (int i = 0; i < assignResult.getDatas().getBusPlatformList().size(); i++) {
                                listData.add(assignResult.getDatas().getBusPlatformList().get(i));
                            }
                            sendSelectModeAdapter.notifyDataSetChanged();
                        } else {
                            // A nonzero code shows the server's desc text and leaves listData
                            // unchanged.
                            Toasty.error(SelaModelActivity.this, assignResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SelaModelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        sendSelectModeAdapter = new SendSelectModeAdapter(this, listData);
        listview.setAdapter(sendSelectModeAdapter);
        sendSelectModeAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // Concatenating with "" turns both values into strings, so a null name becomes the
            // text "null" rather than a null extra.
            intent.putExtra("name", "" + listData.get(position).getName());
            intent.putExtra("id", "" + listData.get(position).getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("选择平台");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
