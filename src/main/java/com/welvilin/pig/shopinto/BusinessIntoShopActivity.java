/*
 * Shows a horizontal row of tags above a paged vertical list of shops, with both loaded over HTTP
 * through RxJava. onCreate binds the views, sets up both lists and their handlers, and then
 * fetches the tags; the first tag's id drives the first list request. Tag taps, search
 * submissions, pull-to-refresh and load-more each set keyWord, tagId or pageIndex and then call
 * initData. initData appends a page to the list, or replaces the list when the page is 1. All
 * requests share one CompositeDisposable, which onDestroy disposes so pending responses are
 * dropped.
 */
package com.welvilin.pig.shopinto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.BusIntoAdapter;
import com.welvilin.pig.adapter.BusShopTagAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getMerchantSeeShopList;
import com.welvilin.pig.service.result.getTerritories;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BusinessIntoShopActivity extends BaseQActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;

    /**
     * The adapters are built over listData and taglistData. Those lists are only changed in place,
     * followed by notifyDataSetChanged, so assigning a new list object would leave the adapters
     * showing the old one.
     */
    BusShopTagAdapter busShopTagAdapter;
    BusIntoAdapter busIntoAdapter;
    /**
     * Sent with every list request. It is set from the search box on submit and reset to empty
     * when a tag is picked.
     */
    String keyWord = "";
    /**
     * The page number starts at 1. loadMore increments it; refresh, search and tag picks reset it
     * to 1. initData's callbacks roll it back after an empty or failed later page.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Stays 0 until the tag list arrives. After that it is the id of the selected tag.
     */
    int tagId = 0;
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();
    List<getTerritories.DatasBean> taglistData = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    // Advanced whenever a first-page request starts; responses from an older value are ignored.
    private int listGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_business_into_shop);
        ButterKnife.bind(this);

        initTitle();
        initView();

        initTag();

    }

    /**
     * Runs once from onCreate. On success it replaces the tags, selects the first one and starts
     * the first list request; on failure it only shows a toast, so no list is ever requested.
     */
    private void initTag() {
        disposables.add(HttpServiceClientJava.getInstance().getTerritories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getTerritories>() {
                    @Override
                    public void onNext(getTerritories model) {
                        if (model.getCode() == 0){
                            taglistData.clear();
                            for (int i = 0; i < model.getDatas().size(); i++) {
                                taglistData.add(model.getDatas().get(i));
                            }
                            // The first tag becomes the default filter, and the list is loaded for
                            // it before the tag row is refreshed.
                            tagId = model.getDatas().get(0).getId();
                            initData(tagId);
                            busShopTagAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(BusinessIntoShopActivity.this,model.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BusinessIntoShopActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initData(int tagId) {
        // page keeps the value of pageIndex at request time, because more loadMore or refresh
        // calls can change pageIndex before this response arrives.
        final int page = pageIndex;
        // Only first-page requests advance the generation. Load-more responses in the same
        // generation therefore still apply, but they are dropped once a new first page has been
        // requested. Example: page 3 is in flight, the user refreshes, and the late page-3
        // response is ignored.
        if (1 == page) {
            listGeneration++;
        }
        final int generation = listGeneration;
        disposables.add(HttpServiceClientJava.getInstance().getMerchantSeeShopList(keyWord,tagId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getMerchantSeeShopList>() {
                    @Override
                    public void onNext(getMerchantSeeShopList model) {
                        if (generation != listGeneration) {
                            return;
                        }
                        // A non-zero code means the server refused the request. The list stays as
                        // it is and pageIndex is not rolled back.
                        if (model.getCode() == 0){
                            // The list is cleared when the response arrives rather than when the
                            // request is sent, so the old rows stay visible until the new first
                            // page replaces them.
                            if (1 == page){
                                listData.clear();
                            }
                            // An empty later page steps pageIndex back, as long as nothing has
                            // moved it since the request. Example: page 3 comes back empty,
                            // pageIndex returns to 2, and the next loadMore asks for page 3 again.
                            if (model.getDatas().size() == 0 && page > 1 && pageIndex == page) {
                                pageIndex = page - 1;
                            }
                            // The no-data image appears only for an empty first page. An empty
                            // later page leaves it as it was.
                            if (model.getDatas().size() == 0 && 1 == page){
                                noData.setVisibility(View.VISIBLE);
                            } else if (model.getDatas().size() > 0) {
                                noData.setVisibility(View.GONE);
                            }
                            for (int i = 0; i < model.getDatas().size(); i++) {
                                listData.add(model.getDatas().get(i));
                            }
                            busIntoAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(BusinessIntoShopActivity.this,model.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed later page gets the same rollback as an empty one. A failed
                        // first page changes nothing except showing the toast.
                        if (generation == listGeneration && page > 1 && pageIndex == page) {
                            pageIndex = page - 1;
                        }
                        Toast.makeText(BusinessIntoShopActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // The tag row scrolls sideways; the shop list below uses a vertical layout.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(mLayoutManager);
        busShopTagAdapter = new BusShopTagAdapter(this,taglistData);
        tagListview.setAdapter(busShopTagAdapter);
        busShopTagAdapter.setOnItemClickListener(new BusShopTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                busShopTagAdapter.setPos(position);
                // Picking a tag clears the search box and its keyword.
                search.setText("");
                keyWord = "";
                // The keyword is cleared first, so the request for this tag is sent without the
                // previous search text.
                tagId = taglistData.get(position).getId();
                pageIndex = 1;
                initData(tagId);

            }
        });

        listview.setLayoutManager(new LinearLayoutManager(this));
        busIntoAdapter = new BusIntoAdapter(this,listData);
        listview.setAdapter(busIntoAdapter);
        // i indexes listData. The detail URL carries the current uid and the tapped shop's id.
        busIntoAdapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(this,WebDetailsActivity.class);
            intent.putExtra("title","探店详情");
            intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/toMerchantSeeShopDetailPage?uid="+ UserInfoUtil.getUid(this) + "&mId=" + listData.get(i).getId());
            startActivity(intent);
        });

        PullToRefreshLayout p = (PullToRefreshLayout) this.findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                pageIndex = 1;
                initData(tagId);
                // The refresh indicator closes after a fixed second, whether or not the response
                // has arrived by then.
                new Handler().postDelayed(() -> {
                    p.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request; initData's callbacks undo the increment
                // if that page comes back empty or fails.
                pageIndex = pageIndex + 1;
                initData(tagId);
                //结束加载更多(结束动画)
                new Handler().postDelayed(p::finishLoadMore, 1000);
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(search);
                    //在这里写搜索的操作,一般都是网络请求数据
                    pageIndex = 1;
                    // tagId is left as it is, so the search runs within the currently selected
                    // tag.
                    keyWord = search.getText().toString();
                    initData(tagId);

                    return true;
                }
                return false;
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public void hideKeyboard(View v) {
        InputMethodManager mInputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops delivery of responses that would touch views or
        // adapters during teardown.
        disposables.dispose();
        super.onDestroy();
    }

    private void initTitle() {
        hideTitleView();
        setContent_color(Color.parseColor("#ffffff"));
    }

    @OnClick({R.id.back, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                HelpUtils.startActivityNoFinsh(this, BusShopSendActivity.class);
                break;
        }
    }
}
