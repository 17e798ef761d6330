/*
 * Lets the user pick one child goods type under the parent whose id arrives in the "id" intent
 * extra, and hands the pick back to the calling screen as an activity result. onCreate binds the
 * views, builds the list over the shared listData, then starts the request. The response fills
 * listData on the main thread and refreshes the adapter. A tap returns the chosen name and id
 * under "leixing" and "leixingid" with RESULT_OK and closes the screen.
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
import com.welvilin.pig.adapter.BusShopSelectModelParAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getRootGoodsType;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
选择类型
 */
public class BusShopSelectModeActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Read once in onCreate before initData sends it; a missing extra leaves it null and it is
     * passed to getChildrenGoodsType unchanged.
     */
    String id;
    /**
     * The adapter is built over this same list, so results are appended in place and become
     * visible only after notifyDataSetChanged.
     */
    List<getRootGoodsType.DatasBean> listData = new ArrayList<>();

    BusShopSelectModelParAdapter busShopSelectModelParAdapter;

    Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bus_shop_select_mode);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        initTitle();
        // initView must run before initData so the adapter exists when onNext calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        // The request runs on an io thread while callbacks arrive on the main thread, because they
        // touch the adapter and show toasts.
        disposable = HttpServiceClientJava.getInstance().getChildrenGoodsType(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getRootGoodsType>() {
                    @Override
                    public void onNext(getRootGoodsType getRootGoodsType) {
                        // Code 0 means success; any other code shows desc as an error toast and
                        // leaves the list as it was.
                        if (getRootGoodsType.getCode() == 0) {
                            for (int i = 0; i < getRootGoodsType.getDatas().size(); i++) {
                                listData.add(getRootGoodsType.getDatas().get(i));
                            }
                            busShopSelectModelParAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(BusShopSelectModeActivity.this, getRootGoodsType.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BusShopSelectModeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        busShopSelectModelParAdapter = new BusShopSelectModelParAdapter(this, listData);
        listview.setAdapter(busShopSelectModelParAdapter);
        busShopSelectModelParAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent();
            // Concatenating with "" turns the values into strings, so a null name or id arrives as
            // the text "null".
            intent.putExtra("leixing", "" + listData.get(pos).getName());
            intent.putExtra("leixingid", "" + listData.get(pos).getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("选择类型");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Going back this way never calls setResult, so the caller receives RESULT_CANCELED and no
        // extras.
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
