/*
 * Pay stand-in: WeChat Pay is a payment service that isn't rebuilt here. This plain screen stands
 * where WeChat's pay entry would be so that the pay buttons lead somewhere: it takes what its
 * callers send (payType, payMembership, payAmount, selectWhCount and, for a reward, username),
 * shows the amount and payee, and answers unpaid. No client call of the app creates a pay order,
 * so it asks the backend nothing, and it never reports a payment as made.
 */
package com.welvilin.pig.wxapi;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;

import es.dmoral.toasty.Toasty;

public class WXPayEntryActivity extends BaseActivity {

    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * Of what the callers send, the amount (text) and, for a reward, the payee's account.
     */
    String payAmount;
    String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_wx_pay_entry);
        ButterKnife.bind(this);
        setTitle("支付");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        payAmount = getIntent().getStringExtra("payAmount");
        username = getIntent().getStringExtra("username");
        tvPayAmount.setText("支付金额：¥" + (payAmount == null ? "0" : payAmount)
                + (username == null ? "" : "\n收款账号：" + username));
        tvPayState.setText("未支付");
    }

    /**
     * There is no WeChat to pay through: the order stays unpaid.
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        tvPayState.setText("未支付");
        Toasty.info(this, "微信支付不可用，订单未支付", Toast.LENGTH_SHORT).show();
    }
}
