/*
 * Shows a paged list of projects for one project tag, with a horizontal tag bar for switching
 * tags. The launching intent supplies the starting title and tag id. The title is moved to the
 * front of seven built-in tag titles, or added in front if it is not one of them. initData
 * requests page pageIndex for the current id and fills listData. Pulling down reloads page 1, and
 * pulling up moves to the next page. Tapping a tag maps its position back to a tag id, cancels
 * pending requests and reloads from page 1. Every request is held in one CompositeDisposable,
 * which is cleared on destroy.
 */
package com.welvilin.pig.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.RedAttractAdapter;
import com.welvilin.pig.adapter.TagChildAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ProjectChildActivity extends BaseQActivity {
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tag_listview)
    RecyclerView tagListview;
    RedAttractAdapter adapter;
    TagChildAdapter tagChildAdapter;

    /**
     * Pages are numbered from 1 and always hold pageSize items, which is 20.
     */
    int pageIndex = 1;
    int pageSize = 20;
    List<getProjectList.DatasBean> listData = new ArrayList<>();
    /**
     * Index of the launching title among the built-in titles before it is moved. The tag click
     * handler uses it to undo the move.
     */
    int current = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    /**
     * True only when the launching title matched one of the built-in titles.
     */
    boolean tem = false;
    String id;
    String title;
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_child);
        ButterKnife.bind(this);

        // This order matters: the switch in the tag click handler maps positions 0 to 6 of this
        // list to ids 3, 1, 2, 4, 5, 6 and 7.
        mTitles.add("0经验开店");
        mTitles.add("网红项目");
        mTitles.add("小本创业");
        mTitles.add("单人开店");
        mTitles.add("千元开店");
        mTitles.add("高收益项目");
        mTitles.add("年销冠军项目");
        title=getIntent().getStringExtra("title");
        id=getIntent().getStringExtra("id");

        initTitle();


        // Example: the title "小本创业" sits at index 2, so current becomes 2. The list becomes 小本创业,
        // 0经验开店, 网红项目, 单人开店 and so on, keeping seven entries.
        for (int i = 0; i < mTitles.size(); i++) {
            if (mTitles.get(i).equals(title)) {
                current = i;
                String s = mTitles.get(i);
                mTitles.remove(i);
                mTitles.add(0, s);
                tem = true;
            }
        }
        // An unmatched title is put in front as an eighth tag.
        if (!tem) {
            mTitles.add(0, title);
        }

        initView();

        initData();
    }


    private void initData() {
        // Records which page this request was for, so that onError rolls back only its own page
        // number.
        final int page = pageIndex;
        // The request sends the user's uid, the current tag id, the fixed value "1", and the page
        // number and size.
        disposables.add(HttpServiceClientJava.getInstance()
                .getProjectList(UserInfoUtil.getUid(ProjectChildActivity.this),
                        "", "", id, "",
                        "1", pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getProjectList>() {
                    @Override
                    public void onNext(getProjectList o) {
                        if (o.getCode() == 0) {
                            // Page 1 replaces the list and later pages append to it. A page still
                            // pending when the user switches tags is dropped.
                            if (1 == pageIndex) {
                                listData.clear();
                            }
                            for (int i = 0; i < o.getDatas().size(); i++) {
                                listData.add(o.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ProjectChildActivity.this, o.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Example: loadMore raises pageIndex to 3 and the request fails, so
                        // pageIndex drops back to 2. If a refresh has already reset pageIndex to 1
                        // in the meantime, nothing changes. A failed page 1 is never rolled back.
                        if (page > 1 && pageIndex == page) {
                            pageIndex--;
                        }
                        Toast.makeText(ProjectChildActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RedAttractAdapter(ProjectChildActivity.this, ProjectChildActivity.this, listData);
        listview.setAdapter(adapter);
        // Opens the details screen for the tapped project, passing its id as a string.
        adapter.setOnItemClickListener((view, i) -> {
            Intent intent = new Intent(ProjectChildActivity.this, ProjectDetailsActivity.class);
            intent.putExtra("id", "" + listData.get(i).getId());
            startActivity(intent);
        });

        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        // Any refresh indicator is stopped as soon as the layout is set up.
        p.finishRefresh();
//下拉刷新/上拉加载更多操作
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 300 ms the list reloads from page 1. The refresh indicator is stopped
                // right after the request starts, not when it returns.
                new Handler().postDelayed(() -> {
                    pageIndex = 1;
                    initData();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
                // The page number is bumped before the request; it is rolled back if the request
                // fails, but not if it returns nothing.
                pageIndex++;
                initData();

                // The load-more indicator is stopped after one second, whether or not the request
                // has finished.
                new Handler().postDelayed(() -> {
                    p.finishLoadMore();
                }, 1000);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The tag bar scrolls horizontally over mTitles, which has already been reordered.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListview.setLayoutManager(manager);
        tagChildAdapter = new TagChildAdapter(ProjectChildActivity.this, mTitles);
        tagListview.setAdapter(tagChildAdapter);

        tagChildAdapter.setOnItemClickListener((view, i) -> {
            tagChildAdapter.setPos(i);


            // tag position, taken back to its place before the move to the front -> project tag id
            switch (tem ? (i == 0 ? current : i <= current ? i - 1 : i) : i - 1){
                // Example: with tem true and current 2, tag 0 maps to 2 and id "2", tag 1 maps to
                // 0 and id "3", and tag 3 stays 3 and gives id "4". With tem false, tag 0 maps to
                // -1, which matches no case, so id keeps its previous value.
                case 0:
                    id="3";
                    break;
                case 1:
                    id="1";
                    break;
                case 2:
                    id="2";
                    break;
                case 3:
                    id="4";
                    break;
                case 4:
                    id="5";
                    break;
                case 5:
                    id="6";
                    break;
                case 6:
                    id="7";
                    break;

            }


            // clear disposes the pending requests but keeps the container usable, so the initData
            // call that follows can still add its request.
            disposables.clear();
            pageIndex=1;
            initData();
            // The screen title follows the tapped tag, so initTitle runs again, setting the title
            // and the back listener each time.
            title=mTitles.get(i);
            initTitle();


        });




    }

    @Override
    protected void onDestroy() {
        // Stops any request still running, so that no callback updates the list after destroy.
        disposables.clear();
        super.onDestroy();
    }

    private void initTitle() {
        setTitle(title);
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
