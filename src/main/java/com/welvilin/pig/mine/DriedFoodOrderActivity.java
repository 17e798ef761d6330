/*
 * Sets up the order list screen: content layout, bound RecyclerView, title and back button. It
 * attaches a FoodOrderAdapter built from the context alone, with a vertical LinearLayoutManager.
 * The activity itself makes no request and passes no list to the adapter.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.FoodOrderAdapter;

public class DriedFoodOrderActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    FoodOrderAdapter foodOrderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_dried_food_order);
        ButterKnife.bind(this);
        initTitle();
        init();
    }

    private void init() {
        listview.setLayoutManager(new LinearLayoutManager(DriedFoodOrderActivity.this));
        // The adapter receives only the context, so whatever rows it shows come from inside
        // FoodOrderAdapter.
        foodOrderAdapter = new FoodOrderAdapter(DriedFoodOrderActivity.this);
        listview.setAdapter(foodOrderAdapter);

    }

    private void initTitle() {
        setTitle("干货订单");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }
}
