/*
 * Picks the merchant's field (领域) for BissnessEditInfomationActivity, which opens it without a
 * result request: it lists the fields that TerraceList serves, and a tap writes the chosen one into
 * the open editor (its public TerritoryID, TerritoryName and tvLingyu) and closes.
 */
package com.welvilin.pig;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.bissness.BissnessEditInfomationActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.TerraceResult;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectTerritoryActivity extends BaseQActivity {

    @BindView(R.id.listview)
    ListView listview;

    /**
     * Kept in step with the adapter's names: onNext fills both in one loop, so row i of the list
     * view is listData entry i, which the item click reads by position.
     */
    List<TerraceResult.DatasBean.TerritorysBean> listData = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated into the base's content frame before ButterKnife.bind, or
        // the required listview lookup finds nothing and throws.
        setContentLayout(R.layout.activity_select_territory);
        ButterKnife.bind(this);
        setTitle("选择领域");
        // #f6f6f6 has a weighted brightness of 246 × 1000 = 246000, above isDark's 128000, so the
        // bar texts stay dark and the status bar gets dark icons.
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // The editor is reached through its static field, not through a result; if it is gone
            // or finishing, the choice is dropped, and the screen closes either way.
            BissnessEditInfomationActivity editor = BissnessEditInfomationActivity.getInstance;
            if (editor != null && !editor.isFinishing()) {
                // Concatenating with "" stores the ID as text.
                editor.TerritoryID = "" + listData.get(position).getID();
                editor.TerritoryName = listData.get(position).getTerritoryName();
                editor.tvLingyu.setText(editor.TerritoryName);
            }
            finish();
        });
        initData();
    }

    private void initData() {
        // The request runs on an io thread and its result is handled on the main thread, where the
        // adapter may be changed.
        HttpServiceClientJava.getInstance().TerraceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TerraceResult>() {
                    @Override
                    public void onNext(TerraceResult result) {
                        if (result.getCode() == 0) {
                            // Both lists are cleared together so a reload neither repeats rows nor
                            // lets their positions drift apart.
                            listData.clear();
                            adapter.clear();
                            for (TerraceResult.DatasBean.TerritorysBean bean : result.getDatas().getTerritorys()) {
                                listData.add(bean);
                                adapter.add(bean.getTerritoryName());
                            }
                        } else {
                            // A non-zero code leaves the list as it was and shows the server's
                            // desc.
                            Toasty.error(SelectTerritoryActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SelectTerritoryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
