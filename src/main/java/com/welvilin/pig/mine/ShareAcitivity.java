/*
 * Shows the current user's share-and-invite rewards and four task buttons, filled in from one
 * HttpServiceClientJava request started in onCreate. The request runs on the io scheduler and its
 * result is delivered on the main thread. There the code writes the counters and the image, and it
 * stores three page URLs that the first three buttons open later. Each button is enabled or greyed
 * out from the member flag and its task flag. The observer is kept in a field so onDestroy can
 * dispose of it, which stops a late response from reaching the views.
 */
package com.welvilin.pig.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.TextDetailsWebActivity;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.home.AutherAActivity;
import com.welvilin.pig.home.DriedFoodListActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.shareHaveGift;
import com.welvilin.pig.task.TaskHomeActivity;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class ShareAcitivity extends AppCompatActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_inva_num)
    TextView tvInvaNum;
    @BindView(R.id.tv_add1)
    TextView tvAdd1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.tv_add3)
    TextView tvAdd3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.btn_3)
    TextView btn3;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.tv_add4)
    TextView tvAdd4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.btn_4)
    TextView btn4;
    @BindView(R.id.guize)
    TextView guize;
    @BindView(R.id.btn_recom)
    TextView btnRecom;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * Set only by a response with code 0; until then they are null, and the first three buttons
     * pass that null as the url extra.
     */
    String btn1URL,btn2URL,btn3URL;

    /**
     * Kept so onDestroy can dispose of it; after that, no further onNext or onError reaches this
     * activity.
     */
    private DisposableObserver<shareHaveGift> shareObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_acitivity);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so no callback runs against a finishing activity.
        if (shareObserver != null) {
            shareObserver.dispose();
        }
        super.onDestroy();
    }

    private void init() {

        // The request is keyed by the user id from UserInfoUtil. subscribeOn moves the call off
        // the main thread, and observeOn brings the results back to it for the view updates below.
        shareObserver = HttpServiceClientJava.getInstance().shareHaveGift(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<shareHaveGift>() {
                    @Override
                    public void onNext(shareHaveGift shareHaveGift) {
                        // Code 0 fills the screen. Any other code only shows the response's desc
                        // text as a toast.
                        if(shareHaveGift.getCode()==0){

                            btn1URL = shareHaveGift.getDatas().getFirstSharePageUrl();
                            btn2URL = shareHaveGift.getDatas().getMemberShareMemberPageUrl();
                            btn3URL = shareHaveGift.getDatas().getUserShareMemberPageUrl();

                            // Joining with "" turns the value into text. If the getter returns a
                            // number, setText would otherwise treat it as a string resource id.
                            tvVideoNum.setText(""+shareHaveGift.getDatas().getVideoDot());
                            tvMoney.setText(""+shareHaveGift.getDatas().getRechargeCard());
                            // The invite count is shown against a fixed total of 4, so a count of
                            // 2 reads "2/4".
                            tvInvaNum.setText(shareHaveGift.getDatas().getUserShareMemberNum()+"/4");

                            Glide.with(ShareAcitivity.this).load(shareHaveGift.getDatas().getBackLinkDayImg()).into(img);

                            //按是否为会员禁用其中一个邀请按钮
                            if(UserInfoUtil.isWhMember(ShareAcitivity.this)){
                                // A button disabled here stays disabled. The later 0 branches only
                                // change its text and never re-enable it.
                                btn3.setBackgroundResource(R.drawable.gray_5_bg);
                                btn3.setEnabled(false);
                            }else{
                                btn2.setBackgroundResource(R.drawable.gray_5_bg);
                                btn2.setEnabled(false);
                            }

                            // For each task flag, 1 shows the done label, greys the button and
                            // disables it. 0 sets the action label. Any other value leaves the
                            // button as the layout defines it.
                            if(1==shareHaveGift.getDatas().getFirstShare()){
                                btn1.setText("已完成");
                                btn1.setBackgroundResource(R.drawable.gray_5_bg);
                                btn1.setEnabled(false);
                            }else if(shareHaveGift.getDatas().getFirstShare()==0){
                                btn1.setText("去完成");
                            }

                            if(1==shareHaveGift.getDatas().getMemberShareMember()){
                                btn2.setText("已完成");
                                btn2.setBackgroundResource(R.drawable.gray_5_bg);
                                btn2.setEnabled(false);
                            }else if(shareHaveGift.getDatas().getMemberShareMember()==0){
                                btn2.setText("去邀请");
                            }

                            if(1==shareHaveGift.getDatas().getUserShareMember()){
                                btn3.setText("已完成");
                                btn3.setBackgroundResource(R.drawable.gray_5_bg);
                                btn3.setEnabled(false);
                            }else if(shareHaveGift.getDatas().getUserShareMember()==0){
                                btn3.setText("去邀请");
                            }

                            // The fourth task's 0 case shows a not-done label but leaves the
                            // button enabled, so it can still open the list.
                            if(1==shareHaveGift.getDatas().getFirstTransferDryCargoDetail()){
                                btn4.setText("已完成");
                                btn4.setBackgroundResource(R.drawable.gray_5_bg);
                                btn4.setEnabled(false);
                            }else if(shareHaveGift.getDatas().getFirstTransferDryCargoDetail()==0){
                                btn4.setText("未完成");
                            }

                        }else{
                            Toast.makeText(ShareAcitivity.this,shareHaveGift.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the exception's message as a toast, and the
                        // screen keeps its layout defaults.
                        Toast.makeText(ShareAcitivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.back, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_recom, R.id.guize, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_1:
                // The first three buttons open TextDetailsWebActivity with the matching URL stored
                // from the response.
                Intent intent = new Intent(this, TextDetailsWebActivity.class);
                intent.putExtra("url", btn1URL);
                startActivity(intent);
                break;
            case R.id.btn_2:
                Intent intentA = new Intent(this, TextDetailsWebActivity.class);
                intentA.putExtra("url", btn2URL);
                startActivity(intentA);
                break;
            case R.id.btn_3:
                Intent intentB = new Intent(this,
                        TextDetailsWebActivity.class);
                intentB.putExtra("url", btn3URL);
                startActivity(intentB);
                break;
            case R.id.btn_4:
                Intent intentC = new Intent(this, DriedFoodListActivity.class);
                // Opens the list with an empty orderType extra.
                intentC.putExtra("orderType","");
                startActivity(intentC);
                break;
            case R.id.guize:
                //规则页面
                Intent intentz = new Intent(this, WebDetailsActivity.class);
                // The rules page uses a fixed URL from Context, not a value from the response.
                intentz.putExtra("title", "发布规范");
                intentz.putExtra("url", Context.SHARE_URL);
                startActivity(intentz);
                break;
            case R.id.btn_recom:
                HelpUtils.startActivityNoFinsh(this, TaskHomeActivity.class);
                break;
            case R.id.btn_pay:
                Intent i = new Intent(this, AutherAActivity.class);
                // Passes state 1 to AutherAActivity.
                i.putExtra("state", 1);
                startActivity(i);
                break;
        }
    }
}
