/*
 * Shows a fixed list of options chosen by the "state" extra and returns the one the user taps.
 * onCreate picks the option array for state 0, 1 or 2 before init builds the adapter from it.
 * Tapping a row finishes with RESULT_OK, returning the option text as "data" and its index as a
 * string as "id".
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.ClassFanceAdapter;

public class FanceNumActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    String[] fanceBean;
    ClassFanceAdapter adapter;
    int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_fance_num);
        ButterKnife.bind(this);
        // A missing extra yields -1, which matches none of the branches below.
        state = getIntent().getIntExtra("state", -1);
        if (state == 0) {
            fanceBean = new String[]{"不限", "1万以下", "1-5万", "5-10万", "10-30万", "30-50万", "50-100万", "100万以上"};
        } else if (1 == state) {
            fanceBean = new String[]{"不限", "18岁以下", "18-30岁", "30-50岁", "50岁以上"};
        } else if (2 == state) {
            fanceBean = new String[]{"MCN机构", "网红个人"};
        }

        initTitle();
        init();
    }

    private void init() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClassFanceAdapter(this, fanceBean);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("data", fanceBean[position]);
            // The index is sent as a string, so tapping the third row returns "2".
            intent.putExtra("id", position + "");
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initTitle() {
        // Only states 0 and 1 set a title here; state 2 leaves the title unchanged.
        if (state == 0) {
            setTitle("粉丝量");
        } else if (1 == state) {
            setTitle("年龄");
        }
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(view -> finish());

    }
}
