/*
 * Shows the first top-up amount and passes it to WXPayEntryActivity when the pay button is tapped.
 * onCreate binds the views, sets up the title and starts a lookup of the "wh_price" dictionary
 * entry on an IO thread. Its result is handled on the main thread and fills dicval and the money
 * text. The pay handler depends on dicval, so a tap before a successful lookup only shows an
 * error. priceDisposable holds the lookup so onDestroy can cancel it.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.RedOnecePriceResult;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class FirstPayActivity extends BaseActivity {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Price string from the first returned dictionary entry, both shown and sent as payAmount; it
     * stays null until a lookup with code 0 arrives.
     */
    private String dicval;
    private Disposable priceDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_first_pay);
        ButterKnife.bind(this);
        initTitle();
        initOnece();
    }

    @Override
    protected void onDestroy() {
        if (priceDisposable != null) {
            // Cancelling stops onNext and onError from touching views of a destroyed activity.
            priceDisposable.dispose();
        }
        super.onDestroy();
    }

    //查询首次充值金额
    private void initOnece() {
        priceDisposable = HttpServiceClientJava.getInstance().selectSystemDic("wh_price")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RedOnecePriceResult>() {
                    @Override
                    public void onNext(RedOnecePriceResult redOnecePriceResult) {
                        // Code 0 means success; any other code leaves dicval unchanged and shows
                        // the server's desc text.
                        if (redOnecePriceResult.getCode() == 0) {
                            dicval = redOnecePriceResult.getDatas().get(0).getDicval();
                            money.setText(dicval+"");
                        } else {
                            Toasty.error(FirstPayActivity.this, redOnecePriceResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(FirstPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("首次充值");
        setContent_color(Color.parseColor("#1a1a1a"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }


    @OnClick({R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Payment only starts once the price lookup has delivered an amount.
                if (dicval == null) {
                    Toasty.error(FirstPayActivity.this, "首次充值金额未获取", Toast.LENGTH_SHORT).show();
                    break;
                }
                Intent payintent = new Intent(FirstPayActivity.this, WXPayEntryActivity.class);
                // The extras describe one first top-up: payMembership 0, payType "2", the
                // looked-up amount as payAmount and selectWhCount "1".
                payintent.putExtra("payMembership",0);
                payintent.putExtra("payType","2");
                payintent.putExtra("payAmount",dicval);
                payintent.putExtra("selectWhCount","1");
                startActivity(payintent);
                // finish() closes this screen once payment starts, so going back from the payment
                // screen skips it.
                finish();
                break;
        }
    }
}
