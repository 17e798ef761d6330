/*
 * Shows a list of shop entries filtered by a tag and an optional keyword, with pull-to-refresh and
 * paging. onCreate binds the views and builds both adapters in initView. initTag then fetches the
 * tags and, if any exist, selects the first and requests its first page through initData. Tag
 * taps, the search key, refresh and load-more all go through initData, which reads the shared
 * fields pageIndex, pageSize, keyWord and tagId when it builds the request. Both adapters hold the
 * same list objects as the activity, so results are applied by changing those lists in place and
 * calling notifyDataSetChanged.
 */
package com.welvilin.pig.shopinto;

import android.content.Context;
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
import com.welvilin.pig.adapter.BusShopTagAdapter;
import com.welvilin.pig.adapter.RedIntoAdapter;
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

public class RedIntoShopActivity extends BaseQActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.send)
    ImageView send;
    /**
     * One-based page number for the next list request; 1 means the response replaces the list
     * instead of being appended.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Id of the selected tag; 0 until initTag gets tags. initData ignores responses made for any
     * other tag.
     */
    int tagId = 0;
    /**
     * Sent with every list request, and changed by the search action. Choosing a tag clears
     * both the box and this value.
     */
    String keyWord = "";
    /**
     * The adapters are built over listData and taglistData themselves, so those lists must be
     * cleared and refilled in place, never reassigned.
     */
    RedIntoAdapter redIntoAdapter;
    BusShopTagAdapter busShopTagAdapter;
    List<getMerchantSeeShopList.DatasBean> listData = new ArrayList<>();
    List<getTerritories.DatasBean> taglistData = new ArrayList<>();
    /**
     * Holds every in-flight request so onDestroy can cancel them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Main-thread handler used only to end the refresh and load-more animations after a fixed
     * delay.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_into_shop);
        ButterKnife.bind(this);
        // initView must run before initTag, because the tag response uses busShopTagAdapter and
        // may call initData, which uses redIntoAdapter.
        initTitle();
        initView();
        initTag();
    }

    /**
     * Loads the tag row once. On code 0 the tag list is replaced, the first tag becomes tagId and
     * its first page is requested. With an empty tag result no list request is made and the shop
     * list stays empty. Any other code shows the server's description.
     */
    private void initTag() {
        disposables.add(HttpServiceClientJava.getInstance().getTerritories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getTerritories>() {
                    @Override
                    public void onNext(getTerritories getTerritories) {
                        if (getTerritories.getCode() == 0) {
                            taglistData.clear();
                            for (int i = 0; i < getTerritories.getDatas().size(); i++) {
                                taglistData.add(getTerritories.getDatas().get(i));
                            }
                            if (!getTerritories.getDatas().isEmpty()) {
                                tagId = getTerritories.getDatas().get(0).getId();
                                initData(tagId);
                            }
                            busShopTagAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.error(RedIntoShopActivity.this,getTerritories.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RedIntoShopActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Requests one page for the given tag with the current keyword and paging fields. The page
     * number is copied into page when the call is made, so a failure can roll back only its own
     * increment.
     */
    private void initData(int tagId) {
        final int page = pageIndex;
        disposables.add(HttpServiceClientJava.getInstance().getWhSeeShopList(keyWord,tagId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getMerchantSeeShopList>() {
                    @Override
                    public void onNext(getMerchantSeeShopList getMerchantSeeShopList) {
                        // The parameter is the tag this request was made for, and the field is the
                        // tag selected now. Example: a request for tag 3 is still running when the
                        // user taps tag 5; the tag 3 result arrives and is dropped.
                        if (tagId != RedIntoShopActivity.this.tagId) {
                            return;
                        }
                        if (getMerchantSeeShopList.getCode() == 0) {
                            // Page 1 replaces the list; later pages append to it.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            // The empty image shows only for an empty first page. An empty later
                            // page leaves the image as it is, and the rows already loaded stay
                            // visible.
                            if (getMerchantSeeShopList.getDatas().size() == 0 && 1 == pageIndex) {
                                noData.setVisibility(View.VISIBLE);
                            }else if(getMerchantSeeShopList.getDatas().size() > 0){
                                noData.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < getMerchantSeeShopList.getDatas().size(); i++) {
                                listData.add(getMerchantSeeShopList.getDatas().get(i));
                            }
                            redIntoAdapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(RedIntoShopActivity.this,getMerchantSeeShopList.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undo the load-more increment only for a later page, and only if no newer
                        // request has moved pageIndex since. Example: load-more moves 2 to 3 and
                        // the page 3 request fails, so pageIndex returns to 2 and the next
                        // load-more asks for 3 again.
                        if (page > 1 && page == pageIndex) {
                            pageIndex--;
                        }
                        Toast.makeText(RedIntoShopActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Sets up the horizontal tag row, the vertical shop list, pull-to-refresh and the search box.
     * Each user action here resets paging state and calls initData.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(linearLayoutManager);
        busShopTagAdapter = new BusShopTagAdapter(this,taglistData);
        tagListview.setAdapter(busShopTagAdapter);
        busShopTagAdapter.setOnItemClickListener(new BusShopTagAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a tag drops the keyword, so the new tag starts unfiltered at page 1.
                busShopTagAdapter.setPos(position);
                search.setText("");
                keyWord = "";
                tagId = taglistData.get(position).getId();
                pageIndex = 1;
                initData(tagId);
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(this));
        redIntoAdapter = new RedIntoAdapter(this,listData);
        listview.setAdapter(redIntoAdapter);
        // Opens the tapped row in WebDetailsActivity, with a URL built from the server root, the
        // current user id and the row's id.
        redIntoAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, WebDetailsActivity.class);
            intent.putExtra("title","探店详情");
            intent.putExtra("url", HttpServiceClientJava.URLRoot+"usermanage/web/toWhSeeShopDetailPage?uid="+ UserInfoUtil.getUid(this)+"&wId="+listData.get(position).getId());
            startActivity(intent);
        });
        final PullToRefreshLayout mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.activity_scrollview);
        mPullToRefreshLayout.finishRefresh();
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh reloads page 1 of the current tag and keyword. The animation ends after
                // one second whether or not the request has returned.
                pageIndex = 1;
                initData(tagId);
                handler.postDelayed(() -> {
                    pageIndex = 1;
                    mPullToRefreshLayout.finishRefresh();
                }, 1000);
            }

            @Override
            public void loadMore() {
                // Incremented before the request with no upper bound. A failed page steps it back;
                // an empty page still advances it.
                pageIndex++;
                initData(tagId);
                // The load-more indicator also closes on a timer, not when the response arrives.
                handler.postDelayed(() -> {
                    // 千万别忘了告诉控件刷新完毕了哦！
                    mPullToRefreshLayout.finishLoadMore();
                }, 1000);
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false leaves other
                // actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(search);
                    pageIndex = 1;
                    // The current tag is kept, unlike a tag tap, which clears the keyword.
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
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
    }

    @Override
    protected void onDestroy() {
        // Cancelling requests first means no response callback touches views after destruction.
        // Removing handler callbacks stops the delayed finishRefresh and finishLoadMore calls.
        disposables.dispose();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initTitle() {
        hideTitleView();
        setContent_color(Color.parseColor("#ffffff"));
    }

    /**
     * The back view closes this screen; the send view opens RedShopSendActivity through HelpUtils.
     */
    @OnClick({R.id.back, R.id.send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send:
                HelpUtils.startActivityNoFinsh(RedIntoShopActivity.this,RedShopSendActivity.class);
                break;
        }
    }
}
