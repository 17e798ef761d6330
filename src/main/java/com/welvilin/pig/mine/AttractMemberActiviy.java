/*
 * Shows membership tiers as a paged carousel (banner1). For the selected tier it fills a
 * four-column privilege grid, a second carousel of privilege images (banner) and a text ticker.
 * initData writes each server response into shared lists, and the page listener, the adapter and
 * both view holders read those lists by position, so a list must be refilled before setPages or
 * notifyDataSetChanged runs. memberId and payAmount follow the current tier and go to
 * WXPayEntryActivity from either the button or a tap on a tier page. onResume reloads on every
 * return after the first, and onDestroy disposes pending requests.
 */
package com.welvilin.pig.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.AttVipAdapter;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.getAttractInvestmentVip;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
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

public class AttractMemberActiviy extends BaseQActivity {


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
    /**
     * Created in initView with listData, so refilling listData and calling notifyDataSetChanged is
     * enough to redraw the grid.
     */
    AttVipAdapter vipAdapter = null;
    /**
     * Privileges of the currently selected tier; shared by vipAdapter and BannerViewHolder1, which
     * index it by page position.
     */
    List<getAttractInvestmentVip.DatasBean.InvestmentListBean.PrivilegeBean> listData = new ArrayList<>();
    /**
     * One empty string per tier; only its size matters, because BannerViewHolder reads each tier
     * from bannerListData by position.
     */
    private ArrayList<String> bannerList1 = new ArrayList<String>();
    /**
     * Privilege image sources for banner, in the same order and of the same length as listData so
     * one position indexes both.
     */
    private ArrayList<String> bannerList = new ArrayList<String>();
    /**
     * Tiers from the latest successful response, read by the page listener and BannerViewHolder.
     */
    List<getAttractInvestmentVip.DatasBean.InvestmentListBean> bannerListData = new ArrayList<>();
    List<String> list = new ArrayList<>();
    /**
     * False until the first onResume; onCreate already loads data, so that first onResume skips
     * initData and later ones reload it.
     */
    boolean temp = false;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept so the page listener is attached to banner1 only once across reloads.
     */
    private ViewPager.OnPageChangeListener tierPageListener;

