/*
 * Lets the user pick a top-level goods category and hands it back to the calling screen as an
 * activity result. onCreate binds the views, builds the list over the shared listData, then
 * requests the root goods types. Every entry except the one named "全部" is appended on the main
 * thread, and the adapter is then refreshed. A tap returns the chosen name and id under
 * "shangjialeimu" and "shangjialeimuid" with RESULT_OK and closes the screen.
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
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
商家类目
 */
public class BusShopSelectModeParActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;

    /**
     * Shared with the adapter, so it is filled in place rather than replaced, and rows follow its
     * order.
     */
    List<getRootGoodsType.DatasBean> listData = new ArrayList<>();

    BusShopSelectModelParAdapter busShopSelectModelParAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bus_shop_select_mode_par);
        ButterKnife.bind(this);
        initTitle();
        // The adapter must exist before the response arrives, so initView runs ahead of initData.
        initView();
        initData();
    }

    private void initData() {
        // Fetching happens on an io thread and results are observed on the main thread, where
        // views may be changed.
        HttpServiceClientJava.getInstance().getRootGoodsType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getRootGoodsType>() {
                    @Override
                    public void onNext(getRootGoodsType getRootGoodsType) {
                        if (getRootGoodsType.getCode() == 0) {
                            for (int i = 0; i < getRootGoodsType.getDatas().size(); i++) {
                                // Skips the catch-all entry; for example, three returned types,
                                // one of them "全部", give two rows, so list positions never include
                                // it.
                                if(!"全部".equals(getRootGoodsType.getDatas().get(i).getName())){
                                    listData.add(getRootGoodsType.getDatas().get(i));
                                }
                            }
                            busShopSelectModelParAdapter.notifyDataSetChanged();
                        } else {
                            // A nonzero code shows the server's desc and adds nothing to the list.
                            Toasty.error(BusShopSelectModeParActivity.this, getRootGoodsType.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show the exception message instead.
                        Toasty.error(BusShopSelectModeParActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        busShopSelectModelParAdapter = new BusShopSelectModelParAdapter(this, listData);
        listview.setAdapter(busShopSelectModelParAdapter);
        busShopSelectModelParAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent = new Intent();
            intent.putExtra("shangjialeimu", "" + listData.get(pos).getName());
            // The id is sent as a string, so the caller has to convert it back if it needs a
            // number.
            intent.putExtra("shangjialeimuid", "" + listData.get(pos).getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("选择");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Leaving through the back menu sets no result, so the caller sees RESULT_CANCELED.
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
