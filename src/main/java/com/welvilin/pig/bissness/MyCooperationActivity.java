/*
 * Shows the current user's cooperation entries in a RecyclerView and lets one be cancelled.
 * onCreate binds views, publishes the instance in a static field, creates the adapter over
 * listData and then requests the list. Each network call runs on the IO scheduler and reports on
 * the main thread. A response with code 0 replaces listData in place and notifies the adapter,
 * while any other code or an error shows a toast. disCoop sends a cancel request and on success
 * reloads the list through the same path.
 */
package com.welvilin.pig.bissness;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.CooperationAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MyCooperationResult;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCooperationActivity extends BaseQActivity {

    private static final String TAG = "MyCooperationActivity";

    /**
     * Static reference to the latest created instance; it is cleared when that instance is
     * destroyed.
     */
    public static MyCooperationActivity getInstance;

    @BindView(R.id.listview)
    RecyclerView listview;
    CooperationAdapter cooperationAdapter;

    /**
     * The adapter gets this same list instance, so the list must be changed in place (clear and
     * add) rather than replaced for the adapter to see new data.
     */
    private List<MyCooperationResult.DatasBean> listData = new ArrayList<>();
    @BindView(R.id.no_data)
    ImageView no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_my_cooperation);

        ButterKnife.bind(this);

        // Published before the data load starts, so outside code can reach disCoop on this
        // instance while it is alive.
        getInstance = this;
        initTitle();
        // initView must run before initData, because the response handler calls
        // notifyDataSetChanged on the adapter that initView creates.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this instance, so destroying an
        // older instance does not wipe out a newer one.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void initData() {

        // The request uses the stored user id; subscribing on the IO scheduler keeps the network
        // call off the main thread, and observing on the main thread lets the callbacks touch
        // views.
        HttpServiceClientJava.getInstance().MyCooperation(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyCooperationResult>() {
                    @Override
                    public void onNext(MyCooperationResult result) {
                        // A code of 0 means success; any other code shows the server's desc text
                        // and leaves the current list unchanged.
                        if (result.getCode() == 0){
                            // Clearing first means a reload after a cancel does not duplicate
                            // entries already shown.
                            listData.clear();
                            // An empty result shows the no-data image; the adapter is still
                            // notified so the list ends up empty.
                            if (result.getDatas().size() == 0){
                                no_data.setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                listData.add(result.getDatas().get(i));
                            }
                            cooperationAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.error(MyCooperationActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message and leave the
                        // list as it was.
                        Toasty.error(MyCooperationActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(MyCooperationActivity.this));
        cooperationAdapter = new CooperationAdapter(MyCooperationActivity.this,listData);
        listview.setAdapter(cooperationAdapter);
    }

    private void initTitle(){
        setTitle("我预约的");
        hidebtn_right();
        setContent_color(getResources().getColor(R.color.white));
        getLeftMenu().setOnClickListener((view -> {
            finish();
        }));
    }


    /**
     * Both ids are sent as strings built by concatenation, together with the stored uid and token.
     */
    public void disCoop(int cooperationId,int otherId) {
        HttpServiceClientJava.getInstance().DelCooperation(UserInfoUtil.getUid(this),cooperationId+"",UserInfoUtil.getToken(this),otherId+"")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult result) {
                if (result.getCode() == 0){
                    Toasty.success(MyCooperationActivity.this,"取消成功",Toast.LENGTH_SHORT).show();
                    // After a successful cancel, the whole list is fetched again instead of
                    // removing the entry locally, so the screen shows the server's current state.
                    initData();
                }else {
                    Toasty.error(MyCooperationActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed cancel request only shows a toast and the list is not reloaded.
                Toasty.error(MyCooperationActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
