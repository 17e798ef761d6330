/*
 * Shows the signed-in user's own profile screen and routes taps on it to other screens. onCreate
 * binds the views, loads the profile and builds two popup menus; each onResume reloads the profile
 * and membership data. Profile responses are stored as strings under the "userinfo" group through
 * HelpUtils.setValue and also shown in the header. selectPhoto, camera or gallery results,
 * cropping in onActivityResult and the upload in change form one chain, and headUri carries the
 * cropped image's URI into the next initData. priceId, modelId, modelName and tvModel tie the
 * shop-recommend dialog to the template picker's result.
 */
package com.welvilin.pig.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.adapter.LogoAdapter;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.bissness.MyCooperationActivity;
import com.welvilin.pig.bissness.MySendActivity;
import com.welvilin.pig.home.Activity2Activity;
import com.welvilin.pig.home.AutherAActivity;
import com.welvilin.pig.home.AutherActivity;
import com.welvilin.pig.home.BigClassActivity;
import com.welvilin.pig.home.CompanyIntoActivity;
import com.welvilin.pig.home.MessageActivity;
import com.welvilin.pig.home.SelectShopModelActivity;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.red.FindRedActivity;
import com.welvilin.pig.red.RedEditInfomationActivity;
import com.welvilin.pig.service.HttpServiceClientAuth;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MyTerraceResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.service.result.UserNewResult;
import com.welvilin.pig.shopinto.BusinessIntoShopActivity;
import com.welvilin.pig.shopinto.RedIntoShopActivity;
import com.welvilin.pig.task.TaskHomeActivity;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.DefaultDialog;
import com.welvilin.pig.views.Round90ImageView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zyyoona7.popup.EasyPopup;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation marks the whole activity as needing API level 23 or higher, so lint flags any
 * call into it from code that may run below that level.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class MineActivity extends Activity {
    /**
     * Request code for the camera capture started in takeCamera. The camera and gallery codes must
     * differ from 0x3E8 and from UCrop.REQUEST_CROP, because all four are case labels of one
     * switch in onActivityResult, and duplicate constants there do not compile.
     */
    public static final int RESULT_CODE_1 = 0x0C9;
    /**
     * Request code for the gallery pick started in takePhoto; onActivityResult reads the picked
     * image's URI from the returned Intent.
     */
    public static final int RESULT_CODE_2 = 0x0CA;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.edit_userinfo)
    LinearLayout editUserinfo;
    @BindView(R.id.btn_follow)
    LinearLayout btnFollow;
    @BindView(R.id.btn_my_follow)
    LinearLayout btnMyFollow;
    @BindView(R.id.btn_money)
    LinearLayout btnMoney;
    @BindView(R.id.btn_order)
    LinearLayout btnOrder;
    @BindView(R.id.feed_back)
    LinearLayout feedBack;
    @BindView(R.id.call)
    LinearLayout call;
    @BindView(R.id.btn_msg)
    LinearLayout btnMsg;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.btn_fance)
    LinearLayout btnFance;
    @BindView(R.id.tv_fance)
    TextView tvFance;
    @BindView(R.id.btn_see_his)
    LinearLayout btnSeeHis;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.scroll_layout)
    LinearLayout scrollLayout;
    @BindView(R.id.iv_red_icon)
    Round90ImageView ivRedIcon;
    @BindView(R.id.tv_red_name)
    TextView tvRedName;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.mihao)
    TextView mihao;
    @BindView(R.id.btn_company_into)
    LinearLayout btnCompanyInto;
    @BindView(R.id.live_img)
    ImageView live_img;
    @BindView(R.id.btn_recommend)
    LinearLayout btnRecommend;
    @BindView(R.id.btn_huodong)
    LinearLayout btnHuodong;
    @BindView(R.id.btn_wanghong_main)
    LinearLayout btnWanghongMain;
    @BindView(R.id.btn_ganhuo_main)
    LinearLayout btnGanhuoMain;
    @BindView(R.id.btn_zhaoshang_member)
    LinearLayout btnZhaoshangMember;
    @BindView(R.id.btn_zuopin)
    LinearLayout btnZuopin;
    /**
     * Directory for both the camera's output file and UCrop's output file; each file is named by
     * System.currentTimeMillis() plus ".jpg", so a new call does not overwrite an earlier file.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Set by takeCamera only below Android N, and read back by onActivityResult under the same SDK
     * check, so the branch that reads it always matches the branch that wrote it.
     */
    private Uri mUri;
    /**
     * Content URI from FileProvider, set by takeCamera on Android N and later for the same file
     * that mUri would name on older systems.
     */
    private Uri mProviderUri;
    private List<MyTerraceResult.DatasBean> listData = new ArrayList<>();
    /**
     * Bitmap decoded from the cropped output in onActivityResult before it is turned into Base64
     * for the upload.
     */
    Bitmap headBitmap;
    /**
     * The cropped output as a File; if the URI cannot be parsed, the field keeps its earlier
     * value.
     */
    File file;

    /**
     * View that GetNumberTimer locks and fills with the remaining seconds while a code request is
     * cooling down.
     */
    TextView getNum;
    private String phoneStr;
    /**
     * Reassigned each time shouWhShopRecommend builds a dialog, so the 0x3E8 result in
     * onActivityResult writes the chosen template name into the most recently built dialog.
     */
    TextView tvModel;
    /**
     * Filled from the "modelid" extra of the template picker's result; the send button refuses to
     * submit while it is null or empty.
     */
    private String modelId;
    private String modelName;
    /**
     * Set when a crop result arrives. The next successful initData stores it as the background in
     * place of the server's value and then resets it to null.
     */
    private Uri headUri = null;    //本地背景图地址
    LinearLayout btnHuiyuan;
    LinearLayout myAction;
    LinearLayout btn_red_quanyi;
    LinearLayout btnAllVideo;
    LinearLayout btnYuyue;
    LinearLayout yongjinguanli;
    LinearLayout tuiguangwei;

    LinearLayout btnMyGanhuo;
    private LinearLayout bigClass;
    LinearLayout btnClassMember;
    LinearLayout btnInval;
    LinearLayout btnBox;
    LinearLayout btnGhOrder;

    private boolean isOpen = true;
    /**
     * Static handle to the live instance: set in onCreate and cleared in onDestroy only while it
     * still points at the instance being destroyed.
     */
    public static MineActivity getInstance;
    int moveY = 0;
    private View fatherView;
    LogoAdapter logoAdapter;
    private EasyPopup ganhuoPop;
    private EasyPopup wanghongPop;
    /**
     * Index of the chosen price tile, 1 to 6, sent as text with the shop request. It is a field,
     * so it keeps its value between openings of the dialog.
     */
    int priceId = 1;



    /**
     * One handler for every view id listed in the annotation; ButterKnife calls it with the tapped
     * view and the switch picks the target by id.
     */
    @OnClick({R.id.setting, R.id.btn_fance, R.id.btn_my_follow, R.id.btn_follow, R.id.tv_red_name,
            R.id.btn_money, R.id.btn_see_his, R.id.btn_share, R.id.call, 2131296731, 2131296827,
            R.id.btn_company_into, R.id.btn_recommend, R.id.btn_msg, R.id.btn_wanghong_main, R.id.btn_zhaoshang_member,
            R.id.btn_ganhuo_main,R.id.btn_huodong,R.id.btn_zuopin})
    public void onViewClicked(View v) {
        // Every action in the switch needs a login; when there is none, none of them runs and
        // HelpUtils.reLogin is called instead.
        if (UserInfoUtil.isLogin(this)) {
            switch (v.getId()) {
                case R.id.feed_back:
                    HelpUtils.startActivityNoFinsh(this, FeedBackActivity.class);
                    break;
                case R.id.call:
                    Intent intentCall = new Intent(this, WebDetailsKefuActivity.class);
                    intentCall.putExtra("url", Context.CALL_URL);
                    intentCall.putExtra("title", "在线客服");
                    startActivity(intentCall);
                    break;
                case R.id.iv_red_icon:
                    HelpUtils.startActivityNoFinsh(this, RedEditInfomationActivity.class);
                    break;
                case R.id.tv_red_name:
                    startActivity(new Intent(MineActivity.this, RedEditInfomationActivity.class));
                    break;
                case R.id.my_follow:
                    Intent intent = new Intent(this, MainActionActivity.class);
                    intent.putExtra("way", "1");
                    startActivity(intent);
                    break;
                case R.id.btn_see_his:
                    HelpUtils.startActivityNoFinsh(this, HistoryActivity.class);
                    break;
                case R.id.edit_userinfo:
                    startActivity(new Intent(MineActivity.this, RedEditInfomationActivity.class));
                    break;
                case R.id.setting:
                    HelpUtils.startActivityNoFinsh(this, SettingActivity.class);
                    break;
                case R.id.btn_follow:
                    HelpUtils.startActivityNoFinsh(this, FollowActivity.class);
                    break;
                case R.id.btn_fance:
                    HelpUtils.startActivityNoFinsh(this, MyFanceActivity.class);
                    break;
                case R.id.btn_my_follow:
                    HelpUtils.startActivityNoFinsh(this, MyFollowActiviy.class);
                    break;
                case R.id.btn_money:
                    HelpUtils.startActivityNoFinsh(this, WalletActivity.class);
                    break;
                case R.id.btn_msg:
                    startActivity(new Intent(this, MessageActivity.class));
                    break;
                case R.id.btn_share:
                    HelpUtils.startActivityNoFinsh(this, ShareAcitivity.class);
                    break;
                case R.id.btn_company_into:
                    HelpUtils.startActivityNoFinsh(this, CompanyIntoActivity.class);
                    break;
                case R.id.btn_recommend:                        //商品推荐
                    shouWhShopRecommend();
                    break;
                case R.id.btn_wanghong_main:
                    showWanghongPop(v);
                    break;
                // The popup is anchored on the bound field btnGanhuoMain, which is the same view
                // as v for this id.
                case R.id.btn_ganhuo_main:
                    showGanhuoPop(btnGanhuoMain);
                    break;
                case R.id.btn_zhaoshang_member:
                    HelpUtils.startActivityNoFinsh(this, AttractMemberActiviy.class);
                    break;
                case R.id.btn_huodong:
                    // Opens Activity2Activity with the int extra "state" set to 1.
                    Intent intent1 = new Intent(this, Activity2Activity.class);
                    intent1.putExtra("state", 1);
                    startActivity(intent1);
                    break;
                case R.id.btn_zuopin:
                   //我的作品
                    HelpUtils.startActivityNoFinsh(this, WorksActivity.class);

                    break;
            }
        } else {
            HelpUtils.reLogin(this);
        }
    }

    /**
     * Builds a new dialog on each call. The six tiles set priceId, tvModel opens the template
     * picker for a result, and the send button submits userName, priceId, modelId and uid, closing
     * the dialog only after the server reports success.
     */
    private void shouWhShopRecommend() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_whshop, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        EditText etNum = view.findViewById(R.id.et_num);
        TextView t1 = view.findViewById(R.id.t1);
        TextView t2 = view.findViewById(R.id.t2);
        TextView t3 = view.findViewById(R.id.t3);
        TextView t4 = view.findViewById(R.id.t4);
        TextView t5 = view.findViewById(R.id.t5);
        TextView t6 = view.findViewById(R.id.t6);
        tvModel = view.findViewById(R.id.tv_model);
        Button btn = view.findViewById(R.id.send);
        // A transparent window background lets the inflated layout, set to fill the screen,
        // provide the dialog's own look.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each tile listener stores its position and passes the pink value in that same position
        // to setColor, with grey in the other five. For example, tapping t3 sets priceId to 3 and
        // only the third argument is "#2fFF3894".
        t1.setOnClickListener(v -> {
            priceId = 1;
            setColor(t1, t2, t3, t4, t5, t6, "#2fFF3894", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC");
        });
        t2.setOnClickListener(v -> {
            priceId = 2;
            setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fFF3894", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC");
        });
        t3.setOnClickListener(v -> {
            priceId = 3;
            setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fFF3894", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC");
        });
        t4.setOnClickListener(v -> {
            priceId = 4;
            setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fFF3894", "#2fCCCCCC", "#2fCCCCCC");
        });
        t5.setOnClickListener(v -> {
            priceId = 5;
            setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fFF3894", "#2fCCCCCC");
        });
        t6.setOnClickListener(v -> {
            priceId = 6;
            setColor(t1, t2, t3, t4, t5, t6, "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fCCCCCC", "#2fFF3894");
        });

        // Opens the template picker with request code 0x3E8; its "modelid" and "modelname" extras
        // come back through onActivityResult.
        tvModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MineActivity.this, SelectShopModelActivity.class);
                startActivityForResult(intent, 0x3E8);
            }
        });  //选择店铺模板


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run before any network call, so an empty template never reaches the
                // server.
                if (modelId == null || "".equals(modelId)) {
                    Toast.makeText(MineActivity.this, "项目不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // priceId is sent as text: after tapping t5 the value sent is "5". subscribeOn
                // runs the request on the io scheduler, and observeOn brings the result back to
                // the main thread before the views are touched.
                HttpServiceClientJava.getInstance().addOpenShopSchema("", UserInfoUtil.getUserName(MineActivity.this), priceId + "", modelId, UserInfoUtil.getUid(MineActivity.this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<JavaResult>() {
                            @Override
                            public void onNext(JavaResult javaResult) {
                                // A code of 0 is success: the input dialog closes and a
                                // DefaultDialog with the success layout opens; its button area
                                // dismisses it, and tapping outside does not.
                                if (javaResult.getCode() == 0) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    DefaultDialog dialog1 = new DefaultDialog(MineActivity.this);
                                    dialog1.setCanceledOnTouchOutside(false);

                                    dialog1.show();
                                    View view = View.inflate(MineActivity.this, R.layout.dialog_success, null);
                                    dialog1.setContentView(view);
                                    LinearLayout llBtn = view.findViewById(R.id.img);
                                    llBtn.setBackgroundResource(R.drawable.iknwn1);
                                    llBtn.setOnClickListener(view1 -> {
                                        dialog1.dismiss();
                                    });

                                } else {
                                    // Any other code leaves the input dialog open and shows the
                                    // server's description, so the user can change the choice and
                                    // send again.
                                    Toast.makeText(MineActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Transport failures show the exception message, and the dialog
                                // stays open.
                                Toast.makeText(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });

        // Shown only after every listener is attached, so no tap can reach a tile without a
        // handler.
        dialog.show();
    }

    /**
     * The tile handler that ShopRecommendClickListener forwards to: the tapped tile sets priceId
     * (1 to 6) and is the only one highlighted.
     */
    void onShopRecommendClick(TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, View view) {
        // Tiles are matched by reference against the tapped view. For view == t4, colors[3]
        // becomes pink and priceId becomes 4. A view that is not one of the six leaves priceId
        // unchanged and makes all six grey.
        TextView[] tiles = {t1, t2, t3, t4, t5, t6};
        String[] colors = new String[6];
        for (int i = 0; i < tiles.length; i++) {
            colors[i] = tiles[i] == view ? "#2fFF3894" : "#2fCCCCCC";
            if (tiles[i] == view) priceId = i + 1;
        }
        setColor(t1, t2, t3, t4, t5, t6, colors[0], colors[1], colors[2], colors[3], colors[4], colors[5]);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read; each caller
     * shown passes "#" followed by eight hex digits, meaning alpha then red, green and blue.
     */
    private void setColor(TextView t1, TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, String s1, String s2, String s3, String s4, String s5, String s6) {
        t1.setBackgroundColor(Color.parseColor(s1));
        t2.setBackgroundColor(Color.parseColor(s2));
        t3.setBackgroundColor(Color.parseColor(s3));
        t4.setBackgroundColor(Color.parseColor(s4));
        t5.setBackgroundColor(Color.parseColor(s5));
        t6.setBackgroundColor(Color.parseColor(s6));
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getNum(String phone) {
        // 60 * 1000 ms with a 1000 ms tick gives about sixty ticks. The timer starts before the
        // request is sent, so the view stays locked for the full minute even if the request fails.
        GetNumberTimer getNumberTimer = new GetNumberTimer(60 * 1000, 1000);
        getNumberTimer.start();
        HttpServiceClientJava.getInstance().SendMsg(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        // Only failures are reported; a code of 0 gives no message.
                        if (javaResult.getCode() != 0) {
                            Toasty.error(MineActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Countdown that keeps the code-request view unclickable and shows whole seconds left, then
     * restores the label and clickability when it ends.
     */
    private class GetNumberTimer extends CountDownTimer {
        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            getNum.setClickable(false);
            // Integer division drops the remainder: l = 59400 shows "59s".
            getNum.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }
    }

    /**
     * Bound only to btn_order; it opens OrderActivity with no login check, unlike the handler for
     * the other ids.
     */
    @OnClick(R.id.btn_order)
    public void onViewClicked() {
        //我的订单
        HelpUtils.startActivityNoFinsh(this, OrderActivity.class);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        getInstance = this;
        ButterKnife.bind(this);
        initView();
        initData();
        initGhPop();
        initWhpop();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first display the profile is requested
        // twice. initData's success path calls initNewUserData again as well, so selectUser may be
        // sent twice on each resume.
        if (btnMsg != null) {
            initData();
            initNewUserData();

        }
    }

    @Override
    protected void onDestroy() {
        // The check keeps an older instance that is destroyed late from clearing the handle of a
        // newer instance.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Fetches membership data by user name. On code 0 it sets the static TApplication.vipData and
     * TApplication.live, the latter being the level followed by a space, and stores the level and
     * end time as text. A null value is stored as the text "null" because of the string
     * concatenation.
     */
    private void initNewUserData() {
        HttpServiceClientNew.getInstance()
                .selectUser(UserInfoUtil.getUserName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserNewResult>() {
                    @Override
                    public void onNext(UserNewResult userNewResult) {
                        if (userNewResult.getCode() == 0) {
                            TApplication.vipData = userNewResult.getDatas().getMembersEndTime();
                            TApplication.live = userNewResult.getDatas().getCommissionLevel()+" " ;
                            HelpUtils.setValue("userinfo", "commissionLevel", userNewResult.getDatas().getCommissionLevel() + "", MineActivity.this);
                            HelpUtils.setValue("userinfo", "commissionEndTime", userNewResult.getDatas().getCommissionEndTime() + "", MineActivity.this);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * When logged in, fetches the profile by uid and token, stores each field under "userinfo",
     * then fills the header and chains to initNewUserData. When logged out, it shows placeholder
     * values instead.
     */
    private void initData() {
        if (UserInfoUtil.isLogin(this)) {
            HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<UserInfoResult>() {
                        @Override
                        public void onNext(UserInfoResult o) {
                            if (o.getCode() == 0) {
                                // A non-null headUri means a crop was just uploaded, so the local
                                // URI is stored instead of the server's background. Resetting
                                // headUri afterwards lets later refreshes take the server's value.
                                if (headUri == null) {
                                    HelpUtils.setValue("userinfo", "background", "" + o.getDatas().getPersonalizedBackground(), MineActivity.this);
                                } else {
                                    HelpUtils.setValue("userinfo", "background", "" + String.valueOf(headUri), MineActivity.this);
                                    headUri = null;
                                }
                                // Fields are stored with + "" to make them text; a null field
                                // becomes "null" this way. The blocks below store "" for null
                                // instead.
                                HelpUtils.setValue("userinfo", "isWhMember", o.getDatas().getIsWhMember() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "head", o.getDatas().getHeadSculpture(), MineActivity.this);
                                HelpUtils.setValue("userinfo", "nickname", o.getDatas().getUNickName(), MineActivity.this);
                                HelpUtils.setValue("userinfo", "merchants", "" + o.getDatas().getMerchants(), MineActivity.this);
                                HelpUtils.setValue("userinfo", "webCelebrity", "" + o.getDatas().getWebCelebrity(), MineActivity.this);
                                HelpUtils.setValue("userinfo", "username", o.getDatas().getUAccount() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "promotionmode", o.getDatas().getPromotionMode() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "territoryid", o.getDatas().getTerritoryID() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "territoryname", o.getDatas().getTerritoryName() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "mihao", o.getDatas().getMiNo() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "idcardstate", o.getDatas().getIdcardstate() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "isBrand", o.getDatas().getIsBrand() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "isMembers", o.getDatas().getIsCommission() + "", MineActivity.this);
                                HelpUtils.setValue("userinfo", "isCourseVip", o.getDatas().getIsCourseVip() + "", MineActivity.this);
                                if (o.getDatas().getPersonalitySignature() == null) {
                                    HelpUtils.setValue("userinfo", "note", "", MineActivity.this);
                                } else {
                                    HelpUtils.setValue("userinfo", "note", "" + o.getDatas().getPersonalitySignature(), MineActivity.this);
                                }

                                if (o.getDatas().getUBirthday() == null) {
                                    HelpUtils.setValue("userinfo", "birthday", "", MineActivity.this);
                                } else {
                                    HelpUtils.setValue("userinfo", "birthday", o.getDatas().getUBirthday(), MineActivity.this);
                                }
                                if (o.getDatas().getUSex() == null) {
                                    HelpUtils.setValue("userinfo", "sex", "", MineActivity.this);
                                } else {
                                    HelpUtils.setValue("userinfo", "sex", o.getDatas().getUSex() + "", MineActivity.this);
                                }
                                if (o.getDatas().getArea() == null) {
                                    HelpUtils.setValue("userinfo", "area", "", MineActivity.this);
                                } else {
                                    HelpUtils.setValue("userinfo", "area", o.getDatas().getArea() + "", MineActivity.this);
                                }


                                tvRedName.setText(o.getDatas().getUNickName());
                                tvGuanzhu.setText(o.getDatas().getFollowCount() + "");
                                // The test is strictly greater than 10000: a count of 10000 prints
                                // as "10000", while 10001 prints as "9999+".
                                if (Long.valueOf(o.getDatas().getFansCount()) > 10000) {
                                    tvFance.setText("9999+");
                                } else {
                                    tvFance.setText(o.getDatas().getFansCount() + "");
                                }
                                // "".equals(x) does not throw on null, so the null check can come
                                // second. If the number is empty, null or the text "null", the
                                // label keeps whatever it showed before.
                                if (!"".equals(o.getDatas().getMiNo()) && o.getDatas().getMiNo() != null && !"null".equals(o.getDatas().getMiNo())) {
                                    mihao.setText("米号：" + o.getDatas().getMiNo());
                                }
                                Glide.with(MineActivity.this).load(o.getDatas().getNewFansLevelImg()).into(live_img);
                                // An empty or null avatar falls back to a fixed default image, the
                                // same one shown when logged out.
                                if (!"".equals(o.getDatas().getHeadSculpture()) && o.getDatas().getHeadSculpture() != null) {
                                    Glide.with(MineActivity.this).load(o.getDatas().getHeadSculpture()).into(ivRedIcon);
                                } else {
                                    Glide.with(MineActivity.this).load("http://www.img.example/c8032e8066934b769cf9fa134e6b13df.png").into(ivRedIcon);
                                }
                                initNewUserData();
                            }
                        }


                        @Override
                        public void onError(Throwable e) {
                            Toasty.error(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Placeholders for a logged-out user; nothing is written to "userinfo" on this path.
            tvRedName.setText("请登录");
            tvGuanzhu.setText("0");
            tvFance.setText("0");
            mihao.setText("");
            Glide.with(MineActivity.this).load("http://www.img.example/c8032e8066934b769cf9fa134e6b13df.png").into(ivRedIcon);
        }
    }


    /**
     * Shows a bottom menu with two items: the first calls takePhoto, which picks from the gallery,
     * and the second calls takeCamera. Each result comes back through onActivityResult and on into
     * cropping.
     */
    public void selectPhoto() {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> lists = new ArrayList<>();
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("相册");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);

        MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("拍照");

        MenuItemOnClickListener menuItem1OnClickListener = new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        };
        MenuItemOnClickListener menuItem2OnClickListener = new MenuItemOnClickListener(bottomMenuFragment, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        };
        menuItem1.setMenuItemOnClickListener(menuItem1OnClickListener);
        menuItem2.setMenuItemOnClickListener(menuItem2OnClickListener);
        lists.add(menuItem1);
        lists.add(menuItem2);
        bottomMenuFragment.setMenuItems(lists);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }


    private void takeCamera() {
        Intent intent = null;
        try {
            // The output file is created in the shared directory with a timestamped name; mkdirs
            // creates the parent directory if it is missing.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must match a provider declared in the app manifest, or
                // getUriForFile throws, and the catch below shows the camera-not-ready toast.
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    private void takePhoto() {
        // Picks one image from the shared image store; the chosen image's URI comes back in the
        // result Intent's data.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_1:
                    // The camera result is read from the URI stored by takeCamera rather than from
                    // data, and the same SDK test picks the same field that was filled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                    break;


                case RESULT_CODE_2:
                    // The gallery returns the chosen image's URI in the Intent's data.
                    cropRawPhoto(data.getData());
                    break;
                case 0x3E8:
                    // Result of the template picker opened from the shop dialog; the name is
                    // written into the current dialog's tvModel.
                    modelId = data.getStringExtra("modelid");
                    modelName = data.getStringExtra("modelname");
                    tvModel.setText(modelName);
                    break;
                // UCrop started with start(this) returns here with the cropped image. The output
                // URI is a file URI built in cropRawPhoto, which is why it can be turned into a
                // java.io.File here.
                case UCrop.REQUEST_CROP:
                    final Uri uriHead = UCrop.getOutput(data);
                    // The output URI is kept in headUri so the next initData stores it as the
                    // background.
                    headUri = UCrop.getOutput(data);
                    try {
                        // Parsing as java.net.URI is what lets the File constructor accept a file:
                        // URI; a URISyntaxException only logs, and processing continues.
                        file = new File(new URI(uriHead.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // The crop is decoded, turned into Base64, logged, and handed to change for
                    // upload.
                    headBitmap = ImageUtils.getBitmapFromUri(uriHead, this);
                    String base64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    Log.d("MineActivity", base64);
                    change(base64);
                    break;
                case 96://裁剪出错
                    break;

            }
        }
    }

    /**
     * Uploads the Base64 image as the user's background, with uid and token. Only failures are
     * shown; on success the local URI reaches storage through headUri on the next initData.
     */
    private void change(String base64) {
        HelpUtils.getTime();
        HttpServiceClientJava.getInstance().UpdateBackground(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), base64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult o) {
                        if (o.getCode() != 0) {
                            Toasty.error(MineActivity.this, o.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        // The three arguments set which gestures work on the scale tab, the rotate tab and the
        // aspect-ratio tab, in that order.
        options.setAllowedGestures(
                UCropActivity.SCALE, // When 'scale'-tab active
                UCropActivity.ROTATE, // When 'rotate'-tab active
                UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        // Free-style cropping lets the user resize the crop frame freely instead of keeping a
        // fixed aspect ratio.
        options.setFreeStyleCropEnabled(true);
        // The crop output goes to a new timestamped file in mFilepath. start(this) launches UCrop
        // with UCrop.REQUEST_CROP, and the result returns to this activity's onActivityResult.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withOptions(options)
                .start(this);
    }


    /**
     * Asks the server whether authorization exists for this uid. Code 0 shows a success toast; any
     * other code opens WebDetailsActivity on an authorization page whose state parameter carries
     * the uid.
     */
    private void auth() {
        HttpServiceClientAuth.getInstance().getAuthorization(UserInfoUtil.getUid(this), "taobao")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult o) {
                        if (o.getCode() == 0) {
                            Toasty.success(MineActivity.this, "已授权", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(MineActivity.this, WebDetailsActivity.class);
                            intent.putExtra("url", "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http://api.tbk.dingdanxia.com/auth&state=custom_2656_" + UserInfoUtil.getUid(MineActivity.this) + "&view=wap");
                            intent.putExtra("title", "授权");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initView() {

    }


    /**
     * ganhuoPop is created in onCreate by initGhPop, so this must not be called before onCreate
     * has run.
     */
    private void showGanhuoPop(View view) {
        ganhuoPop.showAtAnchorView(view, 1, 0);
    }

    private void showWanghongPop(View view) {
        wanghongPop.showAtAnchorView(view, 1, 0);
    }

    /**
     * Builds the popup once from layout_wanghong. Tapping outside closes it, and it dims the
     * screen behind at 0.4. Each row inside is found in the popup's own content and starts its
     * screen.
     */
    private void initWhpop() {
        wanghongPop = EasyPopup.create()
                .setContentView(this, R.layout.layout_wanghong)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        btnYuyue = wanghongPop.findViewById(R.id.btn_yuyue);
        myAction = wanghongPop.findViewById(R.id.my_action);
        btn_red_quanyi = wanghongPop.findViewById(R.id.btn_red_quanyi);
        btnAllVideo = wanghongPop.findViewById(R.id.btn_all_video);
        btnInval = wanghongPop.findViewById(R.id.btn_inval);
        yongjinguanli = wanghongPop.findViewById(R.id.yongjinguanli);
        tuiguangwei = wanghongPop.findViewById(R.id.tuiguangwei);
        LinearLayout btnShopAc = wanghongPop.findViewById(R.id.tandiantonggao);
        LinearLayout btnWhShopAc = wanghongPop.findViewById(R.id.woyaotandian);
        LinearLayout repository = wanghongPop.findViewById(R.id.zhaoshangjia);
        LinearLayout whFoUsou = wanghongPop.findViewById(R.id.zhaowanghong);
        LinearLayout productify = wanghongPop.findViewById(R.id.yanzhengguan);
        btnShopAc.setOnClickListener(view -> HelpUtils.startActivityNoFinsh(this, BusinessIntoShopActivity.class));
        btnWhShopAc.setOnClickListener(view -> HelpUtils.startActivityNoFinsh(this, RedIntoShopActivity.class));

        //谁是我的红人
        whFoUsou.setOnClickListener(view -> HelpUtils.startActivityNoFinsh(this,FindRedActivity.class));

        // AutherActivity and AutherAActivity are both started with the int extra "state" set to 1.
        productify.setOnClickListener(view -> {
            Intent intent = new Intent(this, AutherActivity.class);
            intent.putExtra("state", 1);
            startActivity(intent);
        });

        repository.setOnClickListener(v -> {
            //招商加盟
            HelpUtils.startActivityNoFinsh(this, TaskHomeActivity.class);
        });
        btn_red_quanyi.setOnClickListener(v -> {
            Intent intent = new Intent(this, AutherAActivity.class);
            intent.putExtra("state", 1);
            startActivity(intent);
        });
        btnYuyue.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, MyCooperationActivity.class);
        });

        myAction.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, MySendActivity.class);
        });

        btnAllVideo.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, ObtainVideoActivity.class);
        });

        btnInval.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, InviteActivity.class);
        });
        yongjinguanli.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, BillManagerActivity.class);
        });
        tuiguangwei.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, RecommendLocationActivity.class);
        });
    }

    /**
     * Builds the second popup once from layout_ganhuo with the same close-outside and dimming
     * settings as the first. Four rows start their screens through HelpUtils.startActivityNoFinsh;
     * btnMyGanhuo calls startActivity directly.
     */
    private void initGhPop() {
        ganhuoPop = EasyPopup.create()
                .setContentView(this, R.layout.layout_ganhuo)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        btnClassMember = ganhuoPop.findViewById(R.id.btn_class_member);
        bigClass = ganhuoPop.findViewById(R.id.btn_big_class);

        btnGhOrder = ganhuoPop.findViewById(R.id.btn_gh_order);
        btnMyGanhuo = ganhuoPop.findViewById(R.id.btn_my_ganhuo);
        btnBox = ganhuoPop.findViewById(R.id.btn_box);
        bigClass.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, BigClassActivity.class);
        });

        btnClassMember.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, ClassMemberActivity.class);
        });

        btnGhOrder.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, BillActivity.class);
        });

        btnMyGanhuo.setOnClickListener(v -> {
            startActivity(new Intent(this, MyDriedFoodActivity.class));
        });

        btnBox.setOnClickListener(v -> {
            HelpUtils.startActivityNoFinsh(this, DriedFoodBoxActivity.class);
        });
    }

}
