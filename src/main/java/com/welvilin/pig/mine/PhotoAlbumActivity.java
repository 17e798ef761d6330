/*
 * Shows the signed-in user's trend entries in a vertical RecyclerView and lets entries be deleted.
 * The flow is onCreate, then initView, which builds the adapter over listData, then initData,
 * which fetches the entries and refills that same list. Both network calls run on the io scheduler
 * and deliver on the main thread, because their callbacks touch views and the adapter. A
 * successful delete triggers a full reload through initData. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes so no late response reaches a finished screen.
 */
package com.welvilin.pig.mine;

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
import com.welvilin.pig.adapter.PhotoAlbumAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MyTrendsResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PhotoAlbumActivity extends BaseQActivity {

    /**
     * Set in onCreate and cleared in onDestroy when it still points at the instance being
     * destroyed.
     */
    public static PhotoAlbumActivity getInstance;

    /**
     * Collects the subscriptions from initData and delete so they can all be cancelled with one
     * call; a subscription added after dispose() is disposed straight away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.photo_listview)
    RecyclerView photoListview;


    PhotoAlbumAdapter photoAlbumAdapter;

    /**
     * The adapter holds this exact list object, so it must be changed in place (clear and add) and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<MyTrendsResult.DatasBean> listData = new ArrayList<>();

    /**
     * Made visible when a successful response carries zero entries.
     */
    @BindView(R.id.no_data)
    ImageView no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the ids in it.
        setContentLayout(R.layout.activity_photo_album);
        getInstance = this;
        ButterKnife.bind(this);
        initTitle();
        // initView must run before initData, because the response handler calls
        // notifyDataSetChanged on the adapter that initView creates.
        initView();
        initData();
    }

    private void initTitle() {
        setTitle("带货档期");
        setContent_color(Color.parseColor("#f6f6f6"));
        // The left menu closes the screen.
        this.getLeftMenu().setOnClickListener(view -> finish());
    }

    private void initData() {
        disposables.add(HttpServiceClientJava.getInstance().MyTrends(UserInfoUtil.getUid(this),
                UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MyTrendsResult>() {
                    @Override
                    public void onNext(MyTrendsResult value) {
                        // The loading indicator is closed in both onNext and onError, so it goes
                        // away whether the call succeeds or fails.
                        HelpUtils.closeLoading();
                        // A code of 0 means success; any other code shows the server's desc text
                        // instead and leaves the list as it was.
                        if (value.getCode() == 0) {
                            // Clearing first makes a reload replace the list rather than append to
                            // it: with 3 entries shown and one deleted, a reply of 2 leaves 2
                            // rows, not 5.
                            listData.clear();
                            if (value.getDatas().size() == 0) {
                                no_data.setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < value.getDatas().size(); i++) {

                                listData.add(value.getDatas().get(i));
                            }
                            // The whole list may have changed, so a full refresh is used.
                            photoAlbumAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.error(PhotoAlbumActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(PhotoAlbumActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    private void initView() {
        photoListview.setLayoutManager(new LinearLayoutManager(this));
        photoAlbumAdapter = new PhotoAlbumAdapter(this, listData);
        photoListview.setAdapter(photoAlbumAdapter);
    }

    /**
     * The id is sent as its decimal string, so 42 becomes "42". On success the list is not edited
     * locally; initData fetches it again from the server.
     */
    public void delete(int id) {
        disposables.add(HttpServiceClientJava.getInstance().deleteTrendsById(UserInfoUtil.getUid(this), id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() == 0) {
                            Toasty.success(PhotoAlbumActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            initData();
                        } else {
                            Toasty.error(PhotoAlbumActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(PhotoAlbumActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending callbacks from updating views after the
        // screen is gone.
        disposables.dispose();
        // The field is cleared only if it still points here, so a newer instance that has already
        // replaced it keeps its reference.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
