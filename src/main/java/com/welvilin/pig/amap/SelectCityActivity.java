/*
 * Builds a city list screen. initView shows the "locCity" extra above a ListView backed by cities,
 * initData fetches the city names on an io thread and fills cities on the main thread, and a tap
 * runs onCityPicked. The call order in onCreate matters, because the fetch callback uses adapter,
 * which initView creates. onCityPicked handles every tap and is protected, so Select2CityActivity
 * can override it to send the city elsewhere.
 */
package com.welvilin.pig.amap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getProjectCities;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker: lists the cities that the backend names (getProjectCities) under the current city
 * from the "locCity" extra. A tap hands the city back as the "chengshi" extra with RESULT_OK;
 * opened without a result request (the home page), it becomes TApplication.ALLCITY, which the
 * home page shows on its return.
 */
public class SelectCityActivity extends BaseActivity {

    /**
     * This list is shared with the ArrayAdapter, which keeps it as its data; clearing it,
     * refilling it and notifying is how the rows change.
     */
    private final List<String> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_city);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setTitle("选择城市");
        hidebtn_right();
        setContent_color(Color.parseColor("#f6f6f6"));
    }

    private void initView() {
        TextView current = findViewById(R.id.select_city_current);
        String locCity = getIntent().getStringExtra("locCity");
        // An absent or empty extra hides the line, rather than showing the prefix with no city
        // after it.
        if (locCity == null || "".equals(locCity)) {
            current.setVisibility(View.GONE);
        } else {
            current.setText("当前城市：" + locCity);
        }
        ListView list = findViewById(R.id.select_city_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cities);
        list.setAdapter(adapter);
        // No header is added to the list, so the click position maps straight to an index in
        // cities.
        list.setOnItemClickListener((parent, view, position, id) -> onCityPicked(cities.get(position)));
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getProjectCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectCities>() {
                    @Override
                    public void onNext(getProjectCities result) {
                        // Only code 0 with non-null datas counts as success. Any other result
                        // keeps the current list and shows an error toast.
                        if (result.getCode() == 0 && result.getDatas() != null) {
                            cities.clear();
                            // The list is replaced rather than appended to, so a repeated result
                            // does not duplicate cities.
                            cities.addAll(result.getDatas());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(SelectCityActivity.this, "城市加载失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request or parse failure ends here; the list stays as it was.
                        Toasty.error(SelectCityActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    protected void onCityPicked(String city) {
        // getCallingActivity is null when the screen was opened with startActivity rather than
        // startActivityForResult, and only in that case is the global city written.
        if (getCallingActivity() == null) {
            TApplication.ALLCITY = city;
        }
        Intent data = new Intent();
        data.putExtra("chengshi", city);
        // The result is set in both cases; a caller that made no result request simply never
        // receives it.
        setResult(RESULT_OK, data);
        finish();
    }
}
