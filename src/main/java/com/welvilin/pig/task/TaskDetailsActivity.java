/*
 * Shows one promotion task, fetched by the id passed in the starting Intent, and lets the user
 * copy its goods link, share it, view its description as tags and start it. onCreate reads the id
 * and state extras and calls initData. Its response fills the views and stores the goods link,
 * image, title and description in fields that the copy, share and tag-dialog handlers read later.
 * Starting the task calls getVideoLink for members; for others it calls
 * getNeedRechargeMemberDetail and opens a payment dialog, and tapping pay sets isRe so onResume
 * refreshes the stored profile through getInfo. Every request runs on the io scheduler and reports
 * on the main thread, showing the server desc or the error message in a toast on failure.
 */
package com.welvilin.pig.task;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.home.PromotionListActivity;
import com.welvilin.pig.listener.OnItemClick;
import com.welvilin.pig.mine.ObtainVideoActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.service.result.assignmentDetailResult;
import com.welvilin.pig.service.result.getNeedRechargeMemberDetail;
import com.welvilin.pig.utils.Arith;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.SearchTipsGroupPinkView;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are injected by ButterKnife.bind in onCreate, so none of these fields may be touched
 * before setContentView and bind have run.
 */
public class TaskDetailsActivity extends Activity implements OnItemClick {
    @BindView(R.id.share)
    RelativeLayout share;
    @BindView(R.id.icon)
    ImageView micon;
    @BindView(R.id.name)
    TextView mname;
    @BindView(R.id.shengyucount)
    TextView shengyucount;
    @BindView(R.id.btn_yuyue)
    LinearLayout mbtnYuyue;
    @BindView(R.id.tv_yuguzhuan)
    TextView tvYuguzhuan;
    @BindView(R.id.once_m)
    TextView once_m;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.shop_name)
    TextView tvshopName;
    @BindView(R.id.money)
    TextView tvmoney;
    @BindView(R.id.after_money)
    TextView tvafterMoney;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.long_desc)
    TextView longDesc;
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;
    @BindView(R.id.xianjia)
    TextView xianjia;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.tuiguangmingdan)
    RelativeLayout tuiguangmingdan;
    /**
     * Filled by showMore: the description tags after the 7-character truncation, handed to the tag
     * view.
     */
    private String[] item = null;
    /**
     * Raw comma-split pieces of the description from showMore; getInfo also writes this array's
     * string form under the identity key.
     */
    private String[] temp = null;
    /**
     * Collects tags across one opening of the more dialog; the close icon clears it.
     */
    private List<String> searchListStr = new ArrayList<>();
    /**
     * Set from the recharge detail response in pay as a decimal string of the member id.
     */
    public String getMemberId = "";
    /**
     * Goods link from the detail response; the copy button puts it on the clipboard and copies an
     * empty string if the response has not arrived yet.
     */
    String httpStr = "";
    /**
     * Set to the latest created instance in onCreate and never cleared here.
     */
    public static TaskDetailsActivity getInstance;
    private String imgStr;
    String id;
    /**
     * Description text from the detail response; showMore rewrites it with HelpUtils.replaceBlank
     * before splitting on commas.
     */
    String content;
    /**
     * Extra from the starting Intent; the value "1" hides the start button and shows the promotion
     * list entry.
     */
    String state = "";
    /**
     * Set true only when the pay button in the payment dialog is tapped, so the next onResume
     * refreshes the profile once.
     */
    boolean isRe = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isRe) {
            isRe = false;
            getInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lays content out behind the status bar; with the transparent colour below, the layout
        // itself must leave room for the bar.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar and
        // only get the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }
        setContentView(R.layout.activity_task_details);
        ButterKnife.bind(this);
        // Stored before the request so other classes can reach this screen through the static
        // field while it is open.
        getInstance = this;
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        // Checked before initData, so a state of "1" hides the start button even though the detail
        // response later sets its enabled state and background.
        if ("1".equals(state)) {
            mbtnYuyue.setVisibility(View.GONE);
            tuiguangmingdan.setVisibility(View.VISIBLE);
        }
        initData();
    }

    /**
     * Goods title from the detail response, used as both title and description of the shared page;
     * it stays null until the response arrives.
     */
    private String nameStr;

    /**
     * Requests the task detail for the current uid and the id extra; only a response code of 0
     * fills the views, any other code shows the response desc.
     */
    private void initData() {
        HttpServiceClientJava.getInstance().assignmentDetail(UserInfoUtil.getUid(this), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<assignmentDetailResult>() {
                    @Override
                    public void onNext(assignmentDetailResult value) {
                        if (value.getCode() == 0) {
                            httpStr = value.getDatas().getGoodsLink();
                            tvYuguzhuan.setText(value.getDatas().getEstimateGain());
                            once_m.setText(value.getDatas().getPlatformSubsidies());
                            tvshopName.setText(value.getDatas().getPlatformName() + "|");
                            // Turns on strike-through for the original price, keeping the other
                            // paint flags set on this TextView.
                            tvmoney.setPaintFlags(tvmoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvmoney.setText("￥" + value.getDatas().getGoodsPrice());
                            xianjia.setText("￥" + value.getDatas().getConcessionPrice());
                            // The after price is Arith.sub applied to the goods price and then the
                            // concession price, both passed as returned by the server.
                            tvafterMoney.setText("￥" + Arith.sub(value.getDatas().getGoodsPrice(), value.getDatas().getConcessionPrice()));
                            tvModel.setText(value.getDatas().getGoodsCategory());
                            tvBili.setText(value.getDatas().getCommissionRate() + "%");
                            tvEndTime.setText(value.getDatas().getStartTime() + "~" + value.getDatas().getEndTime());
                            // Kept for the share thumbnail; Glide loads the same URL into the icon
                            // view.
                            imgStr = value.getDatas().getGoodsImg();
                            Glide.with(TaskDetailsActivity.this).load(value.getDatas().getGoodsImg()).into(micon);
                            nameStr = value.getDatas().getGoodsTitle();
                            mname.setText(nameStr);
                            shengyucount.setText("剩余商品：" + value.getDatas().getSurplusNum());
                            tvVideoNum.setText(value.getDatas().getVideoSurplus());
                            // Only a generalizeAble of "1" enables the start button; any other
                            // value, including null, disables it and shows the inactive
                            // background.
                            if ("1".equals(value.getDatas().getGeneralizeAble())) {
                                mbtnYuyue.setEnabled(true);
                                mbtnYuyue.setBackgroundResource(R.drawable.task_now);
                            } else {
                                mbtnYuyue.setEnabled(false);
                                mbtnYuyue.setBackgroundResource(R.drawable.task_now_nol);
                            }
                            content = value.getDatas().getDesc();
                            // Concatenating with an empty string shows the text "null" instead of
                            // failing when the description is missing.
                            longDesc.setText("" + content);
                        } else {
                            Toast.makeText(TaskDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TaskDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick(R.id.btn_yuyue)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yuyue:
                if (UserInfoUtil.isWhMember(this)) {
                    ok();
                } else {
                    pay();
                }
                break;
        }
    }

    /**
     * Asks the server which membership the user must buy; on code 0 it records the member id and
     * opens showPayDialog with the name, cost and id.
     */
    private void pay() {
        HttpServiceClientNew.getInstance().getNeedRechargeMemberDetail(UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getNeedRechargeMemberDetail>() {
                    @Override
                    public void onNext(getNeedRechargeMemberDetail value) {
                        if (value.getCode() == 0) {
                            getMemberId = "" + value.getDatas().getMemberId();
                            Log.e("TaskDetailsActivity", "=================" + getMemberId);
                            showPayDialog(value.getDatas().getMemberName(), value.getDatas().getCost(), value.getDatas().getMemberId());
                        } else {
                            Toast.makeText(TaskDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TaskDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows a non-cancellable success dialog whose background picks one of four images from
     * memberId, and stores isFrist as "1" in userinfo. memberId must not be null, because a switch
     * on a null String throws.
     */
    public void showSuccess(String memberId) {
        final DefaultDialog dialog = new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        HelpUtils.setValue("userinfo", "isFrist", "1", this);
        View giftView = View.inflate(this, R.layout.dialog_success, null);
        dialog.setContentView(giftView);
        LinearLayout imgv = (LinearLayout) giftView.findViewById(R.id.img);
        // Maps "1" to "4" onto indexes 0 to 3; for example "3" gives index 2 and the d_jinjiang
        // background. Any other string leaves -1, so no background is set.
        int index = -1;
        switch (memberId) {
            case "1":
                index = 0;
                break;
            case "2":
                index = 1;
                break;
            case "3":
                index = 2;
                break;
            case "4":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
                imgv.setBackgroundResource(R.drawable.d_putong);
                break;
            case 1:
                imgv.setBackgroundResource(R.drawable.d_yinjiang);
                break;
            case 2:
                imgv.setBackgroundResource(R.drawable.d_jinjiang);
                break;
            case 3:
                imgv.setBackgroundResource(R.drawable.d_chaoji);

                break;
        }

        // The dialog cannot be closed by an outside touch, so tapping the image is the only way
        // out offered here.
        imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * s is the membership name, s1 the cost and memberId the level to buy; the cost goes to the
     * pay screen as payAmount and is not shown in this dialog.
     */
    private void showPayDialog(String s, String s1, final int memberId) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View giftView = View.inflate(this, R.layout.dialog_pay_wh, null);
        // setContentView is called after show, once the dialog window exists, and replaces the
        // default AlertDialog layout with the pay layout.
        dialog.setContentView(giftView);
        ImageView diss = (ImageView) giftView.findViewById(R.id.dissmiss);
        TextView price = (TextView) giftView.findViewById(R.id.price);
        TextView name = (TextView) giftView.findViewById(R.id.name);
        TextView payBtn = (TextView) giftView.findViewById(R.id.btn_pay);
        price.setText("充值即可成为");
        name.setText(s);
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before starting the pay screen so that returning from it triggers the
                // profile refresh in onResume.
                isRe = true;
                Intent intent = new Intent(TaskDetailsActivity.this, WXPayEntryActivity.class);
                // payType "1" and selectWhCount "0" are fixed values passed along with the chosen
                // membership level and cost.
                intent.putExtra("payType", "1");
                intent.putExtra("payMembership", memberId);
                intent.putExtra("payAmount", s1);
                intent.putExtra("selectWhCount", "0");
                startActivity(intent);
                dialog.dismiss();

            }
        });
        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks the server for a video link for this task; on code 0 opens ObtainVideoActivity with
     * state true and finishes this screen, so back does not return here.
     */
    private void ok() {

        HttpServiceClientJava.getInstance().getVideoLink(UserInfoUtil.getUid(this), "" + id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() == 0) {

                            //跳转到获取视频页面
                            Intent intent = new Intent(TaskDetailsActivity.this, ObtainVideoActivity.class);
                            intent.putExtra("state", true);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(TaskDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TaskDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @OnClick(R.id.copy)
    public void onViewClicked() {

        copy(httpStr);
    }

    /**
     * The ClipData label is null; the success toast shows even if the text is empty.
     */
    private void copy(String s) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText(null, s);
        manager.setPrimaryClip(cd);
        Toasty.success(this, "已复制 √", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads the user profile with the stored uid and token and writes each field as a string
     * into the userinfo preferences; non-string values go through string concatenation, so a
     * missing value is stored as "null".
     */
    private void getInfo() {
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult value) {
                        if (value.getCode() == 0) {
                            HelpUtils.setValue("userinfo", "nickname", value.getDatas().getUNickName(), TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "head", value.getDatas().getHeadSculpture(), TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "sex", value.getDatas().getUSex() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "background", value.getDatas().getPersonalizedBackground() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "merchants", value.getDatas().getMerchants() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "webCelebrity", value.getDatas().getWebCelebrity() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "username", value.getDatas().getUAccount() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "note", value.getDatas().getPersonalitySignature() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "birthday", value.getDatas().getUBirthday() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "area", value.getDatas().getArea() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "promotionmode", value.getDatas().getPromotionMode() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "territoryid", value.getDatas().getTerritoryID() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "territoryname", value.getDatas().getTerritoryName() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "mihao", value.getDatas().getMiNo() + "", TaskDetailsActivity.this);
                            // Rewritten here after a payment attempt; this is the membership flag
                            // that the start button's branch consults through
                            // UserInfoUtil.isWhMember.
                            HelpUtils.setValue("userinfo", "isWhMember", value.getDatas().getIsWhMember() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "isMembers", value.getDatas().getIsCommission() + "", TaskDetailsActivity.this);
                            HelpUtils.setValue("userinfo", "identity", temp + "", TaskDetailsActivity.this);


                        } else {
                            Toasty.error(TaskDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(TaskDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.back, R.id.share, R.id.btn_more, R.id.tuiguangmingdan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // Shares a page URL built from URLRoot with the task id as aid and the current
                // uid, using the goods title for both title and description.
                check(nameStr, nameStr,
                        imgStr,
                        HttpServiceClientJava.URLRoot + "usermanage/web/assignmentDetailPage?aid=" + id + "&uid=" + UserInfoUtil.getUid(this));
                break;
            case R.id.btn_more:
                showMore();
                break;
            case R.id.tuiguangmingdan:
                HelpUtils.startActivityNoFinsh(this, PromotionListActivity.class);
                break;
        }
    }

    /**
     * On API 23 and above the share panel opens only if the camera permission is already granted;
     * otherwise it requests storage and camera permissions with request code 1 and returns without
     * opening the panel.
     */
    private void check(String title, String des, String img, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                initShare(title, des, img, url);
            }
        } else {
            initShare(title, des, img, url);
        }
    }


    /**
     * Builds the UMWeb shared by every platform button, then shows the share panel in the shared
     * PopupWindow anchored to the bottom of the share view.
     */
    private void initShare(String title, String des, String img, String url) {
        // A null or empty description, as before the detail response has arrived, stops here
        // without building or showing anything.
        if ("".equals(des) || des == null) {
            return;
        }
        // Stored in the field because the click listeners below and later shares read web, not a
        // local.
        web = new UMWeb(url);//连接地址
        web.setTitle(title);//标题
        UMImage image = new UMImage(this, img);//缩略图
        web.setThumb(image);  //缩略图
        web.setDescription(des);//描述


        //创建分享弹窗
        View mMenuView = View.inflate(this, R.layout.dialog_share, null);
        LinearLayout ll_share_chat = (LinearLayout) mMenuView.findViewById(R.id.ll_share_chat);
        LinearLayout ll_share_friend = (LinearLayout) mMenuView.findViewById(R.id.ll_share_friend);
        LinearLayout ll_share_qq_friend = (LinearLayout) mMenuView.findViewById(R.id.ll_share_qq_friend);
        LinearLayout ll_share_qq_zone = (LinearLayout) mMenuView.findViewById(R.id.ll_share_qq_zone);

        //分享到新浪
        LinearLayout ll_share_sina = (LinearLayout) mMenuView.findViewById(R.id.ll_share_sina);
        // Each platform button starts a ShareAction with the same web and shareListener; the
        // listener dismisses the popup when the share starts, finishes, fails or is cancelled.
        ll_share_sina.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new ShareAction(TaskDetailsActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener).share();
            }
        });
        ll_share_chat.setOnClickListener(view -> {
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        });
        ll_share_friend.setOnClickListener(view -> {
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener).share();
        });
        // The QQ buttons also dismiss the popup themselves right after starting the share, guarded
        // against a null popup.
        ll_share_qq_friend.setOnClickListener(view -> {
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });

        ll_share_qq_zone.setOnClickListener(view -> {
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(shareListener).share();
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }

        });

        // The whole panel slides in while the inner layout view runs the push_bottom_out
        // animation.
        mMenuView.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_bottom_in));
        mMenuView.findViewById(R.id.layout).startAnimation(
                AnimationUtils.loadAnimation(this,
                        R.anim.push_bottom_out));
        // The popup is created once and reused; later calls only swap in a freshly inflated
        // content view. Focusable plus outside-touchable with a background lets a touch outside or
        // back dismiss it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }
        // Set before dimming so that any dismiss restores full window alpha;
        // darkenBackground(0.7f) then dims the screen behind the panel.
        mPopupWindow.setOnDismissListener(() -> darkenBackground(1f));
        darkenBackground(0.7f);
        mPopupWindow.setContentView(mMenuView);
        mPopupWindow.showAtLocation(share, Gravity.BOTTOM, 0, 0);
        mPopupWindow.update();
    }

    /**
     * Sets the whole window alpha, 0.7 while the share panel is open and 1 on dismiss; any
     * exception from the window calls is printed and ignored.
     */
    public void darkenBackground(Float bgcolor) {
        try {
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.alpha = bgcolor;
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            this.getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Built in initShare and reused by every platform button of the current panel.
     */
    private UMWeb web;
    /**
     * All four callbacks just dismiss the shared popup.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            mPopupWindow.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            mPopupWindow.dismiss();
        }
    };

    /**
     * Created lazily in initShare.
     */
    public PopupWindow mPopupWindow;


    //查看更多
    private void showMore() {
        // Shows the description as tags: content is cleaned, split on commas, each piece longer
        // than 7 characters is cut and gets "..." appended, and the result is given to the tag
        // view.
        final DefaultDialog dialog = new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View VouchersView = View.inflate(this, R.layout.dialog_moer_tag, null);
        dialog.setContentView(VouchersView);
        // Held in a one-element array so the view reference is final; it is only used directly in
        // this method.
        SearchTipsGroupPinkView[] searchTips = {(SearchTipsGroupPinkView) VouchersView.findViewById(R.id.search_tips)};
        ImageView diss = (ImageView) VouchersView.findViewById(R.id.diss);
        // With a null or empty description the dialog opens with an empty tag view.
        if (content != null && content.length() > 0) {
            content = HelpUtils.replaceBlank(content);
            // Reassigning temp also changes what getInfo later stores under identity.
            temp = content.split(",");
            for (int i = 0; i < temp.length; i++) {
                searchListStr.add(temp[i]);
            }
            // Built from the whole list, so it includes any entries left from an earlier opening
            // that was not closed with the close icon.
            item = new String[searchListStr.size()];
            for (int i = 0; i < searchListStr.size(); i++) {
                item[i] = searchListStr.get(i);
            }
            for (int i = 0; i < item.length; i++
                    ) {
                // For example "abcdefghij" (10 characters) becomes "abcdefg...", while a
                // 7-character tag is kept as is.
                if (item[i].length() > 7) {

                    item[i] = item[i].substring(0, 7) + "...";
                }
            }

            // Existing tag views are removed first, so each call shows only the new array.
            searchTips[0].removeAllViews();

            // Errors thrown while building the tag views are printed and the dialog stays open.
            try {
                searchTips[0].initViews(item, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clearing the list here makes the next opening start from an empty list.
        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchListStr.clear();
                dialog.dismiss();
            }
        });
    }

    /**
     * Item click from OnItemClick; the tag view receives this activity in initViews, and the
     * handler does nothing.
     */
    @Override
    public void onClick(int postion) {

    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }
}
