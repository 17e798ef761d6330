/*
 * Shows one product's image, name and shop taken from the launching intent, then fetches its order
 * and commission summary and an account list from the server, and shows them in two switchable
 * panels. onCreate binds the views, reads the intent extras in initTitle, attaches the adapter in
 * initView, and only then sends the first request in initData, so the adapter exists before any
 * response arrives. The two pickers change orderState or commissionState and call initData again,
 * which refills the shared listBeans and rewrites every summary field. Every pending request is
 * held in one CompositeDisposable, which onDestroy clears.
 */
package com.welvilin.pig.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.AccountBillAdapter;
import com.welvilin.pig.service.HttpServiceClientAuth;
import com.welvilin.pig.service.result.BillOrderDetailsResult;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.views.Round10ImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BillDetailsActivity extends BaseActivity {


    @BindView(R.id.img)
    Round10ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.bill_a)
    TextView billA;
    @BindView(R.id.bill_b)
    TextView billB;
    @BindView(R.id.bill_c)
    TextView billC;
    @BindView(R.id.bill_d)
    TextView billD;
    @BindView(R.id.bill_e)
    TextView billE;
    @BindView(R.id.btn_to_order)
    LinearLayout btnToOrder;
    @BindView(R.id.bill_layout)
    LinearLayout billLayout;
    @BindView(R.id.order_a)
    TextView orderA;
    @BindView(R.id.order_b)
    TextView orderB;
    @BindView(R.id.order_c)
    TextView orderC;
    @BindView(R.id.order_d)
    TextView orderD;
    @BindView(R.id.order_e)
    TextView orderE;
    @BindView(R.id.btn_to_blii)
    LinearLayout btnToBlii;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    /**
     * Filled from intent extras in initTitle; these empty defaults are replaced by whatever
     * getStringExtra returns, which is null when the extra is absent.
     */
    String id = "";
    String imgs = "";
    String name = "";
    String shopname = "";
    @BindView(R.id.select_order)
    TextView selectOrder;
    @BindView(R.id.select_bill)
    TextView selectBill;
    /**
     * Replaced by a new picker each time either selector is opened, so only the most recent one is
     * referenced.
     */
    private OptionsPickerView<String> mOptionsPickerView;
    @BindView(R.id.listview)
    RecyclerView listview;
    /**
     * Built once in initView over listBeans itself; onNext refills that same list in place before
     * calling notifyDataSetChanged.
     */
    AccountBillAdapter accountBillAdapter;
    //订单状态 0:全部 13:失效
    int orderState = 0;
    //1有效2失效
    int commissionState = 0;
    List<BillOrderDetailsResult.DatasBean.AccountListBean> listBeans = new ArrayList<>();
    /**
     * Collects the subscription from every initData call, including each reload triggered by a
     * picker selection.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending request, so a response that arrives late is not
        // delivered to views of a destroyed activity.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bill_details);
        // Must run before initTitle and initView, which read the bound view fields.
        ButterKnife.bind(this);
        initTitle();
        // initView comes before initData so the adapter is attached before a response calls
        // notifyDataSetChanged.
        initView();
        initData();
    }

    private void initData() {
        // Sends the product id with the current orderState and commissionState filters; the
        // network call runs on the io scheduler and results come back on the main thread, because
        // the observer writes to views.
        disposables.add(HttpServiceClientAuth.getInstance().orderDetail(id, orderState, commissionState).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<BillOrderDetailsResult>() {
            @Override
            public void onNext(BillOrderDetailsResult result) {
                // Code 0 counts as success; any other code only shows getDesc in a toast, leaving
                // the previous list and figures on screen.
                if (result.getCode() == 0) {
                    // Clearing first means a reload replaces the entries rather than appending to
                    // them.
                    listBeans.clear();
                    for (int i = 0; i < result.getDatas().getAccountList().size(); i++) {
                        listBeans.add(result.getDatas().getAccountList().get(i));
                    }
                    accountBillAdapter.notifyDataSetChanged();
                    // Bill panel: sales and three commission amounts, each prefixed with a yuan
                    // sign.
                    billA.setText("￥" + result.getDatas().getSales());
                    billB.setText("￥" + result.getDatas().getTotalCommission());
                    billC.setText("￥" + result.getDatas().getActiveCommission());
                    billD.setText("￥" + result.getDatas().getDisabledCommission());
                    // The rate and "100" are passed to Arith.mul, and a percent sign is appended
                    // to the result.
                    billE.setText(Arith.mul(result.getDatas().getCommissionDisabledProbability(), "100") + "%");
                    // The order panel repeats the sales figure, then shows order counts without a
                    // currency sign.
                    orderA.setText("￥" + result.getDatas().getSales());
                    orderB.setText(result.getDatas().getTotalOrder());
                    orderC.setText(result.getDatas().getActiveOrder());
                    orderD.setText(result.getDatas().getDisabledOrder());
                    orderE.setText(Arith.mul(result.getDatas().getOrderDisabledProbability(), "100") + "%");
                } else {
                    Toast.makeText(BillDetailsActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the throwable's message; the list and figures
                // keep their previous values.
                Toast.makeText(BillDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        accountBillAdapter = new AccountBillAdapter(this, listBeans);
        listview.setAdapter(accountBillAdapter);
    }

    private void initTitle() {
        // The same four extras also feed the header set at the end of this method.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        imgs = getIntent().getStringExtra("imgs");
        shopname = getIntent().getStringExtra("shopname");
        setTitle("产品详情");
        setContent_color(Color.parseColor("#000000"));
        getLeftMenu().setOnClickListener(view -> finish());
        // Loads the imgs URL through the application context into the rounded image view.
        Glide.with(getApplicationContext()).load(imgs).into(img);
        title.setText(name);
        shopName.setText(shopname);
    }

    /**
     * A single handler serves four views; the binding class wires each view's click to it, and the
     * view id picks the branch.
     */
    @OnClick({R.id.btn_to_order, R.id.btn_to_blii, R.id.select_order, R.id.select_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_to_order:
                // The two buttons toggle the panels in opposite directions, so after either tap
                // exactly one of billLayout and orderLayout is visible.
                billLayout.setVisibility(View.GONE);
                orderLayout.setVisibility(View.VISIBLE);

                break;
            case R.id.btn_to_blii:
                billLayout.setVisibility(View.VISIBLE);
                orderLayout.setVisibility(View.GONE);

                break;
            case R.id.select_order:
                showOrderState();
                break;
            case R.id.select_bill:
                showBillState();
                break;
        }
    }

    /**
     * Offers three commission labels whose positions map to commissionState 0, 1 and 2; choosing
     * the third label, for example, sets 2 and reloads, so the next request carries
     * commissionState 2.
     */
    private void showBillState() {
        mOptionsPickerView = new OptionsPickerView<>(this);
        ArrayList<String> list = new ArrayList<>();
        list.add("全部佣金");
        list.add("有效佣金");
        list.add("失效佣金");
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            selectBill.setText("" + list.get(options1));
            // Matches on the label text, so each case string must stay identical to the label
            // added above it.
            switch ("" + list.get(options1)) {
                case "全部佣金":
                    commissionState = 0;
                    break;
                case "有效佣金":
                    commissionState = 1;
                    break;
                case "失效佣金":
                    commissionState = 2;
                    break;
            }
            // orderState keeps its last value, so the order and commission filters are sent
            // together.
            initData();
        });
        mOptionsPickerView.show();
    }

    /**
     * Offers three order labels; choosing the first or second sets orderState to 0, choosing the
     * third sets 13, and any choice updates the selector text and reloads.
     */
    private void showOrderState() {
        mOptionsPickerView = new OptionsPickerView<>(this);
        ArrayList<String> list = new ArrayList<>();
        list.add("全部订单");
        list.add("有效订单");
        list.add("失效订单");
        mOptionsPickerView.setPicker(list);
        mOptionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            selectOrder.setText("" + list.get(options1));
            switch ("" + list.get(options1)) {
                case "全部订单":
                    orderState = 0;
                    break;
                case "有效订单":
                    orderState = 0;
                    break;
                case "失效订单":
                    orderState = 13;
                    break;
            }
            initData();
        });
        mOptionsPickerView.show();

    }
}
