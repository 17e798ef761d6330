/*
 * Lets the user pick a category from the list returned by getDryCargoList and hands the choice
 * back to the calling screen. onCreate binds the RecyclerView, attaches DriedFoodLeimAdapter over
 * listData and then fetches once; a successful response is appended and the adapter notified.
 * Tapping an item returns its name and id as string extras with RESULT_OK and closes the screen.
 * Leaving through the back button finishes without setting a result, so the caller sees
 * RESULT_CANCELED.
 */
package com.welvilin.pig.mine;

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
import com.welvilin.pig.adapter.DriedFoodLeimAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getDryCargoList;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriedFoodClassifyActivity extends BaseActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    DriedFoodLeimAdapter driedFoodLeimAdapter;
    /**
     * Shared with DriedFoodLeimAdapter from initView onward; it is filled only by the single fetch
     * in initData.
     */
    List<getDryCargoList.DatasBean> listData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dried_food_classify);
        StatusBarCompat.setStatusBarColor(DriedFoodClassifyActivity.this, ContextCompat.getColor(DriedFoodClassifyActivity.this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initData() {
        // Runs the request on an io thread and delivers the result on the main thread, where the
        // list and adapter may be touched.
        HttpServiceClientJava.getInstance().getDryCargoList().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getDryCargoList>() {
            @Override
            public void onNext(getDryCargoList t) {
                // Code 0 is success; items are appended without clearing, as this fetch runs once
                // per screen.
                if (t.getCode()==0){
                    for (int i=0;i<t.getDatas().size();i++){
                        listData.add(t.getDatas().get(i));
                    }
                    driedFoodLeimAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code shows the server's desc; the list stays empty.
                    Toasty.error(DriedFoodClassifyActivity.this,t.getDesc(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(DriedFoodClassifyActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(DriedFoodClassifyActivity.this));
        driedFoodLeimAdapter=new DriedFoodLeimAdapter(DriedFoodClassifyActivity.this,listData);
        listview.setAdapter(driedFoodLeimAdapter);
        // pos indexes listData directly, so the adapter's positions must match the list order.
        driedFoodLeimAdapter.setOnItemClickListener((view, pos) -> {
            Intent intent=new Intent();
            // Both values are turned into strings by concatenation, so the caller reads them as
            // string extras.
            intent.putExtra("name",""+listData.get(pos).getName());
            intent.putExtra("id",""+listData.get(pos).getId());
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    private void initTitle() {
        setTitle("选择干货类目");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Finishing here sets no result.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }
}
