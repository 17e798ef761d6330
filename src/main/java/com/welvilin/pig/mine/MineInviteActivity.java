/*
 * Lists the current user's invitations in a RecyclerView, 20 per page, filtered by a state chosen
 * from four tabs. init requests page pageIndex for the current state on an IO thread. On the main
 * thread it fills the list the adapter shares and shows or hides the empty-state image. Refresh
 * and tab selection reset pageIndex to 1, which makes init cancel pending requests and replace the
 * list. Load-more advances pageIndex and appends. Subscriptions are held in disposables, which
 * onDestroy clears.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.MyInviteAdapter;
import com.welvilin.pig.bean.TabEntity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getMyInviteList;
import com.welvilin.pig.utils.UserInfoUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineInviteActivity extends BaseQActivity {
    @BindView(R.id.no_data)
    ImageView noData;
    /**
     * Built over list in initView; every update changes list in place and then calls
     * notifyDataSetChanged.
     */
    MyInviteAdapter adapter;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Shared with the adapter by reference, so it is never replaced, only cleared and appended to.
     */
    List<getMyInviteList.DatasBean> list = new ArrayList<>();
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Filter sent with each request: 0 to 3, matching the tab position chosen in onTabSelect.
     */
    int state = 0;
    @BindView(R.id.tl_6)
    CommonTabLayout tl6;
    /**
     * Tab labels. Their order gives each tab's position, and that position becomes state.
     */
    private final String[] mTitles = {"全部", "已对接", "已放弃", "已过期"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_mine_invite);
        ButterKnife.bind(this);
        initTitle();
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        // Clearing cancels pending requests so their callbacks do not touch views after the
        // activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    private void init(){
      // Copy of the requested page, because pageIndex can change before the response arrives.
      // Clearing, the empty image and rollback all go by this copy.
      final int page = pageIndex;
      // A new first-page request replaces any response still pending for the old filter or page.
      if(1==page){
          disposables.clear();
      }
      disposables.add(HttpServiceClientJava.getInstance().getMyInviteList(UserInfoUtil.getUid(this),state,page,pageSize)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(new DisposableObserver<getMyInviteList>() {
                  @Override
                  public void onNext(getMyInviteList getMyInviteList) {
                      if(getMyInviteList.getCode()==0){
                          if(1==page){
                              list.clear();
                          }
                          // The empty image appears only when page 1 has no rows. Any non-empty
                          // page hides it, and an empty later page leaves it as it was.
                          if(getMyInviteList.getDatas().size()==0&&1==page){
                              noData.setVisibility(View.VISIBLE);
                          }else if(getMyInviteList.getDatas().size()>0){
                              noData.setVisibility(View.GONE);
                          }
                          for (int i = 0; i < getMyInviteList.getDatas().size(); i++) {
                              list.add(getMyInviteList.getDatas().get(i));
                          }
                          adapter.notifyDataSetChanged();
                      }else {
                          // A non-zero code shows the server's description and leaves the list and
                          // pageIndex as they are.
                          Toast.makeText(MineInviteActivity.this,getMyInviteList.getDesc(),Toast.LENGTH_SHORT).show();
                      }

                  }

                  @Override
                  public void onError(Throwable e) {
                    // pageIndex is rolled back when a later page fails, so the next load-more
                    // requests the failed page again.
                    if(page>1&&page==pageIndex){
                        pageIndex--;
                    }
                    Toast.makeText(MineInviteActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                  }

                  @Override
                  public void onComplete() {

                  }
              }));


    }
    private void initView() {

        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyInviteAdapter(this, list);
        listview.setAdapter(adapter);

        PullToRefreshLayout p = findViewById(R.id.activity_scrollview);
        // Ends any refresh indicator before the listener is attached.
        p.finishRefresh();
        p.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // After 300 ms it resets to page 1 and reloads. The indicator is closed right
                // away, without waiting for the response.
                new Handler().postDelayed(() -> {
                    pageIndex=1;
                    init();
                    p.finishRefresh();
                }, 300);
            }

            @Override
            public void loadMore() {
               // Advances and requests at once; onError lowers the index again if that page fails.
               pageIndex++;
               init();
                // The load-more indicator closes after one second whether or not the response has
                // arrived.
                new Handler().postDelayed(() ->
                                p.finishLoadMore()
                        , 1000);
            }
        });
        // Builds the tab entries only when the list is empty, so running this again would not add
        // duplicate tabs.
        if (mTabEntities.size() <= 0) {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
            }
        }
        try {
            tl6.setTabData(mTabEntities);
            tl6.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Resetting to page 1 makes init cancel pending requests and replace the list
                    // for the new filter.
                    pageIndex =1;
                    // Maps each tab position 0 to 3 to the same state value. Any other position
                    // keeps the previous state.
                    switch (position) {
                        case 0:
                        state=0;
                            break;
                        case 1:
                            state=1;
                            break;
                        case 2:
                            state=2;
                            break;
                        case 3:
                            state=3;
                            break;
                    }
                    init();

                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } catch (Exception e) {
            // A failure while setting up the tabs is only printed; the list still works with state
            // 0.
            e.printStackTrace();
        }
    }
    private void initTitle(){
        setTitle("我的邀约");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }
}
