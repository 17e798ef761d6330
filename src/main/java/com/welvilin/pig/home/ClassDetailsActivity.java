/*
 * Shows one course, picked by the intent extra "id", with a video player, text, tags, prices, a
 * horizontal list of course hours and counter buttons. initData() asks HttpServiceClientJava for
 * the course detail, and its onNext fills every view and the fields that later handlers read: the
 * share texts, cost, isBuy, snedUid and the two icon states. The button handlers send small
 * requests and then update a counter and an icon, or open the share popup or the payment screen.
 * Viewing is gated: setmill() pauses playback past TApplication.videoPlayTime until isBuy is 1,
 * and a successful share sets isBuy to 1 and resumes playback. The static mPopupWindow and
 * getInstance are shared by all instances and are cleared in onDestroy().
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import com.welvilin.pig.Context;
import com.welvilin.pig.MyControllor;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.adapter.ClassHriAdapter;
import com.welvilin.pig.listener.OnItemClick;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getCourseDetail;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.SearchTipsGroupPinkView;
import com.welvilin.pig.views.SpannableFoldTextView;
import com.welvilin.pig.wxapi.WXPayEntryActivity;
import com.githang.statusbar.StatusBarCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Also takes OnItemClick, whose onClick(int) is left empty; clicks on course hours go through the
 * ClassHriAdapter listener set in init().
 */
