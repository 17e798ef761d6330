/*
 * Runs a recharge screen with a three-column grid of preset amounts from the server, a final
 * custom tile, an amount field and a scrolling text carousel, and passes the chosen amount to
 * WXPayEntryActivity. initData fills listData and preselects the first entry. The grid click
 * listener and the text watcher keep payMembership and multiply in step with what the field shows,
 * and onViewClicked reads both. payMembership 0 marks a typed amount that must be checked before
 * paying; any other value is the id of a preset whose amount is sent unchanged.
 */
package com.welvilin.pig.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.PayMemberAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.MemberResult;
import com.welvilin.pig.service.result.TextBannerResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.superluo.textbannerlibrary.TextBannerView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PayActivity extends BaseActivity {

    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    /**
     * Holds the server entries in order, followed by one bean with id 111 that the grid shows as
     * its last, custom tile; positions below size - 1 are presets.
     */
    List<MemberResult.DatasBean> listData = new ArrayList<>();
    PayMemberAdapter adapter = null;
    List<String> list = new ArrayList<>();
    /**
     * Id sent as payMembership; 0 means the amount comes from the text field.
     */
    int payMembership;
    /**
     * Amount string sent as payAmount; for a preset it is the preset's amount, and the text
     * watcher compares the field against it.
     */
    String multiply;

    @Override
    protected void onStop() {
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    @Override
    public void onResume() {
        super.onResume();
        tvBanner.startViewAnimator();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_pay);
        // Views must be bound before the init methods touch them, and initView must run before
        // initData's callback calls adapter.notifyDataSetChanged.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initData();
        initTextBanner();
    }

    private void initTextBanner() {

        // Loads the carousel lines, appends them to list and starts the banner with an icon; a
        // non-zero code or an error shows the message as a toast.
        HttpServiceClientJava.getInstance().getWalletRechargeCarousel().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<TextBannerResult>() {
            @Override
            @RequiresApi(api = 21)
            public void onNext(TextBannerResult result) {

                if (result.getCode() == 0) {
                    for (int i = 0; i < result.getDatas().getWalletRechargeCarouselList().size(); i++) {
                        list.add(result.getDatas().getWalletRechargeCarouselList().get(i));
                    }
                    // Context.getDrawable(int) needs API 21, matching the @RequiresApi on onNext.
                    tvBanner.setDatasWithDrawableIcon(
                            list,
                            getDrawable(R.drawable.gra_noti), 15, 3);
                } else {
                    Toast.makeText(PayActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }

            }


            @Override
            public void onError(Throwable e) {
                Toast.makeText(PayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initData() {

        HttpServiceClientNew.getInstance().selectVip()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<MemberResult>() {

            @Override
            public void onNext(MemberResult result) {
                if (result.getCode() == 0) {
                    for (int i = 0; i < result.getDatas().size(); i++) {
                        // Only entries whose name equals this literal become tiles; all others are
                        // dropped.
                        if (("钱包充值").equals(result.getDatas().get(i).getName())) {
                            listData.add(result.getDatas().get(i));
                        }
                    }
                    // The custom tile is appended last, so its position is always listData.size()
                    // - 1, which is the case the click listener treats as a typed amount.
                    MemberResult.DatasBean bean = new MemberResult.DatasBean();
                    bean.setId(111);
                    listData.add(bean);
                    adapter.notifyDataSetChanged();
                    // If the server returns no "钱包充值" entries, index 0 is the custom bean itself,
                    // so the id falls back to 0 and a typed amount is required.
                    String amount = listData.get(0).getAmount() + "";
                    // setText fires afterTextChanged while payMembership is still 0, so the
                    // watcher leaves it alone; multiply and the id are set afterwards. Example:
                    // entries with ids 5 and 7 give listData [5, 7, 111], the field shows entry
                    // 5's amount, and payMembership becomes 5.
                    money.setText(amount);
                    multiply = amount;
                    payMembership = listData.size() > 1 ? listData.get(0).getId() : 0;
                } else {
                    Toasty.error(PayActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(PayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initView() {
        listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PayMemberAdapter(PayActivity.this, listData);
        listview.setAdapter(adapter);



        adapter.setOnItemClickListener((v, postion) -> {

            try{
                // Preset tile: copy its amount into the field and into multiply, copy its id into
                // payMembership, then hide the keyboard. The id is assigned last, so any reset the
                // watcher makes during setText is overwritten.
                if(postion < listData.size()-1){

                    adapter.change(postion);
                    money.setText(""+listData.get(postion).getAmount());
                    multiply = ""+listData.get(postion).getAmount();
                    payMembership = listData.get(postion).getId();

                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(money.getWindowToken(), 0);

                }else{

                    // Custom tile: reset to "0" with id 0 and open the keyboard, so onViewClicked
                    // will demand a valid typed amount.
                    adapter.change(postion);
                    money.setText("0");
                    multiply = "0";
                    payMembership = 0;
                    HelpUtils.showSoftInputFromWindow(PayActivity.this, money);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        });
        money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the field after picking a preset turns the choice into a custom amount.
                // Example: preset id 5 with multiply "100", the user types "1000", payMembership
                // drops to 0 and the new text is validated at checkout.
                if (payMembership != 0 && !s.toString().equals(multiply)) {
                    payMembership = 0;
                }
            }
        });
    }

    private void initTitle() {
        setTitle("充值");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {

        // Only typed amounts are checked, and a parsed value of 0 blocks payment with a toast. The
        // field text, not the parsed double, becomes payAmount.
        if (payMembership == 0) {
            double amount;
            try {
                amount = Double.valueOf(money.getText().toString());
            } catch (NumberFormatException e) {
                // empty or malformed input counts as no amount
                amount = 0;
            }
            if (amount == 0) {
                Toasty.error(PayActivity.this, "请输入正确的充值金额", Toast.LENGTH_SHORT).show();
                return;
            }
            multiply = money.getText().toString();
        }

        // Preset and typed amounts leave through the same extras; payType and selectWhCount are
        // fixed strings. This screen finishes once the payment screen starts.
        Intent intent = new Intent(PayActivity.this, WXPayEntryActivity.class);
        intent.putExtra("payMembership", payMembership);
        intent.putExtra("payType", "2");
        intent.putExtra("payAmount", multiply);
        intent.putExtra("selectWhCount", "0");
        startActivity(intent);
        finish();
    }
}
