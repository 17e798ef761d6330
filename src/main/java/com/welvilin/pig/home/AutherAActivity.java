/*
 * A membership page that loads the user's member profile, privilege tiles, comparison rows and a
 * privilege banner from the server, and shows a balance that can be masked. onCreate binds the
 * views, builds adapters over the shared lists and fires the page request. onResume refreshes the
 * stored member flag and repeats the page request once it has run before. Depending on the stored
 * flag at creation, either a congratulation dialog opens or a recharge request runs, and its
 * result opens a pay dialog that starts the payment screen. Every network result is handled on the
 * main thread and writes into fields that later clicks read.
 */
package com.welvilin.pig.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.QYAdapter;
import com.welvilin.pig.adapter.VSAdapter;
import com.welvilin.pig.mine.ObtainVideoActivity;
import com.welvilin.pig.mine.WalletActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.service.result.getNeedRechargeMemberDetail;
import com.welvilin.pig.service.result.verifyOnePage;
import com.welvilin.pig.task.TaskHomeActivity;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round90ImageView;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AutherAActivity extends AppCompatActivity {

    @BindView(R.id.quanyi_listview)
    RecyclerView quanyiListview;
    @BindView(R.id.vs_listview)
    RecyclerView vsListview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_to_auther)
    LinearLayout btnToAuther;
    @BindView(R.id.fance_num)
    TextView fanceNum;
    @BindView(R.id.btn_pay)
    LinearLayout btnPay;
    @BindView(R.id.btn_see_all_video)
    LinearLayout btnSeeAllVideo;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.btn_close_open)
    ImageView btnCloseOpen;
    @BindView(R.id.btn_getmoney)
    RelativeLayout btnGetmoney;
    @BindView(R.id.btn_vs_ask)
    ImageView btnVsAsk;
    @BindView(R.id.member_tag)
    TextView memberTag;
    @BindView(R.id.member_data)
    TextView memberData;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.gif)
    ImageView gif;
    @BindView(R.id.member_icon)
    Round90ImageView memberIcon;
    /**
     * initView creates these adapters over topListData and bottomListData, and initData refills
     * those same lists in place before notifying the adapters.
     */
    VSAdapter vsAdapter;
    QYAdapter qyAdapter;
    /**
     * initData sets this to true. onCreate calls initData before the first onResume, so on first
     * launch the page request runs from both methods.
     */
    boolean isRe = false;
    /**
     * Balance eye toggle. False shows the masked text, and both initData and the click handler
     * read it.
     */
    boolean see = false;
    List<verifyOnePage.DatasBean.PrivilegeBean> topListData = new ArrayList<>();
    List<verifyOnePage.DatasBean.PrivilegeCompareBean> bottomListData = new ArrayList<>();
    /**
     * Set to the latest created instance in onCreate and cleared in onDestroy while it still
     * points at that instance.
     */
    public static AutherAActivity getInstance;
    /**
     * Holds the page-request subscriptions so onDestroy can dispose them and a late response
     * cannot write to views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Copied from the "state" intent extra, which defaults to -1. Only the value 1 shows the title
     * bar.
     */
    int state = -1;
    /**
     * Set by pay() from the recharge detail as a decimal string, and null until that response
     * succeeds. The pay click parses it back with Integer.valueOf.
     */
    public String   getMemberId;
    private String name;
    private String cost;
    /**
     * Kept parallel to bannerList. A banner position indexes both lists, so the two are cleared
     * and filled together in one loop.
     */
    private List<verifyOnePage.DatasBean.PrivilegeBean> bannerListData = new ArrayList<>();
    /**
     * The last balance from the page response. Before the first success it is null, and string
     * concatenation would render it as the text "null".
     */
    private String balance;

    /**
     * Holds the image addresses handed to the banner as page items.
     */
    private ArrayList<String> bannerList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // The member flag is refreshed on every resume, so the tag, the animated image and the
        // expiry line follow purchases made on other screens.
        getInfo();
        if (isRe) {
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        // Disposes pending page requests before the views they update are released.
        disposables.clear();
        // Clears the static reference only if it still points here. A newer instance created
        // before this one is destroyed therefore keeps its own reference.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 沉浸式状态栏
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Lets the layout extend under the status bar. On API 21 and later, the bar is also made
        // transparent so the content shows through it.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_auther_a);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        getInstance = this;
        state = getIntent().getIntExtra("state", -1);
        if (1 == state) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }

        initView();
        initData();
        // This reads the flag saved by an earlier getInfo, not the one this launch fetches,
        // because getInfo first runs from onResume after onCreate returns.
        if (UserInfoUtil.isWhMember(this)) {
            showGetMoney();
        } else {
            pay();
        }
    }

    /**
     * Shows the congratulation image to an existing member. Tapping the image opens the task home
     * screen, leaving this one in the back stack, and closes the dialog.
     */
    private void showGetMoney() {
        DefaultDialog dialog = new DefaultDialog(this);
        // Taps outside the dialog do not close it, so the image tap is the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setContentView(view);// 将布局设置给Dialog

        LinearLayout img = view.findViewById(R.id.img);
        img.setBackgroundResource(R.drawable.gongxi);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.startActivityNoFinsh(AutherAActivity.this, TaskHomeActivity.class);
                dialog.dismiss();
            }
        });

    }

    /**
     * Fetches the page data and, when the code is 0, fills the header, both lists, the expiry line
     * and the banner. Any other code shows the server's description, and a transport failure shows
     * the exception message.
     */
    private void initData() {
        isRe = true;
        //用户数据
        disposables.add(HttpServiceClientJava.getInstance().verifyOnePage(UserInfoUtil.getUid(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<verifyOnePage>() {
            @Override
            public void onNext(verifyOnePage verifyOnePage) {
                if (verifyOnePage.getCode() == 0) {
                    // The lists are emptied before refilling so repeated loads from onResume do
                    // not append duplicate rows.
                    topListData.clear();
                    bottomListData.clear();
                    balance = verifyOnePage.getDatas().getBalance();
                    // The balance is masked or shown according to the current eye toggle.
                    money.setText(see ? "余额" + balance + "元" : "余额***元");
                    title.setText(verifyOnePage.getDatas().getUserMemberName());
                    // The fan count is turned into a string before HelpUtils.formatNum formats it
                    // for display.
                    fanceNum.setText("粉丝：" + HelpUtils.formatNum(verifyOnePage.getDatas().getFansCount() + "", false));
                    Glide.with(AutherAActivity.this).load(verifyOnePage.getDatas().getMemberIcon()).into(memberIcon);
                    for (int i = 0; i < verifyOnePage.getDatas().getPrivilege().size(); i++) {
                        topListData.add(verifyOnePage.getDatas().getPrivilege().get(i));
                    }
                    qyAdapter.notifyDataSetChanged();
                    for (int i = 0; i < verifyOnePage.getDatas().getPrivilegeCompare().size(); i++) {
                        bottomListData.add(verifyOnePage.getDatas().getPrivilegeCompare().get(i));
                    }
                    vsAdapter.notifyDataSetChanged();
                    // The success dialog needs both a non-null member id and UserInfoUtil.isFrist
                    // returning true. showSuccess itself writes "1" under that key.
                    if (verifyOnePage.getDatas().getMemberId() != null) {
                        if (UserInfoUtil.isFrist(AutherAActivity.this)) {
                            showSuccess(verifyOnePage.getDatas().getMemberId());
                        }
                    }
                    memberData.setText("会员有效期：" + verifyOnePage.getDatas().getWhMemberDisableTime());

                    bannerListData.clear();
                    bannerList.clear();
                    for (int i = 0; i < verifyOnePage.getDatas().getPrivilege().size(); i++) {
                        bannerListData.add(verifyOnePage.getDatas().getPrivilege().get(i));
                        bannerList.add(verifyOnePage.getDatas().getPrivilege().get(i).getPrivilegeImg());
                    }
                    // Each banner page stays for 8000 ms, and the page indicator is hidden.
                    banner.setDelayedTime(8000);
                    banner.setIndicatorVisible(false);
                    // A new BannerViewHolder is supplied per page. It reads bannerListData by
                    // position, so that list must be complete before this call.
                    banner.setPages(bannerList, () -> new BannerViewHolder());

                } else {
                    Toast.makeText(AutherAActivity.this, verifyOnePage.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(AutherAActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));

    }

    /**
     * Fetches the user record and saves its member flag as a string under "userinfo". It then
     * reads the flag back through UserInfoUtil to choose the views: non-members see the tag and
     * the animated image, and members see the expiry line.
     */
    private void getInfo() {
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult userInfoResult) {
                if (userInfoResult.getCode() == 0) {
                    //存储会员状态
                    HelpUtils.setValue("userinfo", "isWhMember", userInfoResult.getDatas().getIsWhMember() + "", AutherAActivity.this);
                    if (!UserInfoUtil.isWhMember(AutherAActivity.this)) {
                        memberData.setVisibility(View.GONE);
                        memberTag.setVisibility(View.VISIBLE);
                        gif.setVisibility(View.VISIBLE);
                    } else {
                        memberData.setVisibility(View.VISIBLE);
                        memberTag.setVisibility(View.GONE);
                        gif.setVisibility(View.GONE);
                    }
                } else {
                    Toasty.error(AutherAActivity.this, userInfoResult.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(AutherAActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        quanyiListview.setLayoutManager(new GridLayoutManager(this, 4));
        qyAdapter = new QYAdapter(this, topListData);
        quanyiListview.setAdapter(qyAdapter);
        vsListview.setLayoutManager(new LinearLayoutManager(this));
        vsAdapter = new VSAdapter(this, bottomListData);
        vsListview.setAdapter(vsAdapter);
        Glide.with(this).load(R.drawable.zhuan).into(gif);
    }

    /**
     * Shows a tier image chosen from the member id string. The first switch maps "1".."4" to 0..3,
     * and the second maps that index to a background. For example, "3" gives 2, which gives
     * d_jinjiang. Any other string leaves the index at -1 and sets no background. A switch on a
     * null String would throw, which is why initData checks for null first.
     */
    public void showSuccess(String type) {
        DefaultDialog dialog = new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Records under "isFrist" that the dialog has been shown, before its content is even set.
        HelpUtils.setValue("userinfo", "isFrist", "1", this);
        View view = View.inflate(this, R.layout.dialog_success, null);
        dialog.setContentView(view);// 将布局设置给Dialog
        int in = -1;
        LinearLayout img = view.findViewById(R.id.img);
        switch (type) {
            case "1":
                in = 0;
                break;
            case "2":
                in = 1;
                break;
            case "3":
                in = 2;

                break;
            case "4":
                in = 3;
                break;
        }
        switch (in) {
            case 0:
                img.setBackgroundResource(R.drawable.d_putong);
                break;
            case 1:
                img.setBackgroundResource(R.drawable.d_yinjiang);
                break;
            case 2:
                img.setBackgroundResource(R.drawable.d_jinjiang);
                break;
            case 3:
                img.setBackgroundResource(R.drawable.d_chaoji);
                break;

        }

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpUtils.startActivityNoFinsh(AutherAActivity.this, TaskHomeActivity.class);
                dialog.dismiss();
            }
        });

    }

    @OnClick({R.id.btn_to_auther, R.id.btn_pay, R.id.btn_see_all_video, R.id.btn_close_open, R.id.btn_getmoney, R.id.btn_vs_ask})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_to_auther:
                HelpUtils.startActivityNoFinsh(this, AutherActivity.class);
                break;
            case R.id.btn_pay:
                // getMemberId is only set once the recharge details have loaded
                if (!UserInfoUtil.isWhMember(this) && getMemberId != null) {
                    // Integer.valueOf throws NumberFormatException if the stored id is not a
                    // decimal number.
                    showPayDialog(name, cost, Integer.valueOf(getMemberId));
                }
                break;
            case R.id.btn_see_all_video:
                HelpUtils.startActivityNoFinsh(this, ObtainVideoActivity.class);
                break;
            case R.id.btn_close_open:
                // Flips the toggle, swaps the eye icon and rewrites the balance in the same format
                // initData uses, so either path leaves a consistent text.
                if (see) {
                    see = false;
                    Glide.with(this).load(R.drawable.close_see).into(btnCloseOpen);
                    money.setText("余额***元");
                } else {
                    see = true;
                    Glide.with(this).load(R.drawable.open_see).into(btnCloseOpen);
                    money.setText("余额" + balance + "元");
                }
                break;
            case R.id.btn_getmoney:
                //提现
                HelpUtils.startActivityNoFinsh(this, WalletActivity.class);
                break;
            // This button has a click binding, but the case performs no action.
            case R.id.btn_vs_ask:

                break;
        }
    }

    /**
     * Binds one banner page. The item passed in is an image address from bannerList and is loaded
     * with Glide. The name and description come from bannerListData at the same position, so both
     * lists must have the same length and order.
     */
    public class BannerViewHolder<data> implements MZViewHolder<data> {

        private ImageView img;
        private TextView name;
        private TextView desc;

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so the banner attaches the returned view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_aaa, null);
            img = view.findViewById(R.id.img);
            name = view.findViewById(R.id.name);
            desc = view.findViewById(R.id.desc);
            return view;
        }

        @Override
        public void onBind(Context context, int position, data data) {
            Glide.with(AutherAActivity.this).load(data).into(img);
            name.setText(bannerListData.get(position).getPrivilegeName());
            desc.setText(bannerListData.get(position).getPrivilegeDesc());
        }
    }

    /**
     * Requests the membership the user would recharge into. On code 0 it stores the id, cost and
     * name as strings for later pay clicks, then opens the pay dialog immediately. Other codes and
     * errors show a toast.
     */
    private void pay() {
        HttpServiceClientNew.getInstance().getNeedRechargeMemberDetail(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getNeedRechargeMemberDetail>() {
                    @Override
                    public void onNext(getNeedRechargeMemberDetail detail) {
                        if (detail.getCode() == 0) {
                            getMemberId = detail.getDatas().getMemberId() + "";
                            cost = detail.getDatas().getCost() + "";
                            name = detail.getDatas().getMemberName() + "";
                            showPayDialog(name, cost, Integer.valueOf(getMemberId));
                        } else {
                            Toast.makeText(AutherAActivity.this, detail.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AutherAActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the recharge prompt with the membership name. The amount is not displayed; it travels
     * only as an intent extra. Pay starts the payment screen with fixed type "1", the member id,
     * the amount and a count of "0", then closes the dialog. The dismiss icon only closes it.
     */
    private void showPayDialog(String name, String money, int memberId) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_pay_wh, null);
        dialog.setContentView(view);// 将布局设置给Dialog
        ImageView back = view.findViewById(R.id.dissmiss);
        TextView price = view.findViewById(R.id.price);
        TextView titleName = view.findViewById(R.id.name);
        TextView btnPay = view.findViewById(R.id.btn_pay);
        price.setText("充值即可成为");
        titleName.setText(name);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AutherAActivity.this, WXPayEntryActivity.class);
                intent.putExtra("payType", "1");
                intent.putExtra("payMembership", memberId);
                intent.putExtra("payAmount", money);
                intent.putExtra("selectWhCount", "0");
                startActivity(intent);
                dialog.dismiss();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
