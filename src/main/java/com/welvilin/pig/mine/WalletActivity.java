/*
 * Shows the user's wallet: on creation and on each return to the foreground it requests the wallet
 * from the server off the main thread, then on the main thread fills in the displayed balance and
 * the withdrawable amount, or shows an error toast. The withdrawable text is kept in canMoneyStr
 * and handed to GetMoneyActivity when the withdraw button is tapped, while the pay button and the
 * title's bill menu open their own screens.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.home.GetMoneyActivity;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.WalletResult;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WalletActivity extends BaseQActivity {

    /**
     * Set from isFirst in each successful wallet response; zero until then.
     */
    int payState = 0;
    /**
     * Empty until the first successful response, so a withdraw tap before that passes an empty
     * string.
     */
    String canMoneyStr = "";
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.can_get_money)
    TextView canGetMoney;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_getmoney)
    TextView btnGetmoney;

    @Override
    protected void onResume() {
        super.onResume();
        // Skips reloading before views are bound; on first launch this runs right after onCreate's
        // own request, so two wallet requests go out, and later it refreshes after returning from
        // the pay, bill or withdraw screens.
        if(tvMoney!=null){
            initData();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_wallet);
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initData() {
        HttpServiceClientNew.getInstance()
                .selectWallet(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), UserInfoUtil.getUserName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WalletResult>() {
                    @Override
                    public void onNext(WalletResult walletResult) {
                        // Only code 0 updates the screen; any other code leaves the old figures in
                        // place and shows the server's desc.
                        if (walletResult.getCode() == 0) {
                            payState = walletResult.getDatas().getIsFirst();
                            // The shown balance is Arith.sub applied to balance and freeze, turned
                            // into text by concatenating it with an empty string.
                            tvMoney.setText(Arith.sub(walletResult.getDatas().getBalance(), walletResult.getDatas().getFreeze())+"");
                            canMoneyStr = walletResult.getDatas().getCanWithdraw();
                            canGetMoney.setText(canMoneyStr);
                        } else {
                            Toasty.error(WalletActivity.this, walletResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures surface only as a toast with the exception
                        // message, and the fields stay as they were.
                        Toasty.error(WalletActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("钱包");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

        getRightMenu().setText("账单");
        getRightMenu().setOnClickListener(v -> HelpUtils.startActivityNoFinsh(WalletActivity.this,BillActivity.class));
    }


    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        HelpUtils.startActivityNoFinsh(WalletActivity.this,PayActivity.class);
    }

    @OnClick(R.id.btn_getmoney)
    public void onClick() {
        Intent intent=new Intent(WalletActivity.this,GetMoneyActivity.class);
        intent.putExtra("canMoneyStr",canMoneyStr);
        startActivity(intent);
    }
}