    @Override
    public void onPause() {
        super.onPause();
        // Auto-scrolling of the tier carousel is paused here and restarted in onResume.
        banner1.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ticker animation starts here and is stopped in onStop, not onPause.
        tvBanner.startViewAnimator();
        banner1.start();

        // The btnNext check guards against views that are not bound; temp skips the reload on the
        // resume that follows onCreate.
        if (btnNext != null && temp)
            initData();
        temp = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so a late response cannot reach the views of a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_attract_member_activiy);
        // Binding must follow setContentLayout so the annotated views exist; initView then creates
        // vipAdapter, which the response handler uses.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
        addListener();

    }

    private void initTitle() {
        setTitle("入驻权益");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    private void initView() {
        // Four privilege cells per row.
        meberNoteListview.setLayoutManager(new GridLayoutManager(AttractMemberActiviy.this, 4));
        vipAdapter = new AttVipAdapter(AttractMemberActiviy.this, listData);
        meberNoteListview.setAdapter(vipAdapter);
        // Turns pages every 8000 ms with no indicator; page taps do nothing.
        banner.setDelayedTime(8000);
        banner.setIndicatorVisible(false);
        banner.setBannerPageClickListener((mzBannerView, position) -> {
        });

    }

    /**
     * Fetches tiers, privileges and ticker messages for the current uid. On code 0 it rebuilds
     * every list from scratch; any other code only shows the server's desc text. The
     * subscription is disposed in onDestroy.
     */
    private void initData() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the lists and views below change only on the UI thread.
        disposables.add(HttpServiceClientNew.getInstance().getAttractInvestmentVip(UserInfoUtil.getUid(AttractMemberActiviy.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getAttractInvestmentVip>() {
                    @Override
                    public void onNext(getAttractInvestmentVip result) {
                        if (result.getCode() == 0) {
                            final List<getAttractInvestmentVip.DatasBean.InvestmentListBean> datas = result.getDatas().getInvestmentList();
                            // With no tiers the method returns early and leaves the previous lists
                            // and views unchanged.
                            if (datas.isEmpty())
                                return;
                            bannerListData.clear();
                            bannerList1.clear();
                            for (int i = 0; i < datas.size(); i++) {
                                bannerListData.add(datas.get(i));
                                // Placeholder page entry; the tier card takes its content from
                                // bannerListData instead.
                                bannerList1.add("");
                            }
                            // Defaults the payment target to the first tier, because
                            // onPageSelected only fires when the page changes.
                            payAmount = datas.get(0).getPrice();
                            memberId = datas.get(0).getId();
                            // A delay of 1,000,000 ms, about 16.7 minutes, between automatic tier
                            // page turns.
                            banner1.setDelayedTime(1000000);
                            banner1.setIndicatorVisible(true);
                            // This listener is added once, on the first successful load; later
                            // reloads reuse it.
                            if (tierPageListener == null)
                            banner1.addPageChangeListener(tierPageListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // bannerListData holds the latest response, so position
                                    // must stay within its tier count.
                                    payAmount = bannerListData.get(position).getPrice();
                                    memberId = bannerListData.get(position).getId();
                                    listData.clear();
                                    bannerList.clear();
                                    // Example: selecting a tier with three privileges leaves three
                                    // items in listData and three image sources in bannerList.
                                    for (int i = 0; i < bannerListData.get(position).getPrivilege().size(); i++) {
                                        listData.add(bannerListData.get(position).getPrivilege().get(i));
                                        bannerList.add(bannerListData.get(position).getPrivilege().get(i).getPrivilegeImg());
                                    }
                                    vipAdapter.notifyDataSetChanged();
                                    // Rebuilds the privilege carousel from the refilled
                                    // bannerList.
                                    banner.setPages(bannerList, () -> new BannerViewHolder1());
                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            // Replaced on each load; it reads memberId and payAmount at tap time,
                            // so it pays for whichever tier is selected then.
                            banner1.setBannerPageClickListener((mzBannerView, position) -> {
                                Intent intent = new Intent(AttractMemberActiviy.this, WXPayEntryActivity.class);
                                intent.putExtra("payMembership", memberId);
                                intent.putExtra("payType", "5");
                                intent.putExtra("payAmount", payAmount);
                                intent.putExtra("selectWhCount", "0");
                                startActivity(intent);
                            });
                            // Tier pages are set after bannerListData is filled, because
                            // BannerViewHolder reads it by position.
                            banner1.setPages(bannerList1, () -> new BannerViewHolder());
                            listData.clear();
                            bannerList.clear();
                            // Shows tier 0's privileges so the grid and carousel match the payment
                            // defaults taken from tier 0 above.
                            for (int i = 0; i < bannerListData.get(0).getPrivilege().size(); i++) {
                                listData.add(bannerListData.get(0).getPrivilege().get(i));
                                bannerList.add(bannerListData.get(0).getPrivilege().get(i).getPrivilegeImg());
                            }
                            vipAdapter.notifyDataSetChanged();
                            banner.setPages(bannerList, () -> new BannerViewHolder1());

                            // Any exception from the ticker data, such as a NullPointerException
                            // if getCarouselMessages() returns null, is printed, and the tier and
                            // privilege views already set stay in place.
                            try {
                                list.clear();
                                for (int i = 0; i < result.getDatas().getCarouselMessages().size(); i++)
                                    list.add(result.getDatas().getCarouselMessages().get(i));
                                // Context.getDrawable(int) exists only from API 21, so below
                                // Lollipop the ticker receives no messages.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    tvBanner.setDatasWithDrawableIcon(list,  AttractMemberActiviy.this.getDrawable(R.drawable.gra_noti), 15, 3);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-zero code leaves every list and view as it was.
                            Toasty.error(AttractMemberActiviy.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows the error message; the lists keep their
                        // previous content.
                        Toasty.error(AttractMemberActiviy.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    int id;
    /**
     * Set from tier 0 on each successful load and then from the selected page; before the first
     * load they hold 0 and null, and the pay intents send them as they are.
     */
    int memberId;
    String payAmount;

    private void addListener() {
    }

    /**
     * Wired through the binding class's debounced listener; it sends the same extras as a tap on a
     * tier page.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        Intent intent = new Intent(AttractMemberActiviy.this, WXPayEntryActivity.class);
        intent.putExtra("payMembership", memberId);
        intent.putExtra("payType", "5");
        intent.putExtra("payAmount", payAmount);
        intent.putExtra("selectWhCount", "0");
        startActivity(intent);
    }

    /**
     * Renders one privilege page: the image comes from the page data (a bannerList entry), while
     * the name and description come from listData at the same position.
     */
    public class BannerViewHolder1<T> implements MZViewHolder<T> {
        private TextView name;
        private TextView desc;
        private ImageView img;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_aaa, null);
            img = (ImageView) view.findViewById(R.id.img);
            desc = (TextView) view.findViewById(R.id.desc);
            name = (TextView) view.findViewById(R.id.name);
            return view;
        }

        @Override
        public void onBind(Context context, int position, T data) {
            // 数据绑定
            Glide.with(AttractMemberActiviy.this).load(data).into(img);
            desc.setText(listData.get((position)).getPrivilegeDesc());
            name.setText(listData.get((position)).getPrivilegeName());

        }
    }

    /**
     * Renders one tier card; the page data is an empty placeholder and is ignored in favour of
     * bannerListData.
     */
    public class BannerViewHolder<T> implements MZViewHolder<T> {
        private TextView month;
        private TextView price;
        private TextView tvdata;
        private TextView title;
        private ImageView img;
        private ImageView bg;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_pay, null);
            month = (TextView) view.findViewById(R.id.month);
            price = (TextView) view.findViewById(R.id.price);
            title = (TextView) view.findViewById(R.id.title);
            tvdata = (TextView) view.findViewById(R.id.data);
            img = (ImageView) view.findViewById(R.id.img);
            bg = (ImageView) view.findViewById(R.id.bg);
            return view;
        }

        @Override
        public void onBind(Context context, int position, T data) {
            // Only positions 0 and 1 get their own background, title colour, date badge and icon;
            // other positions set none of these and keep what the inflated layout holds.
            switch (position) {

                case 0:
                    bg.setBackgroundResource(R.drawable.huangsebeijing);
                    title.setTextColor(Color.parseColor("#FC9366"));
                    tvdata.setBackgroundResource(R.drawable.pay_gray_5_bg);
                    Glide.with(AttractMemberActiviy.this.getApplicationContext()).load(R.drawable.s3).into(img);
                    break;
                case 1:
                    Glide.with(AttractMemberActiviy.this.getApplicationContext()).load(R.drawable.s2).into(img);
                    bg.setBackgroundResource(R.drawable.bijinhuiyuan);
                    title.setTextColor(Color.parseColor("#7D99D5"));
                    tvdata.setBackgroundResource(R.drawable.pay_blue_5_bg);
                    break;

            }
            // 数据绑定
            title.setText(bannerListData.get(position).getName());
            tvdata.setText(bannerListData.get(position).getDisableTime());
            // The price is followed by a slash, e.g. "99" shows as "99/".
            price.setText(bannerListData.get(position).getPrice() + "/");
        }
    }
}
