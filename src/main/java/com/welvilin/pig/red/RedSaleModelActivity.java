/*
 * Lists platforms fetched from the server, lets the user tick some, and returns the ticked ones to
 * the calling screen. onCreate binds views, builds the adapter over listData and only then starts
 * the request, so the response can fill that same list and refresh the adapter. On the send button
 * the adapter's checkbox list is walked by index against listData. The ticked names and ids are
 * joined with commas and returned under "name" and "id" with RESULT_OK.
 */
package com.welvilin.pig.red;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.SendRedSelectModeAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.TerraceResult;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedSaleModelActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.send)
    Button send;

    SendRedSelectModeAdapter sendSelectModeAdapter;

    String shopId = "";
    String shopName = "";

    /**
     * The adapter is built on this exact list object, so the response adds to it in place and does
     * not replace it.
     */
    List<TerraceResult.DatasBean.TerracesBean> listData = new ArrayList<>();

    /**
     * Kept so onDestroy can cancel a request still in flight.
     */
    private DisposableObserver<TerraceResult> terraceObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_sale_model);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (terraceObserver != null) {
            // Disposing stops onNext and onError from touching the views after the activity is
            // gone.
            terraceObserver.dispose();
        }
        super.onDestroy();
    }

    private void initData() {
        // The request runs on the io scheduler and results come back on the main thread, because
        // they update the adapter and show toasts.
        terraceObserver = HttpServiceClientJava.getInstance().TerraceList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<TerraceResult>() {
            @Override
            public void onNext(TerraceResult result) {
                // Code 0 means success; any other code shows the server's desc text and leaves the
                // list empty.
                if (result.getCode() == 0) {
                    for (int i = 0; i < result.getDatas().getTerraces().size(); i++) {
                        listData.add(result.getDatas().getTerraces().get(i));
                    }

                    // The adapter is refreshed only after every platform has been added, which is
                    // a single refresh per response.
                    sendSelectModeAdapter.notifyDataSetChanged();

                    sendSelectModeAdapter.setData();
                } else {
                    Toasty.error(RedSaleModelActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(RedSaleModelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {

        listview.setLayoutManager(new LinearLayoutManager(this));
        sendSelectModeAdapter = new SendRedSelectModeAdapter(this, listData);
        listview.setAdapter(sendSelectModeAdapter);

    }


    private void initTitle() {
        setTitle("选择带货平台");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener((View view) -> {
            finish();
        });
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        // Position i in the checkbox list is read as matching position i in listData.
        for (int i = 0; i < sendSelectModeAdapter.getCBList().size(); i++) {
            if (sendSelectModeAdapter.getCBList().get(i)) {
                shopId += listData.get(i).getID() + ",";
                shopName += listData.get(i).getTerraceName() + ",";
            }
        }
        // Drops the trailing comma. For example, if ids 3 and 7 are ticked, shopId is "3,7," and
        // becomes "3,7"; the names are trimmed the same way because both got a comma together.
        // With nothing ticked, both stay empty and are returned as empty strings.
        if (shopId.length() > 0) {
            shopId = shopId.substring(0, shopId.length() - 1);
            shopName = shopName.substring(0, shopName.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("name", shopName);
        intent.putExtra("id", shopId);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
