/*
 * Lists the items the current user follows and opens RedDetailsActivity for a tapped row. initView
 * must run before initData, because the response handler fills listData and notifies
 * followAdapter, which initView creates over that same list. follow(id) sends a follow request
 * with the user's uid and token and, on success, reloads the whole list through initData; other
 * classes reach it through the static getInstance handle. Both requests run on an IO thread and
 * report on the main thread, showing an error toast for a non-zero code or a failure.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.FollowAdapter;
import com.welvilin.pig.red.RedDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MyFollowResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity {
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Static handle so other classes can call follow() on the live activity; it is set in onCreate
     * and cleared in onDestroy.
     */
    public static FollowActivity getInstance;
    /**
     * Created in initView over listData; initData changes that list in place and then calls
     * notifyDataSetChanged on this adapter.
     */
    FollowAdapter followAdapter;
    /**
     * Backing rows for the adapter; the list is cleared and refilled in full on every successful
     * load.
     */
    private List<MyFollowResult.DatasBean> listData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_follow);
        //沉浸式处理
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        getInstance=this;
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
    }

    private void initTitle() {
        setTitle("我的关注");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }
    //查询我的关注
    private void initData() {
        // The whole list is requested in one call for the stored uid, with no page parameters.
        HttpServiceClientJava.getInstance().MyFollow(UserInfoUtil.getUid(FollowActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<MyFollowResult>() {
                    @Override
                    public void onNext(MyFollowResult myFollowResult) {
                        if(myFollowResult.getCode()==0){
                            // Clearing before adding means a reload after follow() replaces the
                            // rows rather than appending to them.
                            listData.clear();
                            // no_data is shown for an empty result and hidden when rows are
                            // returned.
                            if(myFollowResult.getDatas().size()==0){
                                no_data.setVisibility(View.VISIBLE);
                            }else{
                                no_data.setVisibility(View.GONE);
                            }
                            for(int i=0;i<myFollowResult.getDatas().size();i++){
                                listData.add(myFollowResult.getDatas().get(i));
                            }
                            followAdapter.notifyDataSetChanged();
                        }else{
                            Toasty.error(FollowActivity.this, myFollowResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(FollowActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        followAdapter=new FollowAdapter(FollowActivity.this,listData);
        listview.setAdapter(followAdapter);
        // The tapped position is looked up in listData, and that row's ID goes to
        // RedDetailsActivity as a string extra named "id".
        followAdapter.setOnItemClickListener((view, position) -> {
            Intent intent=new Intent(FollowActivity.this,RedDetailsActivity.class);
            intent.putExtra("id",listData.get(position).getID()+"");
            startActivity(intent);
        });
    }
    @Override
    protected void onDestroy() {
        // The check keeps a newer FollowActivity that has already replaced the handle from losing
        // it when an older one is destroyed.
        if(getInstance==this){
            getInstance=null;
        }
        super.onDestroy();
    }
    //关注接口
    public void follow(int id){
        HttpServiceClientJava.getInstance().Follow(UserInfoUtil.getUid(FollowActivity.this),
                id+"",UserInfoUtil.getToken(FollowActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        if(javaResult.getCode()==0){
                            // A successful follow triggers a second request, so the changed state
                            // appears only after initData's response.
                            initData();
                        }else{
                            Toasty.error(FollowActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(FollowActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }


}
