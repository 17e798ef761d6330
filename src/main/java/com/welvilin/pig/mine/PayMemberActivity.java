/*
 * Runs the membership purchase screen. initData fetches the current user's plans and shows one
 * page per plan in banner1. For the selected plan it fills the four-column privilege grid and the
 * lower privilege banner, and records payAmount and memberId. A page-change listener repeats this
 * when the user swipes to another plan. onViewClicked passes the selected plan to
 * WXPayEntryActivity without closing the screen, and every resume after the first reloads the
 * plans; a text carousel runs between onResume and onStop.
 */
package com.welvilin.pig.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.VipAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.PayQYResult;
import com.welvilin.pig.service.result.TextBannerResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.githang.statusbar.StatusBarCompat;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PayMemberActivity extends BaseActivity {


    @BindView(R.id.meber_note_listview)
    RecyclerView meberNoteListview;
    @BindView(R.id.banner1)
    MZBannerView banner1;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    VipAdapter vipAdapter = null;
    /**
     * Privileges of the selected plan; the grid adapter and BannerViewHolder1 both read this list
     * by position.
     */
    List<PayQYResult.DatasBean.PrivilegeVoListBean> listData = new ArrayList<>();



    /**
     * One empty string per plan, used only so banner1 has as many pages as plans; BannerViewHolder
     * reads the plan itself from bannerListData.
     */
    private ArrayList<String> bannerList1 = new ArrayList<>();
    /**
     * Privilege image URLs in the same order as listData, given to the lower banner as page data.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    /**
     * Plans from the last non-empty response, indexed by banner1 page.
     */
    List<PayQYResult.DatasBean> bannerListData = new ArrayList<>();
    /**
     * memberId and payAmount describe the selected plan; payAmount stays null until a load
     * succeeds, and the next button does nothing while it is null.
     */
    int memberId;

    String payAmount;

    List<String> list = new ArrayList<>();

    @Override
    public void onPause() {
        super.onPause();
        banner1.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        tvBanner.startViewAnimator();
        banner1.start();
        // temp is false on the first resume, which follows onCreate's own load, so reloading
        // starts from the second resume, such as the return from the payment screen.
        if(btnNext != null && temp)
            initData();
        temp = true;
    }

    boolean temp = false;


    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    /**
     * Holds the initData subscription; onDestroy disposes it before super.onDestroy so its
     * callback no longer reaches the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pay_member2);
        StatusBarCompat.setStatusBarColor(PayMemberActivity.this, ContextCompat.getColor(this, R.color.white));

        ButterKnife.bind(this);
        initTitle();
        // initView creates vipAdapter and configures the lower banner before initData's callback
        // uses them.
        initView();
        initData();
        addListener();
        initTextBanner();
    }

    private void initTextBanner() {

        HttpServiceClientJava.getInstance().getMemberRechargeCarousel().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TextBannerResult>() {
            @Override
            @RequiresApi(api = 21)
            public void onNext(TextBannerResult result) {

                if (result.getCode() == 0) {
                    try{
                        // A missing list or any other failure while reading the payload is
                        // printed, and the screen goes on without carousel lines.
                        for (int i = 0; i < result.getDatas().getMemberRechargeCarouselList().size(); i++) {
                            list.add(result.getDatas().getMemberRechargeCarouselList().get(i));
                        }
                        tvBanner.setDatasWithDrawableIcon(
                                list,
                                getDrawable(R.drawable.gra_noti), 15, 3);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(PayMemberActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onError(Throwable e) {
                Toast.makeText(PayMemberActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void initTitle() {
        setTitle("会员");
        setContent_color(Color.parseColor("#ffffff"));
        // Back closes the screen; the right menu opens BillActivity through HelpUtils.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
        getRightMenu().setText("账单");
        getRightMenu().setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(PayMemberActivity.this, BillActivity.class);
        });

    }

    private void initView() {
        meberNoteListview.setLayoutManager(new GridLayoutManager(this, 4));
        vipAdapter = new VipAdapter(PayMemberActivity.this, listData);
        meberNoteListview.setAdapter(vipAdapter);

        // The lower banner turns pages every 8000 ms with no indicator, and page clicks do
        // nothing.
        banner.setDelayedTime(8000);
        banner.setIndicatorVisible(false);
        banner.setBannerPageClickListener((view, i) -> {});
    }

    /**
     * Called from onCreate and again on each later resume. It clears the lists first so reloads
     * replace the data instead of adding to it. An empty datas list leaves the current data as it is.
     */
    private void initData() {
        disposables.add(HttpServiceClientNew.getInstance().selectCommission(UserInfoUtil.getUid(PayMemberActivity.this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<PayQYResult>() {
            @Override
            public void onNext(PayQYResult result) {
                if (result.getCode() == 0) {
                    // Returning before the clears keeps the previous plans and selection when the
                    // server sends no plans.
                    if (result.getDatas().isEmpty()) return;

                    bannerListData.clear();
                    bannerList1.clear();
                    List<PayQYResult.DatasBean> datas = result.getDatas();
                    for(int i = 0; i < datas.size(); i++){
                        bannerListData.add(datas.get(i));
                        bannerList1.add("");

                    }
                    // The default selection is plan 0, the page banner1 shows first.
                    payAmount = datas.get(0).getNowPrice();
                    memberId = datas.get(0).getMemberId();
                    // Sets a delay of 1000000 ms, about 16.7 minutes, between automatic turns of
                    // the plan pages.
                    banner1.setDelayedTime(1000000);
                    banner1.setIndicatorVisible(true);

                    // Each swipe re-selects the plan and rebuilds listData and bannerList in one
                    // loop so their indices stay aligned. The listener reads datas, this
                    // response's list. Example: with three plans, selecting page 2 takes payAmount
                    // and memberId from datas[2] and shows plan 2's privileges.
                    banner1.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }
                        @Override
                        public void onPageSelected(int i) {
                            payAmount = datas.get(i).getNowPrice();
                            memberId = datas.get(i).getMemberId();
                            listData.clear();
                            bannerList.clear();
                            for (int j = 0; j < bannerListData.get(i).getPrivilegeVoList().size(); j++) {
                                listData.add(bannerListData.get(i).getPrivilegeVoList().get(j));
                                bannerList.add(bannerListData.get(i).getPrivilegeVoList().get(j).getPrivilegeImg());
                            }
                            vipAdapter.notifyDataSetChanged();

                            banner.setPages(bannerList, BannerViewHolder1::new);
                        }
                        @Override
                        public void onPageScrollStateChanged(int i) {
                        }
                    });

                    banner1.setPages(bannerList1, BannerViewHolder::new);


                    // Fills plan 0's privileges directly, matching the default selection above, so
                    // the grid and lower banner are populated before any swipe.
                    listData.clear();
                    bannerList.clear();
                    // 默认加载第一组数据
                    for (int i = 0; i < bannerListData.get(0).getPrivilegeVoList().size(); i++) {
                        listData.add(bannerListData.get(0).getPrivilegeVoList().get(i));
                        bannerList.add(bannerListData.get(0).getPrivilegeVoList().get(i).getPrivilegeImg());
                    }
                    vipAdapter.notifyDataSetChanged();

                    banner.setPages(bannerList, BannerViewHolder1::new);

                } else {
                    Toasty.error(PayMemberActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(PayMemberActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Renders one plan card in banner1. createView inflates the card and keeps its views. onBind
     * gives positions 0 and 1 their own background, title colour, date badge and icon, while other
     * positions keep the layout defaults, then fills the name, expiry text, price and month count
     * from bannerListData at that position. The data argument is not read.
     */
    public class BannerViewHolder<String> implements MZViewHolder<String> {

        private TextView title;
        private ImageView img;
        private TextView month;
        private TextView tvdata;
        private TextView price;
        private ImageView bg;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_pay, null);

            month = view.findViewById(R.id.month);
            price = view.findViewById(R.id.price);
            title = view.findViewById(R.id.title);
            tvdata = view.findViewById(R.id.data);
            img = view.findViewById(R.id.img);
            bg = view.findViewById(R.id.bg);


            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            if(position == 0){
                bg.setBackgroundResource(R.drawable.huangsebeijing);
                title.setTextColor(Color.parseColor("#FC9366"));
                tvdata.setBackgroundResource(R.drawable.pay_gray_5_bg);
                Glide.with(getApplicationContext()).load(R.drawable.s3).into(img);
            }
            else if(position == 1){
                Glide.with(getApplicationContext()).load(R.drawable.s2).into(img);
                bg.setBackgroundResource(R.drawable.bijinhuiyuan);
                title.setTextColor(Color.parseColor("#7D99D5"));
                tvdata.setBackgroundResource(R.drawable.pay_blue_5_bg);
            }
            title.setText(bannerListData.get(position).getMemberName());
            tvdata.setText(bannerListData.get(position).getMemberDisableTime());
            // Example: a now price of 30 and a month count of 3 show as "30/" and "3月".
            price.setText(bannerListData.get(position).getNowPrice() + "/");
            month.setText(bannerListData.get(position).getMonthCount() + "月");
        }
    }

    /**
     * Renders one privilege page in the lower banner. The image comes from data, a URL from
     * bannerList, while the name and description come from listData at the same position. They
     * match only because both lists are filled in one loop.
     */
    public class BannerViewHolder1<String> implements MZViewHolder<String> {

        private ImageView img;
        private TextView desc;
        private TextView name;

        @Override
        public View createView(Context context) {

            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_aaa, null);
            img = view.findViewById(R.id.img);
            desc = view.findViewById(R.id.desc);
            name = view.findViewById(R.id.name);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {

            // Logs each bound URL at error level under the tag BannerViewHolder1.
            Log.e("BannerViewHolder1", "data:" + data);
            Glide.with(PayMemberActivity.this).load(data).into(img);
            desc.setText(listData.get(position).getPrivilegeDesc());
            name.setText(listData.get(position).getPrivilegeName());

        }
    }

    /**
     * It does nothing until the plans have loaded, then sends whatever plan is selected. The screen stays open so
     * onResume can reload after payment.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        if (payAmount == null) return;
        Intent intent = new Intent(PayMemberActivity.this, WXPayEntryActivity.class);
        intent.putExtra("payMembership", memberId);
        intent.putExtra("payType", "2");
        intent.putExtra("payAmount", payAmount);
        intent.putExtra("selectWhCount", "0");
        startActivity(intent);
    }

    int id;

    private void addListener() {
    }
}
