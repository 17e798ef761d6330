/*
 * Picks the project type of a shop-opening request (MineActivity's shop recommendation and
 * RedCustomSendActivity): lists the root goods types, leaving out the catch-all "全部", and hands
 * the tapped one back as "modelid" and "modelname" with RESULT_OK. Back sets no result.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getRootGoodsType;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseQActivity, which supplies the framed content area, title and back button used in
 * onCreate.
 */
public class SelectShopModelActivity extends BaseQActivity {

    @BindView(R.id.listview)
    ListView listview;

    /**
     * listData and adapter run in parallel: row i of the adapter shows the name of listData
     * element i. Both are filled in the same loop with the same filter, and the click handler
     * relies on this to map a row position back to its bean.
     */
    List<getRootGoodsType.DatasBean> listData = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_shop_model);
        ButterKnife.bind(this);
        setTitle("选择项目");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        // The adapter gets its own empty list and is filled through add, which refreshes the
        // ListView by itself.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listview.setAdapter(adapter);
        // The list position indexes listData directly. For example, with types [全部, A, B], row 0
        // is A, because 全部 was never added.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Concatenating with "" turns the id into a String whatever its type, and a null id
            // becomes the text "null".
            intent.putExtra("modelid", "" + listData.get(position).getId());
            intent.putExtra("modelname", "" + listData.get(position).getName());
            // The result is set before finish so that the calling screen receives RESULT_OK with
            // both extras.
            setResult(RESULT_OK, intent);
            finish();
        });
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getRootGoodsType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getRootGoodsType>() {
                    @Override
                    public void onNext(getRootGoodsType result) {
                        if (result.getCode() == 0) {
                            listData.clear();
                            // Both collections are cleared together to keep their indexes aligned.
                            adapter.clear();
                            for (getRootGoodsType.DatasBean bean : result.getDatas()) {
                                // The constant is on the left, so a null name does not throw and
                                // is kept.
                                if (!"全部".equals(bean.getName())) {
                                    listData.add(bean);
                                    adapter.add(bean.getName());
                                }
                            }
                        } else {
                            // On a nonzero code the old rows stay and only the server's desc is
                            // shown.
                            Toasty.error(SelectShopModelActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors show their message, and the list is left
                        // untouched.
                        Toasty.error(SelectShopModelActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
