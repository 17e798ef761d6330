/*
 * Shows a paged list of dry-goods items filtered by category tag, search keyword and the orderType
 * from the launching Intent. onCreate reads orderType and tagId, sets the header text and builds
 * two RecyclerViews whose adapters share taglistData and datasBeanList by reference. It then loads
 * the tags, and only after they arrive does it fetch the first page of items. Tag taps and keyword
 * searches both reset state to page 1 and go through initListData, which reads the shared fields
 * keywordStr, pageIndex, pageSize and orderType. Tapping an item opens either a course page or an
 * article web page, depending on its type.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.adapter.BigClassTagAdapter;
import com.welvilin.pig.adapter.DriedFoodListAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.dryCargogetDryCargoList;
import com.welvilin.pig.service.result.getDryCargoList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DriedFoodListActivity extends AppCompatActivity {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.btn_red_into)
    ImageView btnRedInto;
    BigClassTagAdapter bigClassTagAdapter;
    DriedFoodListAdapter driedFoodListAdapter;
    /**
     * Tag id "0" is the synthetic "all" entry. The value must parse as an integer because
     * initListData passes it through Integer.valueOf.
     */
    String tagId = "0";
    /**
     * The tag adapter holds this same list, so it is filled in place instead of being replaced.
     */
    List<getDryCargoList.DatasBean> taglistData = new ArrayList<>();
    /**
     * A value of 1 marks the first page: the list is cleared before new items go in, and an empty
     * reply shows the no-data image.
     */
    int pageIndex = 1;
    int pageSize = 20;
    String keywordStr = "";
    String orderType = "0";
    /**
     * The item adapter reads this same list, so the list is edited in place and the adapter is
     * then notified.
     */
    List<dryCargogetDryCargoList.DatasBean> datasBeanList = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dried_food_list);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        orderType = getIntent().getStringExtra("orderType");
        tagId = getIntent().getStringExtra("tagId");
        // A missing or empty tagId falls back to "0", which selects the "all" tag inserted at
        // index 0.
        if (tagId == null || "".equals(tagId)) {
            tagId = "0";
        }
        // orderType picks the header text. For example, "2" gives 热门专区, and any value other than
        // "1" to "4" gives 干货列表.
        switch (orderType) {
            case "1":
                back.setText("最新专区");
                break;
            case "2":
                back.setText("热门专区");
                break;
            case "3":
                back.setText("打赏专区");
                break;
            case "4":
                back.setText("创业专区");
                break;
            default:
                back.setText("干货列表");
        }
        // initView must run first so both adapters exist before the tag reply calls setPos and the
        // item reply notifies the list adapter.
        initView();
        initData();
    }

    private void initData() {
        HttpServiceClientJava.getInstance().getDryCargoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getDryCargoList>() {
                    @Override
                    public void onNext(getDryCargoList value) {
                        if (value.getCode() == 0) {
                            // Server tags are copied first; then a synthetic "all" tag with id "0"
                            // is put at index 0, so index 0 always means no tag filter.
                            for (int i = 0; i < value.getDatas().size(); i++) {
                                taglistData.add(value.getDatas().get(i));
                            }
                            getDryCargoList.DatasBean datasBean = new getDryCargoList.DatasBean();
                            datasBean.setId("0");
                            datasBean.setName("全部");
                            taglistData.add(0, datasBean);
                            // Looks for the tag whose id matches tagId and highlights it. For a
                            // match past index 4 (say index 6), the strip scrolls to the last tag
                            // instead of to the match, so a tag near the end stays in view.
                            for (int i = 0; i < taglistData.size(); i++) {
                                if (tagId.equals(taglistData.get(i).getId())) {
                                    bigClassTagAdapter.setPos(i);
                                    if (i > 4) {
                                        tagListview.scrollToPosition(bigClassTagAdapter.getItemCount() - 1);
                                    }
                                }
                            }

                            // Items are requested only after tags load successfully; a tag error
                            // leaves the item list empty.
                            initListData(tagId);
                        } else {
                            Toasty.error(DriedFoodListActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        Toasty.error(DriedFoodListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initListData(String tagId) {
        // Sends the uid, current keyword, tag id as an integer, page number, page size and
        // orderType. A non-numeric tagId throws here before any request is made.
        HttpServiceClientJava.getInstance().dryCargogetDryCargoList(UserInfoUtil.getUid(DriedFoodListActivity.this), keywordStr, Integer.valueOf(tagId), pageIndex, pageSize, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<dryCargogetDryCargoList>() {
                    @Override
                    public void onNext(dryCargogetDryCargoList value) {
                        if (value.getCode() == 0) {
                            // Page 1 replaces the current items; any other page is added after
                            // them.
                            if (1 == pageIndex) {
                                datasBeanList.clear();
                            }
                            // The empty-state image appears only when the first page comes back
                            // empty. An empty later page leaves it as it was, and any non-empty
                            // page hides it.
                            if (value.getDatas().size() == 0 && 1 == pageIndex) {
                                noData.setVisibility(View.VISIBLE);
                            } else if (value.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < value.getDatas().size(); i++) {
                                datasBeanList.add(value.getDatas().get(i));
                            }
                            // A full data-set refresh, because both clearing and appending can
                            // change every position.
                            driedFoodListAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(DriedFoodListActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(DriedFoodListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(linearLayoutManager);
        //标签数据显示
        bigClassTagAdapter = new BigClassTagAdapter(this, taglistData);
        tagListview.setAdapter(bigClassTagAdapter);
        // Choosing a tag clears the search box and keyword and returns to page 1. A tag filter and
        // a keyword search are therefore never combined.
        bigClassTagAdapter.setOnItemClickListener((v1, position) -> {
            bigClassTagAdapter.setPos(position);
            tagId = taglistData.get(position).getId();
            search.setText("");
            keywordStr = "";
            pageIndex = 1;
            initListData(tagId);
        });
        listview.setLayoutManager(new LinearLayoutManager(this));
        driedFoodListAdapter = new DriedFoodListAdapter(this, datasBeanList);
        listview.setAdapter(driedFoodListAdapter);
        driedFoodListAdapter.setOnItemClickListener(new DriedFoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // dryCargoType 1 opens the course detail with the id as a string. Type 2 opens an
                // article page whose URL is URLRoot plus the aid and the current uid. Any other
                // type does nothing.
                switch (datasBeanList.get(position).getDryCargoType()) {
                    case 1:
                        //课程
                        Intent intent = new Intent(DriedFoodListActivity.this, ClassDetailsActivity.class);
                        intent.putExtra("id", datasBeanList.get(position).getId() + "");
                        startActivity(intent);
                        break;
                    case 2:
                        //文章
                        intent = new Intent(DriedFoodListActivity.this, TextDetailsWebActivity.class);
                        intent.putExtra("title", "文章详情");
                        intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleDetailPage?aid=" + datasBeanList.get(position).getId() + "&uid=" + UserInfoUtil.getUid(DriedFoodListActivity.this));
                        startActivity(intent);
                        break;
                }
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索隐藏软件
                    hideKeyboard(search);
                    pageIndex = 1;
                    // A search resets the tag to "0" and highlights the "all" entry, so a keyword
                    // always searches across every tag.
                    tagId = "0";
                    keywordStr = search.getText().toString();
                    initListData("0");
                    bigClassTagAdapter.setPos(0);

                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 关闭软键盘
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void hideKeyboard(View view) {
        // Hiding uses the given view's window token, so the view has to be attached to the window
        // for this to have an effect.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.btn_red_into)
    public void onViewClicked() {
        // The customer-service button opens a web page at Context.CALL_URL under a fixed title.
        Intent intent =new Intent(this, WebDetailsKefuActivity.class);
        intent.putExtra("url", Context.CALL_URL);
        intent.putExtra("title","在线客服");
        startActivity(intent);
    }
}
