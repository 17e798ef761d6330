/*
 * Shows the current user's "pay_commission" wallet flow records as a paged list in a RecyclerView,
 * with pull-to-refresh and load-more. initData requests page pageIndex on an IO thread, passing
 * the uid, token and user name read from UserInfoUtil. It applies the result on the main thread to
 * datasBeanList, the same list the adapter reads. Scrolling to the end advances pageIndex before
 * loading, refresh resets it to 1, and rollbackPage undoes an advance when that page fails.
 * Pending requests are held in compositeDisposable, which refresh clears and onDestroy disposes.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.MemberBillAdapter;
import com.welvilin.pig.listener.EndlessRecyclerOnScrollListener;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.WalletDetailsResult;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberBillActivity extends BaseQActivity {
    /**
     * Handed to MemberBillAdapter by reference, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    List<WalletDetailsResult.DatasBean> datasBeanList = new ArrayList<>();
    @BindView(R.id.bill_listview)
    RecyclerView billListview;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    private MemberBillAdapter adapter;
    /**
     * 1-based number of the page most recently requested; onLoadMore raises it and refresh resets
     * it.
     */
    int pageIndex=1;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_member_bill);
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();


    }

    private void initData() {
        // Copy of the requested page taken now, because pageIndex can move again before the
        // response arrives; the callbacks decide clear-or-append and rollback from this copy.
        final int page = pageIndex;
        compositeDisposable.add(HttpServiceClientNew.getInstance().selectFlowList("pay_commission",UserInfoUtil.getUid(MemberBillActivity.this),UserInfoUtil.getToken(MemberBillActivity.this),page,UserInfoUtil.getUserName(MemberBillActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<WalletDetailsResult>() {
                    @Override
                    public void onNext(WalletDetailsResult walletDetailsResult) {
                        if(walletDetailsResult.getCode()==0){
                            // Page 1 replaces the list and later pages append, so a refresh never
                            // shows old rows mixed with new ones.
                            if(page==1){
                                datasBeanList.clear();
                            }
                            for (int i = 0; i < walletDetailsResult.getDatas().size(); i++) {
                                datasBeanList.add(walletDetailsResult.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            rollbackPage(page);
                            Toasty.error(MemberBillActivity.this,walletDetailsResult.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        rollbackPage(page);
                        Toasty.error(MemberBillActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));



    }

    private void initView() {
        billListview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberBillAdapter(this,datasBeanList);
        billListview.setAdapter(adapter);
        billListview.addOnScrollListener(endlessScrollListener);
        swiperefreshlayout.setColorSchemeColors(Color.RED, Color.BLUE);
        // After a one-second delay the spinner is hidden, pending requests are cancelled, and page
        // 1 is loaded. Cancelling first means a slow response for an older page cannot append rows
        // after the list has been reset.
        swiperefreshlayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            // The delayed task runs a second later, so it acts only while the bound view is still
            // set.
            if (swiperefreshlayout != null) {
                swiperefreshlayout.setRefreshing(false);
                compositeDisposable.clear();
                pageIndex=1;
                initData();
            }
        }, 1000));
    }

    EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore() {
           // Advances before requesting; if this page fails, rollbackPage lowers the index again.
           pageIndex++;
           initData();
        }
    };
    private void initTitle(){
        setTitle("充值记录");
        setContent_color(Color.parseColor("#252628"));
        getLeftMenu().setOnClickListener(v -> {
           finish();
        });

    }

    /**
     * Lowers pageIndex only when the failed page is above 1 and is still the current page.
     * Example: pageIndex is 3 and page 3 fails, so it drops to 2 and the next load-more asks for 3
     * again. If a refresh has already reset pageIndex to 1, the failed 3 no longer matches and
     * nothing changes.
     */
    private void rollbackPage(int page) {
        if (page > 1 && pageIndex == page) {
            pageIndex--;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels in-flight requests so their callbacks never update views or show
        // toasts after the activity is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
