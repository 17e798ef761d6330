/*
 * Shows a three-column grid of territories fetched from the server and returns the ones the user
 * ticks to the calling activity. onCreate binds views and builds the adapter over listData, then
 * starts the request, whose reply is appended to that same list on the main thread. Pressing ok
 * reads the adapter's checkbox flags, joins the ids and names of ticked rows and hands them back
 * as RESULT_OK extras, or shows an error when nothing is ticked.
 */
package com.welvilin.pig.shopinto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SelectDomainAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getWhTerritoryList;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BussnessSelectDomainActivity extends BaseQActivity {


    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.ok)
    Button ok;
    SelectDomainAdapter adapter;
    /**
     * Owned by this activity and shared with the adapter, so filling it and notifying is enough to
     * show the rows.
     */
    List<getWhTerritoryList.DatasBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bussness_select_domain);
        // Must come before initView, which uses the bound listview.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getWhTerritoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getWhTerritoryList>() {
                    @Override
                    public void onNext(getWhTerritoryList value) {
                        // Only a code of 0 is treated as success; any other code shows the
                        // server's desc text.
                        if (value.getCode() == 0) {
                            for (int i = 0; i < value.getDatas().size(); i++) {
                                listData.add(value.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                            adapter.setData();
                        } else {
                            Toasty.error(BussnessSelectDomainActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BussnessSelectDomainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new GridLayoutManager(this, 3));
        // Built before the request starts, so initData's callback finds an adapter to notify.
        adapter = new SelectDomainAdapter(this, listData);
        listview.setAdapter(adapter);
    }

    private void initTitle() {
        setTitle("领域");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
    }


    @OnClick(R.id.ok)
    public void onViewClicked() {
        // 选中的
        String quyu = "";
        // Indexes listData with the checkbox positions, so it relies on getCBList holding one flag
        // per row in the same order.
        for (int i = 0; i < adapter.getCBList().size(); i++) {
            if (adapter.getCBList().get(i)) {
                quyu += listData.get(i).getId() + ",";
            }
        }
        String quyu_name = "";
        for (int i = 0; i < adapter.getCBList().size(); i++) {
            if (adapter.getCBList().get(i)) {
                quyu_name += listData.get(i).getName() + ",";
            }
        }
        // Each pick leaves a trailing comma; e.g. rows with ids 4 and 9 give "4,9," trimmed to
        // "4,9", and the names are trimmed the same way.
        if (quyu.length() > 0) {
            quyu = quyu.substring(0, quyu.length() - 1);
            quyu_name = quyu_name.substring(0, quyu_name.length() - 1);
        }
        // An empty name string means no box was ticked, since each ticked row adds at least a
        // comma.
        if (quyu_name.equals("")) {
            Toasty.error(BussnessSelectDomainActivity.this, "请选择领域", Toast.LENGTH_SHORT).show();
        } else {
            Intent data = new Intent();
            data.putExtra("name", quyu_name + "");
            data.putExtra("id", quyu + "");
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
