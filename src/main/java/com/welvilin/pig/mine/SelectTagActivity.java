/*
 * Lets the user pick interest tags from a server list, then returns the chosen ids and names to
 * the caller as comma-joined strings. onCreate builds the three-column grid and its adapter over
 * listData before initData fetches the labels, so the adapter holds the same list object that the
 * network callback refills. The ok button reads the adapter's checkbox flags by position and pairs
 * each true flag with the listData entry at the same index, then finishes with RESULT_OK. The back
 * and skip menus finish without setting a result.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.LikeTagAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.TagResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectTagActivity extends BaseActivity {

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Created in initView; onNext uses it, so initView has to run before initData's response can
     * arrive.
     */
    LikeTagAdapter likeTagAdapter = null;
    /**
     * Changed in place and never reassigned, because the adapter keeps a reference to this exact
     * list.
     */
    List<TagResult.DatasBean> listData = new ArrayList<>();
    /**
     * Both strings start empty so the first appended value has no leading comma; they are built
     * only in onViewClicked.
     */
    String shopId = "";
    String shopName = "";
    /**
     * The pending label request; disposed in onDestroy so its callbacks stop once the screen is gone.
     */
    private DisposableObserver<TagResult> labelObserver = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_select_tag);
        ButterKnife.bind(this);
        initTitle();
        // initView runs before initData so the adapter exists when the labels come back.
        initView();
        initData();
    }

    private void initData() {
        labelObserver = HttpServiceClientJava.getInstance()
                .findLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TagResult>() {
                    @Override
                    public void onNext(TagResult result) {
                        if (result.getCode() == 0) {
                            // Clearing before the refill keeps a repeated response from listing
                            // every tag twice.
                            listData.clear();
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            likeTagAdapter.notifyDataSetChanged();
                            likeTagAdapter.setData();
                        } else {
                            Toast.makeText(SelectTagActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SelectTagActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (labelObserver != null) {
            labelObserver.dispose();
        }
        super.onDestroy();
    }

    private void initView() {
        // Three tags per row.
        listview.setLayoutManager(new GridLayoutManager(this, 3));
        likeTagAdapter = new LikeTagAdapter(this, listData);
        listview.setAdapter(likeTagAdapter);
    }

    private void initTitle() {
        setTitle("选择感兴趣的标签");
        setContent_color(Color.parseColor("#000000"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
        // Skip finishes without calling setResult, so the caller gets the default RESULT_CANCELED
        // and no tag extras.
        getRightMenu().setText("跳过");
        getRightMenu().setOnClickListener(view -> {
            finish();
        });
    }

    @OnClick(R.id.ok)
    public void onViewClicked() {
        // Position i in the checkbox list must match position i in listData, since flags and tags
        // are paired only by index.
        for (int i = 0; i < likeTagAdapter.getCBList().size(); i++) {
            if (likeTagAdapter.getCBList().get(i)) {
                // Each checked tag appends its value and a comma: checked ids 4 and 9 give "4,9,"
                // and the names grow the same way.
                shopId = shopId + listData.get(i).getId() + ",";
                shopName = shopName + listData.get(i).getLabelName() + ",";
            }
        }
        // Both strings grow together, so one length check trims the trailing comma from both
        // ("4,9," becomes "4,9"). When nothing is checked, the caller receives two empty strings.
        if (shopId.length() > 0) {
            shopId = shopId.substring(0, shopId.length() - 1);
            shopName = shopName.substring(0, shopName.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("tagName", shopName);
        intent.putExtra("tagId", shopId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
