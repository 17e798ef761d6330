/*
 * Shows the entries returned by selectAll and hands the tapped one back to the caller. The adapter
 * built in initView shares listData, which initData fills from the response and then refreshes.
 * The order in onCreate matters, because the response handler needs the adapter. A tap returns the
 * entry's catename as "name" and its id, both as strings, with RESULT_OK.
 */
package com.welvilin.pig.bissness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SendSelectClassityAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ModelResult;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectClassifyActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Only appended to. It is filled once per activity instance, from the single request in
     * onCreate.
     */
    List<ModelResult.DatasBean> listData = new ArrayList<>();
        SendSelectClassityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_classify);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Sends the fixed argument "1". The work runs on the io scheduler and results are
        // delivered on the main thread.
        HttpServiceClientJava.getInstance().selectAll("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ModelResult>() {
                    @Override
                    public void onNext(ModelResult modelResult) {
                        if (modelResult.getCode() == 0) {
                            // With code 0 the entries are appended in response order, so row p in
                            // the click handler maps to listData.get(p).
                            for (int i = 0; i < modelResult.getDatas().size(); i++) {
                                listData.add(modelResult.getDatas().get(i));
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            // Any other code shows desc as an error toast, and the list stays
                            // empty.
                            Toasty.error(SelectClassifyActivity.this, modelResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SelectClassifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SendSelectClassityAdapter(this, listData);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            // Both extras are strings: an entry with id 7 is returned as "7", so a caller that
            // needs a number must parse it.
            intent.putExtra("name", "" + listData.get(position).getCatename());
            intent.putExtra("id", "" + listData.get(position).getId());

            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("类目");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
