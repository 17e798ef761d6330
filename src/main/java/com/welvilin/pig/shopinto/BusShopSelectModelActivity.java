/*
 * Lets the user pick one platform requirement from the territories list and hands it back to the
 * calling screen as an activity result. onCreate binds the views, builds the list and its adapter
 * over the shared listData, then requests the territories. The response is appended on the main
 * thread and the adapter is refreshed. A tap returns the entry's terraceName and id under
 * "pingtaiyaoqiu" and "pingtaiyaoqiuid" with RESULT_OK and closes the screen.
 */
package com.welvilin.pig.shopinto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.BusShopSelectModelAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getTerritories;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
选择平台要求
 */
public class BusShopSelectModelActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * The adapter reads this same list, so entries appended in onNext show after
     * notifyDataSetChanged.
     */
    List<getTerritories.DatasBean> listData = new ArrayList<>();

    BusShopSelectModelAdapter busShopSelectModelParAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bus_shop_select_model);
        ButterKnife.bind(this);
        initTitle();
        initView();
        // initData comes last so the adapter it refreshes is already attached.
        initData();
    }

    private void initData() {
        // Network work runs on an io thread while callbacks run on the main thread for view
        // updates.
        HttpServiceClientJava.getInstance().getTerritories().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getTerritories>() {
                    @Override
                    public void onNext(getTerritories getTerritories) {
                        // Only code 0 fills the list; every entry is appended in server order with
                        // no filtering.
                        if (getTerritories.getCode() == 0) {
                            for (int i = 0; i < getTerritories.getDatas().size(); i++) {
                                listData.add(getTerritories.getDatas().get(i));
                            }
                            busShopSelectModelParAdapter.notifyDataSetChanged();
                        } else {
                            // Other codes surface the server's desc as an error toast.
                            Toasty.error(BusShopSelectModelActivity.this, getTerritories.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BusShopSelectModelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        busShopSelectModelParAdapter = new BusShopSelectModelAdapter(this, listData);
        listview.setAdapter(busShopSelectModelParAdapter);
        busShopSelectModelParAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent();
            // The label shown to the caller comes from getTerraceName rather than a name field;
            // null values become the text "null".
            intent.putExtra("pingtaiyaoqiu", "" + listData.get(pos).getTerraceName());
            intent.putExtra("pingtaiyaoqiuid", "" + listData.get(pos).getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("平台要求");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Back closes without setResult, giving the caller RESULT_CANCELED.
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
