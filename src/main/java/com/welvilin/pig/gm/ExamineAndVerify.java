/*
 * Screen that lists courses and articles awaiting review in two RecyclerViews, shows one list at a
 * time, and opens a detail screen for a tapped item. data() and text() fetch the course and
 * article lists on an IO thread. Back on the main thread they replace the contents of list and
 * list2, which the adapters built in init() hold, and notify those adapters, so init() has to run
 * before any response arrives. The two buttons switch which list is visible and refetch that list.
 * Every request subscription goes into one CompositeDisposable that onDestroy disposes, so
 * responses that arrive later are not delivered.
 */
package com.welvilin.pig.gm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivitySh;
import com.welvilin.pig.adapter.GM1Adapter;
import com.welvilin.pig.adapter.GM2Adapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getArticleList;
import com.welvilin.pig.service.result.getCourseList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExamineAndVerify extends BaseQActivity {


    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.btn_kecheng)
    Button btnKecheng;
    @BindView(R.id.btn_wenzhang)
    Button btnWenzhang;
    @BindView(R.id.listview2)
    RecyclerView listview2;
    /**
     * Each adapter is built in init() around list or list2, and notifyDataSetChanged is how it
     * learns that the shared list changed.
     */
    GM1Adapter gm1Adapter;
    GM2Adapter gm2Adapter;
    /**
     * This instance is passed to GM1Adapter and read by the click listener, so the fetch callback
     * clears and refills it in place instead of assigning a new list.
     */
    List<getCourseList.DatasBean> list = new ArrayList<>();
    List<getArticleList.DatasBean> list2 = new ArrayList<>();
    /**
     * Collects every request started by data() and text() so that onDestroy can cancel all of them
     * at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches only once ButterKnife has bound the views in onCreate, which keeps the lists
        // current after returning from a detail screen.
        if (null != btnKecheng) {
            text();
            data();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_examine_and_verify);
        ButterKnife.bind(this);
        initTitle();
        init();
        data();
        text();
    }

    @Override
    protected void onDestroy() {
        // After dispose, any subscription later added to the container is disposed immediately, so
        // a late call to data() or text() has no effect.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Fetches the article list. Each call starts a new request even if one is still pending, and
     * each successful response replaces the whole of list2.
     */
    private void text() {
        disposables.add(HttpServiceClientJava.getInstance()
                .getArticleList()
                .subscribeOn(Schedulers.io()) // 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribeWith(new DisposableObserver<getArticleList>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ExamineAndVerify.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(getArticleList result) {
                        // A code of 0 means success. Any other code shows the server's desc text
                        // as a toast and leaves the current list unchanged.
                        if (result.getCode() == 0) {
                            // Clearing first keeps repeated fetches from onResume or the button
                            // from piling up. For example, two fetches of 3 articles leave 3 rows,
                            // not 6.
                            list2.clear();
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                list2.add(result.getDatas().get(i));
                            }
                            // Notifies only after the full copy, so the RecyclerView sees the
                            // final contents in one refresh.
                            gm2Adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ExamineAndVerify.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));

    }

    /**
     * Fetches the course list with the same success-code handling as text(), refilling list in
     * place for gm1Adapter.
     */
    private void data() {
        disposables.add(HttpServiceClientJava.getInstance()
                .getCourseList()
                .subscribeOn(Schedulers.io()) // 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribeWith(new DisposableObserver<getCourseList>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ExamineAndVerify.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(getCourseList result) {
                        if (result.getCode() == 0) {
                            // Clears before copying for the same reason as list2, because data()
                            // runs from onCreate, onResume and the course button.
                            list.clear();
                            for (int i = 0; i < result.getDatas().size(); i++) {
                                list.add(result.getDatas().get(i));
                            }
                            gm1Adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ExamineAndVerify.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));

    }

    /**
     * Gives both RecyclerViews a vertical layout and an adapter over the shared lists, and sets
     * what a tap on a row opens.
     */
    private void init() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        gm1Adapter = new GM1Adapter(this, list);
        listview.setAdapter(gm1Adapter);
        gm1Adapter.setOnItemClickListener(new GM1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ExamineAndVerify.this,ExamineAndVerifyClassDetails.class);
                // The position indexes straight into list, which matches the adapter's rows
                // because both use the same instance. ExamineAndVerifyClassDetails reads this
                // value back with getStringExtra("id").
                intent.putExtra("id",list.get(position).getId());
                startActivity(intent);
            }
        });
        listview2.setLayoutManager(new LinearLayoutManager(this));
        gm2Adapter = new GM2Adapter(this, list2);
        listview2.setAdapter(gm2Adapter);
        gm2Adapter.setOnItemClickListener(new GM2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ExamineAndVerify.this,TextDetailsWebActivitySh.class);
                intent.putExtra("id",list2.get(position).getId());
                intent.putExtra("title","文章详情");
                // Builds the page address from URLRoot, the article id and a fixed uid=-2. For
                // example, id 42 gives URLRoot + "usermanage/web/articleDetailPage?aid=42&uid=-2".
                intent.putExtra("url",HttpServiceClientJava.URLRoot+"usermanage/web/articleDetailPage?aid="+list2.get(position).getId()+"&uid=-2");
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the title text and the content color through BaseQActivity helpers, and makes the left
     * menu button close this screen.
     */
    private void initTitle() {
        setTitle("审核干货");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }


    @OnClick({R.id.btn_kecheng, R.id.btn_wenzhang})
    public void onClick(View view) {
        // The course button shows listview and refetches courses. The article button shows
        // listview2 and refetches articles. In each case the other list is set to GONE.
        switch (view.getId()) {
            case R.id.btn_kecheng:
                listview.setVisibility(View.VISIBLE);
                listview2.setVisibility(View.GONE);
                data();
                break;
            case R.id.btn_wenzhang:
                listview.setVisibility(View.GONE);
                listview2.setVisibility(View.VISIBLE);
                text();
                break;
        }
    }
}