public class ClassDetailsActivity extends AppCompatActivity implements OnItemClick {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_classly)
    TextView tvClassly;
    @BindView(R.id.tv_danke)
    TextView tvDanke;
    @BindView(R.id.tv_dake)
    TextView tvDake;
    @BindView(R.id.tv_all_video_num)
    TextView tvAllVideoNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.class_listview)
    RecyclerView classListview;
    @BindView(R.id.search_tips)
    SearchTipsGroupPinkView tips;
    @BindView(R.id.class_text)
    SpannableFoldTextView classText;
    @BindView(R.id.personal_text)
    SpannableFoldTextView personalText;
    @BindView(R.id.btn_zan)
    ImageView btnZan;
    @BindView(R.id.btn_shoucang)
    ImageView btnShoucang;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.btn_jubao)
    ImageView btnJubao;
    @BindView(R.id.buttom_layout)
    LinearLayout buttomLayout;
    private NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Intent extra; "1" hides the share button and count at start, until a successful detail
     * response sets their visibility from getAuditState().
     */
    String state;
    /**
     * Course id from the intent, sent with every request; pay() also parses it as an int.
     */
    String id;
    /**
     * The four share fields stay null until the detail response arrives, so initShare() returns
     * early before then because its description argument is null.
     */
    String shareImg;
    String shareDesc;
    String shareTitle;
    String shareClickUrl;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_vip_price)
    TextView btnVipPrice;
    @BindView(R.id.btn_pay)
    LinearLayout btnPay;
    ClassHriAdapter classHriAdapter;
    /**
     * Rows for ClassHriAdapter; onNext appends the hours from the response and never clears this
     * list first.
     */
    List<getCourseDetail.DatasBean.CourseHourListBean> courseHourListBean = new ArrayList<>();
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * Starts as the value of getLikeCount(), not a 0/1 flag: 0 selects big_zan_nol and any other
     * value selects big_zan_sel; zan() then flips it, turning any nonzero value into 0.
     */
    private int lickState;
    /**
     * From getAttentionState(); 0 shows big_shoucang_nol and any other value shows
     * big_shoucang_sel; shoucang() flips it between 0 and 1.
     */
    private int shoucangState;
    /**
     * Single-course price as a string, used by tvMoney and passed as "payAmount" to the payment
     * screen.
     */
    String cost;
    @BindView(R.id.btn_mengceng)
    LinearLayout btnMengceng;
    /**
     * From getAlreadyTransmit(); setmill() pauses playback only while this is not 1, and
     * shareListener.onResult sets it to 1.
     */
    int isBuy=0;
    /**
     * Uid from the course data; when it equals the current user's uid, the bottom bar is hidden
     * and setmill() does nothing.
     */
    private String snedUid;


    /**
     * Static handle to the live instance, set in onCreate() and cleared in onDestroy() only if it
     * still points to this instance.
     */
    public static ClassDetailsActivity getInstance;
    /**
     * Kept so that onDestroy() can dispose the detail request; it is the only request this class
     * disposes.
     */
    private DisposableObserver<getCourseDetail> courseDetailObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handle is published before the layout is set, so anything that reads it during
        // creation already sees this instance.
        getInstance = this;
        setContentView(R.layout.activity_class_details);
        StatusBarCompat.setStatusBarColor(ClassDetailsActivity.this, ContextCompat.getColor(ClassDetailsActivity.this, R.color.black));
        state = getIntent().getStringExtra("state");
        // Must run before init(), which uses the bound classListview and back views.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        init();
        initData();
        // This hiding lasts only until a detail response with code 0 arrives, because onNext sets
        // share visibility from getAuditState() in both branches.
        if("1".equals(state)){
            btnShare.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // can touch views directly.
        courseDetailObserver = HttpServiceClientJava.getInstance().getCourseDetail(id,
                UserInfoUtil.getUid(this)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getCourseDetail>() {
                    @Override
                    public void onNext(final getCourseDetail value) {
                        // Only code 0 fills the screen; any other code just shows getDesc() and
                        // leaves every field at its default.
                        if (value.getCode() == 0) {
                            shareImg = value.getDatas().getCover();
                            shareDesc = value.getDatas().getCourseTitle();
                            shareTitle = value.getDatas().getCourseTitle();
                            shareClickUrl = value.getDatas().getClickUrl();
                            snedUid=value.getDatas().getUid();
                            isBuy=value.getDatas().getAlreadyTransmit();
                            // Concatenating with "" turns the price into text: a price of 30 gives
                            // cost "30", and tvMoney later reads "￥30/课".
                            cost = value.getDatas().getSingleCoursePrice()+"";

                            mNiceVideoPlayer = (NiceVideoPlayer) findViewById(R.id.nice_video_player);
                            mNiceVideoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
                            // false means playback starts from the beginning rather than from a
                            // remembered position.
                            mNiceVideoPlayer.continueFromLastPosition(false);
                            String url = value.getDatas().getHourLink();
                            mNiceVideoPlayer.setUp(url, null);

                            // The controller gets the video length and the cover image, loaded by
                            // Glide into its imageView(), before it is attached to the player.
                            MyControllor mController = new MyControllor(ClassDetailsActivity.this);
                            mController.setLenght(value.getDatas().getVideoTime());
                            Glide.with(ClassDetailsActivity.this)
                                    .load(value.getDatas().getCover())
                                    .into(mController.imageView());
                            mNiceVideoPlayer.setController(mController);
                            personalText.setText(value.getDatas().getPersonalIntroduction());
                            classText.setText(value.getDatas().getCourseIntroduction());
                            String array = value.getDatas().getCourseTags();
                            // Tags arrive as one comma-separated string; "a,b,c" becomes three
                            // entries for the tag view.
                            String[] strings = array.split(",");
                            tips.removeAllViews();
                            // A failure while building the tag views is caught and printed, so the
                            // title, prices, icons and list below are still filled.
                            try {
                                tips.initViewsNoClickGray(strings, ClassDetailsActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            title.setText(value.getDatas().getCourseTitle());
                            tvClassly.setText(value.getDatas().getCourseType());
                            tvDanke.setText("￥" + value.getDatas().getSingleCoursePrice() + "/课");
                            tvDake.setText("￥" + value.getDatas().getBigCoursePrice());
                            // Shows the number of hours in the response; for example, 12 hours
                            // gives "共12课时".
                            tvAllVideoNum.setText("共" + value.getDatas().getCourseHourList().size() + "课时");
                            tvStartTime.setText(value.getDatas().getStartTime());
                            lickState = value.getDatas().getLikeCount();
                            if (lickState == 0) {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_zan_nol)
                                        .into(btnZan);
                            } else {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_zan_sel)
                                        .into(btnZan);
                            }
                            shoucangState = value.getDatas().getAttentionState();
                            if (shoucangState == 0) {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_shoucang_nol)
                                        .into(btnShoucang);

                            } else {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_shoucang_sel)
                                        .into(btnShoucang);
                            }
                            tvShare.setText("" + value.getDatas().getTransmitCount());
                            tvZan.setText("" + value.getDatas().getLikeCount());
                            tvShoucang.setText("" + value.getDatas().getAttentionCount());
                            tvMoney.setText("￥" + cost + "/课");
                            // Copies the hours into the list that init() gave the adapter, then
                            // notifies it so the horizontal list redraws.
                            for (int i = 0; i < value.getDatas().getCourseHourList().size(); i++) {
                                courseHourListBean.add(value.getDatas().getCourseHourList().get(i));
                            }
                            classHriAdapter.notifyDataSetChanged();
                            if(1==value.getDatas().getAuditState()){
                                btnShare.setVisibility(View.VISIBLE);
                                tvShare.setVisibility(View.VISIBLE);
                            }else{
                                btnShare.setVisibility(View.GONE);
                                tvShare.setVisibility(View.GONE);
                            }
                            // Uses equals on the current uid, so it is compared by content with
                            // the uid from the course data.
                            if(UserInfoUtil.getUid(ClassDetailsActivity.this).equals(snedUid)){
                                buttomLayout.setVisibility(View.GONE);
                            }else{
                                buttomLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            Toast.makeText(ClassDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }
    /**
     * Public gate for the video: it first returns for a viewer whose uid matches snedUid.
     * Otherwise, when isBuy is not 1 and the position is past TApplication.videoPlayTime, it
     * pauses and shows the btnMengceng overlay. It needs mNiceVideoPlayer, which is created in
     * onNext.
     */
    public void setmill() {
        if(UserInfoUtil.getUid(ClassDetailsActivity.this).equals(snedUid)){
            return;
        }
        if(1!=isBuy){
            if (mNiceVideoPlayer.getCurrentPosition()>TApplication.videoPlayTime){
                mNiceVideoPlayer.pause();
                btnMengceng.setVisibility(View.VISIBLE);
            }
        }
        // Registering even an empty listener makes the overlay clickable, so taps on it are
        // consumed instead of reaching the views underneath.
        btnMengceng.setOnClickListener(v -> {

        });
        // Replaces the ButterKnife binding for btn_pay, so after setmill() runs a tap on btnPay
        // opens the share popup instead of calling pay().
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initShare(shareTitle,shareDesc,shareImg,shareClickUrl);
            }
        });
    }

    /**
     * Sets up the horizontal hour list and the back button; it needs ButterKnife.bind() to have
     * run first.
     */
    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        classListview.setLayoutManager(manager);
        classHriAdapter = new ClassHriAdapter(this, courseHourListBean);
        classListview.setAdapter(classHriAdapter);
        classHriAdapter.setOnItemClickListener(new ClassHriAdapter.OnItemClickListener() {
            // The position is not used: every hour opens the same page at Context.CALL_URL for a
            // logged-in user, and other users are sent to HelpUtils.reLogin().
            @Override
            public void onItemClick(View view, int position) {
                 if(UserInfoUtil.isLogin(ClassDetailsActivity.this)){
                     Intent intent = new Intent(ClassDetailsActivity.this,WebDetailsKefuActivity.class);
                     intent.putExtra("url", Context.CALL_URL);
                     intent.putExtra("title","在线客服");
                     startActivity(intent);
                 }else{
                     HelpUtils.reLogin(ClassDetailsActivity.this);
                 }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onClick(int position) {

    }

    public void enterTinyWindow(View view) {
        // In idle state nothing has started playing, so the user is told to press play first
        // instead of entering the small window.
        if (mNiceVideoPlayer.isIdle()) {
            Toast.makeText(this, "要点击播放后才能进入小窗口", Toast.LENGTH_SHORT).show();
        } else {
            mNiceVideoPlayer.enterTinyWindow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player the manager holds, so playback does not go on once the activity is
        // no longer visible.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late detail response from running onNext against a destroyed activity.
        if (courseDetailObserver != null) {
            courseDetailObserver.dispose();
        }
        // The popup is static, so it is dismissed and nulled here so that a later instance builds
        // a new one against its own activity.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled the press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }


    @OnClick({R.id.btn_zan, R.id.btn_shoucang, R.id.btn_share, R.id.btn_jubao,R.id.btn_vip_price,R.id.btn_pay})
    public void onClick(View view) {
        // Every bound button requires login; a guest is sent to HelpUtils.reLogin() whichever
        // button was pressed.
        if(UserInfoUtil.isLogin(ClassDetailsActivity.this)){
            switch (view.getId()) {
                case R.id.btn_zan:
                    zan();
                    break;
                case R.id.btn_shoucang:
                    shoucang();
                    break;
                case R.id.btn_share:
                    //分享
                    initShare(shareTitle,shareDesc,shareImg,shareClickUrl);
                    break;
                case R.id.btn_jubao:
                    //举报
                    jub();
                    break;
                // The VIP price button does the same as the share button and opens the share
                // popup.
                case R.id.btn_vip_price:
                    initShare(shareTitle,shareDesc,shareImg,shareClickUrl);
                    break;
                case R.id.btn_pay:
                    pay();
                    break;
                default:
                    break;
            }
        }else{
            HelpUtils.reLogin(ClassDetailsActivity.this);
        }
    }

    private void jub() {
        // Sends a report for this course with the fixed argument 1; success shows a Toasty message
        // and any other code shows getDesc().
        HttpServiceClientJava.getInstance().addReport(UserInfoUtil.getUid(this), id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() == 0) {
                            Toasty.success(ClassDetailsActivity.this, "举报成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ClassDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void pay() {
        // Checks login again even though onClick(View) has already checked it, so pay() also works
        // when called on its own.
        if(UserInfoUtil.isLogin(ClassDetailsActivity.this)){
            Intent intent=new Intent(this, WXPayEntryActivity.class);
            intent.putExtra("payType","4");
            // Integer.valueOf throws NumberFormatException unless id is a decimal integer string.
            intent.putExtra("payMembership",Integer.valueOf(id));
            intent.putExtra("payAmount",cost);
            intent.putExtra("selectWhCount","0");
            startActivity(intent);
        }else{
            HelpUtils.reLogin(ClassDetailsActivity.this);
        }
    }

    private void shoucang() {
        // On code 0 the text of value.getDatas() becomes the new count, and the icon state flips;
        // other codes only show a toast.
        HttpServiceClientJava.getInstance().attentionDryCargo(id, UserInfoUtil.getUid(this), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() == 0) {
                            // The count comes from the server, while the icon is flipped locally;
                            // the two are not checked against each other.
                            tvShoucang.setText(value.getDatas());
                            shoucangState = shoucangState == 0 ? 1 : 0;
                            if (shoucangState == 0) {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_shoucang_nol)
                                        .into(btnShoucang);

                            } else {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_shoucang_sel)
                                        .into(btnShoucang);
                            }
                        } else {
                            Toast.makeText(ClassDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void zan() {
        // Same flow as shoucang(): the count text comes from value.getDatas() and lickState flips,
        // so a starting value of 3 becomes 0 and shows big_zan_nol.
        HttpServiceClientJava.getInstance().likeDryCargo(id, UserInfoUtil.getUid(this), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() == 0) {
                            tvZan.setText(value.getDatas());
                            lickState = lickState == 0 ? 1 : 0;
                            if (lickState == 0) {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_zan_nol)
                                        .into(btnZan);
                            } else {
                                Glide.with(ClassDetailsActivity.this)
                                        .load(R.drawable.big_zan_sel)
                                        .into(btnZan);
                            }
                        } else {
                            Toast.makeText(ClassDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 分享 dialog
     */
    public static PopupWindow mPopupWindow;// 弹出框
    /**
     * Rebuilt on each initShare() call; the click lambdas read this field when tapped, so they
     * always share the most recent page.
     */
    private UMWeb web;

    /**
     * 显示分享弹窗
     */
    private void initShare(String title,String cont,String imgUrl,String baseUrl) {
        // An empty or null description aborts the popup, which covers every share before the
        // detail response has arrived.
        if("".equals(cont)||cont==null){
            return;
        }
        web = new UMWeb(baseUrl);
        web.setTitle(title);//标题
        UMImage image = new UMImage(this, imgUrl);
        web.setThumb(image);  //缩略图
        web.setDescription(cont);//描述
        // The layout is inflated again on each call, so listeners never pile up on an old view.
        View contentView = View.inflate(this, R.layout.dialog_share, null);

        LinearLayout chat = (LinearLayout) contentView.findViewById(R.id.ll_share_chat);
        LinearLayout chat_friend = (LinearLayout) contentView.findViewById(R.id.ll_share_friend);
        LinearLayout chat_qq_friend = (LinearLayout) contentView.findViewById(R.id.ll_share_qq_friend);
        LinearLayout chat_qq_zone = (LinearLayout) contentView.findViewById(R.id.ll_share_qq_zone);
        LinearLayout chat_sina = (LinearLayout) contentView.findViewById(R.id.ll_share_sina);

        // Unlike the other rows, the Sina row does not dismiss the popup itself and relies on
        // shareListener.onStart to do it.
        chat_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(ClassDetailsActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.SINA)
                        .setCallback(shareListener)
                        .share();
            }
        });

        chat.setOnClickListener(v -> {
            new ShareAction(ClassDetailsActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
        });


        chat_friend.setOnClickListener(v -> {
            new ShareAction(ClassDetailsActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
        });

        chat_qq_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ClassDetailsActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .share();
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();
            }
        });

        chat_qq_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ShareAction(ClassDetailsActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(shareListener)
                        .share();
                if (mPopupWindow != null)
                    mPopupWindow.dismiss();

            }
        });

        contentView.startAnimation(AnimationUtils.loadAnimation(ClassDetailsActivity.this, R.anim.push_bottom_in));
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout);
        layout.startAnimation(AnimationUtils.loadAnimation(ClassDetailsActivity.this, R.anim.push_bottom_out));

        // The window is created once and reused; the background drawable together with focusable
        // and outside-touchable lets outside taps and the back key dismiss it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(ClassDetailsActivity.this);

            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }
        // Darkening is undone by the dismiss listener, so every way of closing the popup sets the
        // window alpha back to 1.0.
        mPopupWindow.setOnDismissListener(() -> darkenBackground(1.0f));
        darkenBackground(0.7f);

        mPopupWindow.setContentView(contentView);
        // btnShare only supplies the window token; the popup is placed at the bottom of the screen
        // at offset 0,0.
        mPopupWindow.showAtLocation(btnShare, Gravity.BOTTOM, 0, 0);
        mPopupWindow.update();
    }

    /**
     * Result callbacks for every share row. Success unlocks the video: it hides the overlay, sets
     * isBuy to 1 so setmill() stops pausing, and resumes the player. Success, error and cancel all
     * call addnum().
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Reads the static popup without a null check, so it relies on initShare() having
            // created it.
            mPopupWindow.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toasty.success(ClassDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            btnMengceng.setVisibility(View.GONE);
            isBuy=1;
            if (mNiceVideoPlayer != null) {
                mNiceVideoPlayer.start();
            }
            addnum();

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toasty.error(ClassDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
            addnum();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toasty.info(ClassDetailsActivity.this, "取消了", Toast.LENGTH_LONG).show();
            addnum();
        }
    };
    @OnClick
    public void onClick() {
        finish();
    }

    /**
     * 背景变暗
     *
     * @param darkenValue
     */
    public void darkenBackground(Float darkenValue) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = darkenValue;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a share for this course; only a nonzero code or a network error is shown, and
     * success stays silent.
     */
    private void addnum() {
        HttpServiceClientJava.getInstance().transferDryCargo(id,
                UserInfoUtil.getUid(this), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult value) {
                        if (value.getCode() != 0) {
                            Toast.makeText(ClassDetailsActivity.this, value.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ClassDetailsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
