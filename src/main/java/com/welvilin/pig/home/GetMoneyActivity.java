/*
 * Collects a withdrawal request (an amount, an account and a real name) and submits it to the
 * server. The available balance arrives in the "canMoneyStr" extra; the label shows it and the
 * withdraw-all button copies it. onClick checks the account, then the real name, then the amount,
 * and calls getm only when all three pass. getm sends the request and closes the screen on a
 * success code. The right title button opens BillActivity and leaves this screen open.
 */
package com.welvilin.pig.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.mine.BillActivity;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class GetMoneyActivity extends BaseQActivity {

    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.btn_get_all)
    TextView btnGetAll;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_rel_name)
    EditText etRelName;
    @BindView(R.id.btn_get_money)
    TextView btnGetMoney;

    @BindView(R.id.tv_can_money)
    TextView tvCanMoney;

    /**
     * This default is replaced in onCreate by the "canMoneyStr" extra.
     */
    String canMoneyStr = "0";
    String getMoneyStr = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_get_money);
        ButterKnife.bind(this);
        canMoneyStr = getIntent().getStringExtra("canMoneyStr");
        // The balance is shown exactly as received, with no formatting or parsing.
        tvCanMoney.setText("可提现余额" + canMoneyStr + "元");
        initTitle();
    }

    private void initTitle() {
        setTitle("提现");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(view -> finish());
        getRightMenu().setText("账单");
        getRightMenu().setOnClickListener(view -> {
            HelpUtils.startActivityNoFinsh(GetMoneyActivity.this, BillActivity.class);
        });

    }

    @OnClick({R.id.btn_get_all, R.id.btn_get_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_all:
                // Withdraw-all copies the balance string into the input unchanged; it is still
                // checked again on submit.
                getMoneyStr = canMoneyStr;
                etBalance.setText(getMoneyStr);
                break;
            case R.id.btn_get_money:
                // The amount is read back from the input, so any edit made after withdraw-all
                // takes effect.
                getMoneyStr = etBalance.getText().toString().trim();
                // Each check shows its prompt and returns, so only the first missing field is
                // reported.
                if ("".equals(etUsername.getText().toString().trim())) {
                    Toasty.info(this, "请填写支付宝账号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etRelName.getText().toString().trim())) {
                    Toasty.info(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty or malformed amount is treated as not greater than 0
                float amount;
                try {
                    // Example: "12.5" passes, while "0", "-3", an empty input and "abc" all stop
                    // here with the prompt.
                    amount = Float.valueOf(getMoneyStr);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) {
                    Toasty.info(this, "提现金额要大于0", Toast.LENGTH_SHORT).show();
                    return;
                }
                getm();
                break;
        }
    }

    private void getm() {
        // The amount is sent as the trimmed string from the input, not as the parsed float, so
        // "12.50" goes out as typed.
        HttpServiceClientNew.getInstance()
                .withdrawal(UserInfoUtil.getUid(this),getMoneyStr,"1",etUsername.getText().toString().trim(),etRelName.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult s) {
                        // Code 0 shows success and closes the screen. Any other code shows the
                        // server's desc and keeps the screen open for another try.
                        if (s.getCode() == 0) {
                            Toasty.success(GetMoneyActivity.this, "申请成功,等待审核", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toasty.error(GetMoneyActivity.this, s.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception message and leaves the screen and
                        // its inputs as they are.
                        Toast.makeText(GetMoneyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
