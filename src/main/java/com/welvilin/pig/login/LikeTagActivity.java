/*
 * The interest labels, after a Douyin sign-in (DouYinEntryActivity opens it): the user ticks the
 * labels that interest them and goes on to complete the profile (PerfectInfomationActivity), or
 * skips. The labels come from findLabel; no client call stores the ticked ones.
 */
package com.welvilin.pig.login;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.LikeTagAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.TagResult;
import com.welvilin.pig.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LikeTagActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.ok)
    TextView ok;

    LikeTagAdapter likeTagAdapter;
    List<TagResult.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_like_tag);
        ButterKnife.bind(this);
        setTitle("选择感兴趣的标签");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
        getRightMenu().setText("跳过");
        getRightMenu().setOnClickListener(v -> finish());
        listview.setLayoutManager(new GridLayoutManager(this, 3));
        likeTagAdapter = new LikeTagAdapter(this, listData);
        listview.setAdapter(likeTagAdapter);
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance()
                .findLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TagResult>() {
                    @Override
                    public void onNext(TagResult result) {
                        if (result.getCode() == 0) {
                            listData.clear();
                            listData.addAll(result.getDatas());
                            likeTagAdapter.setData();
                        } else {
                            Toast.makeText(LikeTagActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(LikeTagActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        HelpUtils.startActivityFinsh(this, PerfectInfomationActivity.class);
    }
}
