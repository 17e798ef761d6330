/*
 * Shows a page with an auto-playing image carousel, a category list and a detail list, plus a
 * header button that opens a search list. onCreate inflates and binds the views and gives both
 * lists one shared data list. It then starts two independent background requests whose results
 * arrive on the main thread: one fills the carousel and the other fills the shared list. Tapping a
 * category highlights it and scrolls the detail list to the same index. The carousel pauses and
 * resumes with the activity.
 */
package com.welvilin.pig.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.adapter.ChildAdapter;
import com.welvilin.pig.adapter.ParentAdapter;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getGoodsTypeWithTree;
import com.welvilin.pig.service.result.projectHome;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.Round10ImageView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedAttractHomePageActivity extends AppCompatActivity {


    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.btn_search)
    LinearLayout btnSearch;
    @BindView(R.id.parent_listview)
    RecyclerView parentListview;
    @BindView(R.id.child_listview)
    RecyclerView childListview;

    /**
     * Both adapters are given the same listData reference, so a category's index in the parent
     * list is used as its index in the child list.
     */
    ParentAdapter parentAdapter;
    ChildAdapter childAdapter;
    /**
     * Carousel entries as received, kept so that a page click can look up that entry's project id
     * or link by its position.
     */
    private List<projectHome.DatasBean.CarouselImgBean> bannerListData = new ArrayList<>();
    private ArrayList<String> bannerList = new ArrayList<>();

    List<getGoodsTypeWithTree.DatasBean> listData = new ArrayList<>();


    @Override
    public void onPause() {
        super.onPause();
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_attract);
        // Must follow setContentView so the bound views exist, and must precede initView, which
        // uses them.
        ButterKnife.bind(this);
        initView();
        // The two requests run concurrently and may finish in either order; each one touches only
        // its own views and data.
        getData();
        initParentandChild();
    }

    private void initView() {
        parentListview.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new ParentAdapter(this, listData);
        parentListview.setAdapter(parentAdapter);
        // The tapped row's position is reused as the child list position, so tapping category 3
        // scrolls the child list to its row at index 3.
        parentAdapter.setOnItemClickListener(new ParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                parentAdapter.changePos(position);
                smoothMoveToPosition(childListview, position);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);

        childListview.setLayoutManager(manager);
        childAdapter = new ChildAdapter(this, listData);
        childListview.setAdapter(childAdapter);
    }

    /**
     * Recorded by smoothMoveToPosition when the requested row lies below the last visible one.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Tries to bring the row at position to the top edge. The first and last visible layout
     * positions come from the first and last attached children. For example, with rows 4 to 9
     * visible, position 2 takes the first branch, position 6 the second and position 12 the third.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // For position 6 with firstItem 4, movePosition is 2, the third attached child.
            // Scrolling by that child's top, say 300 px, moves the row to the top edge. The range
            // check keeps the index within the attached children.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // For a row below the visible range, smoothScrollToPosition only brings it into view,
            // so the target and a flag are stored here.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    /**
     * Fetches the category tree on an IO thread and delivers it on the main thread, so the
     * adapters can be updated directly.
     */
    private void initParentandChild() {
        HttpServiceClientJava.getInstance().getGoodsTypeWithTree()
                .subscribeOn(Schedulers.io())//请求在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .subscribe(new DisposableObserver<getGoodsTypeWithTree>() {

                    @Override
                    public void onNext(getGoodsTypeWithTree getGoodsTypeWithTree) {
                        // Only code 0 counts as success. Any other code, and any error reaching
                        // the empty onError, leaves both lists empty with no message.
                        if (getGoodsTypeWithTree.getCode() == 0){
                            // Appends rather than replaces; listData starts empty, and onCreate
                            // makes this request once.
                            for (int i = 0; i < getGoodsTypeWithTree.getDatas().size(); i++) {
                                listData.add(getGoodsTypeWithTree.getDatas().get(i));
                            }

                            // Both adapters hold the same list, so both are notified.
                            parentAdapter.notifyDataSetChanged();
                            childAdapter.notifyDataSetChanged();
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }


    private void getData() {
        HttpServiceClientJava.getInstance().projectHome(UserInfoUtil.getUid(RedAttractHomePageActivity.this))
                .subscribeOn(Schedulers.io())//请求在IO线程
                .observeOn(AndroidSchedulers.mainThread())//回调在主线程
                .subscribe(new DisposableObserver<projectHome>() {

                    @Override
                    public void onNext(projectHome projectHome) {
                        // On success, both carousel lists are rebuilt from scratch, so a repeated
                        // response replaces the pages rather than adding to them.
                        if (projectHome.getCode() == 0){

                            bannerListData.clear();
                            bannerList.clear();
                            for (int i = 0; i < projectHome.getDatas().getCarouselImg().size(); i++) {
                                bannerListData.add(projectHome.getDatas().getCarouselImg().get(i));
                            }



                            // The adPic values are taken in the same order, so a page index maps
                            // straight back to its entry in bannerListData. Pages then advance
                            // every 3000 ms.
                            for (int i = 0; i < bannerListData.size(); i++) {
                                bannerList.add(bannerListData.get(i).getAdPic());
                            }

                            banner.setDelayedTime(3000);
                            banner.setBannerPageClickListener((view, position) -> {
                                // A project id wins over a link, and it counts only when it is
                                // non-empty, non-null and not the text "null". For example, an
                                // entry whose project id is "null" but whose adUrl is set opens
                                // the web page. An entry with neither does nothing on click.
                                if (!"".equals(bannerListData.get(position).getProjectId()) && bannerListData.get(position).getProjectId() != null && !"null".equals(bannerListData.get(position).getProjectId())){
                                    Intent intent = new Intent(RedAttractHomePageActivity.this, ProjectDetailsActivity.class);
                                    intent.putExtra("id", bannerListData.get(position).getProjectId());
                                    startActivity(intent);
                                }else if (!"".equals(bannerListData.get(position).getAdUrl()) && bannerListData.get(position).getAdUrl() != null){
                                    Intent intent = new Intent(RedAttractHomePageActivity.this, WebDetailsActivity.class);
                                    intent.putExtra("url", bannerListData.get(position).getAdUrl());
                                    intent.putExtra("title", "详情");
                                    startActivity(intent);
                                }

                            });

                            banner.setPages(bannerList, () -> new BannerViewHolder());
                            //开始轮播
                            try {
                                // A failure to start is caught and printed, so it does not end the
                                // screen.
                                banner.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            // A non-zero code shows the server's desc text; a request failure
                            // below shows the exception message.
                            Toast.makeText(RedAttractHomePageActivity.this, projectHome.getDesc(), Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedAttractHomePageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    //网络图片加载
    public class BannerViewHolder<String> implements MZViewHolder<String> {
        /**
         * Set in createView and read by onBind of the same holder, so createView must run first.
         */
        private Round10ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_round_item, null);
            mImageView = (Round10ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * data is one entry of bannerList. Glide.with on the activity ties the image load to the
         * activity's lifecycle.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            Glide.with(RedAttractHomePageActivity.this).load(data).into(mImageView);
        }
    }

    /**
     * Opens the search list, passing 20 as an int extra under "id", so the receiver must read it
     * as an int.
     */
    @OnClick(R.id.btn_search)
    public void onClick() {

        Intent intent = new Intent(this, RedAttractListActivity.class);
        intent.putExtra("id", 20);
        startActivity(intent);
    }
}
