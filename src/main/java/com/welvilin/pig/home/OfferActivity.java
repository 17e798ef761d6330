/*
 * Lets the user set a per-claim reward and a total reward, checks them against the wallet's
 * available amount, and hands them back to the calling screen. init requests the wallet and stores
 * the Arith.sub result of balance and freeze in moneyStr. onClick reads both fields, treats blanks
 * as 0, runs its checks in a fixed order, works out how many claims the total covers and shows a
 * confirmation dialog. Confirming returns RESULT_OK with the two amounts as strings under
 * "xuanshang" and "zongxuanshang".
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.WalletResult;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class OfferActivity extends BaseQActivity {

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.et_xuanshang)
    EditText etXuanshang;
    @BindView(R.id.et_zongxuanshang)
    EditText etZongxuanshang;
    @BindView(R.id.ok)
    TextView ok;

    /**
     * Available amount as text. It stays empty until the wallet request succeeds.
     */
    String moneyStr="";

    String xuanshang="";
    String zongxuanshang="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_offer);
        ButterKnife.bind(this);
        initTitle();
        init();
    }

    private void init() {
        HttpServiceClientNew.getInstance().selectWallet(UserInfoUtil.getUid(this),UserInfoUtil.getToken(this),UserInfoUtil.getUserName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<WalletResult>() {
                    @Override
                    public void onNext(WalletResult result) {
                        if(result.getCode()==0){
                            OfferActivity.this.moneyStr=""+ Arith.sub(result.getDatas().getBalance(),result.getDatas().getFreeze());
                            money.setText(moneyStr);
                        }else{
                            Toasty.error(OfferActivity.this,result.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(OfferActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("商家悬赏");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Going back finishes without setResult, so the caller receives no amounts.
        getLeftMenu().setOnClickListener(view -> {
            finish();
        });
    }

    @OnClick(R.id.ok)
    public void onClick() {
        xuanshang=etXuanshang.getText().toString();
        zongxuanshang=etZongxuanshang.getText().toString();
        // getText().toString() yields an empty string for a blank field, which becomes "0" so that
        // Double.valueOf can parse it.
        if(("".equals(xuanshang))||(xuanshang==null)){
            xuanshang="0";
        }
        if(("".equals(zongxuanshang))||(zongxuanshang==null)){
            zongxuanshang="0";
        }
        // If the wallet request has not succeeded yet, moneyStr is still empty and counts as 0.
        if(Double.valueOf(zongxuanshang).doubleValue() > Double.valueOf("".equals(moneyStr)?"0":moneyStr).doubleValue()){
            Toast.makeText(this,"总悬赏金额不能大于可用余额",Toast.LENGTH_SHORT).show();
            return;
        }
        // Checks run total against balance first, then per-claim against total. For example, a
        // per-claim amount of 5 with a total of 3 stops here.
        if(Double.valueOf(xuanshang).doubleValue() > Double.valueOf(zongxuanshang).doubleValue()){
            Toast.makeText(this,"单次悬赏金额不能大于总悬赏金额",Toast.LENGTH_SHORT).show();
            return;
        }
        // A positive total needs a per-claim reward.
        if((0==Double.valueOf(xuanshang).doubleValue())&&(Double.valueOf(zongxuanshang).doubleValue()>0)){
            Toast.makeText(this,"请设置单次悬赏金额",Toast.LENGTH_SHORT).show();
            return;
        }
        // maxCount is the number of claims. It is 100 when both amounts are zero or less, and
        // otherwise the total divided by the per-claim amount, cut down to an int. For example, a
        // total of 50 with a per-claim amount of 3 gives 16.67, shown as 16, and a per-claim
        // amount of 5 with a total of 0 gives 0.
        int maxCount=100;
        if((Double.valueOf(xuanshang).doubleValue()<=0)&&(Double.valueOf(zongxuanshang).doubleValue()<=0)){
            maxCount=100;
        }else{
            maxCount=(int)(Double.valueOf(zongxuanshang).doubleValue()/Double.valueOf(xuanshang).doubleValue());
        }
        // The dialog shows the amounts as typed, or "0" for blank fields, and only confirming
        // sends them back.
        AlertDialog alertDialog=new AlertDialog.Builder(this).setTitle("提示！")
                .setMessage("· 单次悬赏金额:"+xuanshang+"\n"
                        +"· 悬赏总额:"+zongxuanshang+"\n"
                        +"· 课程可领取次数："+maxCount+"次")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    Intent intent=new Intent();
                    intent.putExtra("xuanshang",xuanshang);
                    intent.putExtra("zongxuanshang",zongxuanshang);
                    setResult(RESULT_OK,intent);
                    finish();
                }).setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                }).create();
        alertDialog.show();
    }
}
