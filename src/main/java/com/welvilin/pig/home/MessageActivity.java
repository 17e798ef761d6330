/*
 * Lists the user's messages. onCreate binds the views, sets up the title bar and creates an
 * adapter over listData. It then asks the server for the first page of messages on an IO thread
 * and handles the reply on the main thread. The reply is appended to the same list the adapter
 * reads, followed by a change notice. The subscription is kept in messageObserver so that
 * onDestroy can dispose it.
 */
package com.welvilin.pig.home;

import android.graphics.Color;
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
import com.welvilin.pig.adapter.MessageAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.MessageResult;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseQActivity {

    @BindView(R.id.listview)
    RecyclerView listview;

    @BindView(R.id.no_data)
    ImageView no_data;

    MessageAdapter messageAdapter;

    /**
     * Shared with messageAdapter by reference. Replies add to this list rather than replacing it,
     * so the adapter sees them.
     */
    private List<MessageResult.DatasBean> listData=new ArrayList<>();

    private DisposableObserver<MessageResult> messageObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_message);
        ButterKnife.bind(this);
        initTitle();
        // initView must run before initData, because the reply callback calls notifyDataSetChanged
        // on the adapter created there.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        if(messageObserver!=null){
            // Disposing stops a reply that arrives after the activity is gone from touching its
            // views.
            messageObserver.dispose();
        }
        super.onDestroy();
    }

    private void initData() {
        // The page argument is fixed at 1, and nothing here asks for a later page.
        messageObserver=HttpServiceClientJava.getInstance().MyMessage(UserInfoUtil.getUid(this),1,UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MessageResult>() {
                    @Override
                    public void onNext(MessageResult messageResult) {
                        if(messageResult.getCode()==0){
                            if(messageResult.getDatas().size()==0){
                                // An empty list shows the no_data image, and this code never hides
                                // it again.
                                no_data.setVisibility(View.VISIBLE);
                            }
                            for(int i=0;i<messageResult.getDatas().size();i++){
                                listData.add(messageResult.getDatas().get(i));
                            }
                            messageAdapter.notifyDataSetChanged();
                        }else{
                            // A non-zero code shows the server's desc text and leaves the list
                            // unchanged.
                            Toasty.error(MessageActivity.this,messageResult.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MessageActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter=new MessageAdapter(this,listData);
        listview.setAdapter(messageAdapter);
    }

    private void initTitle() {
        setTitle("我的消息");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }
}
