/*
 * Drives a phone-number login screen: the user picks one of four roles, asks for an SMS code, and
 * submits phone, code and an extra text field once the agreement box is ticked. Submission chains
 * network calls that run on the io scheduler and deliver results on the main thread. login() saves
 * id, role and token, then getInfo() fetches and saves the profile, registers a push tag and opens
 * MainActivity, and for role "1" checkActionSize() may also open RedSendActivity. The field temp
 * carries the chosen role into the login request and the saved identity, and a 60-second countdown
 * stops repeat code requests.
 */
package com.welvilin.pig.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.red.RedSendActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ActionResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.PhoneLoginResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.StringUtil;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

/**
 * 登陆界面
 */
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.phone)
    EditText mEtPhone;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.et_invald)
    EditText etInvald;
    @BindView(R.id.send_code)
    TextView getNum;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.btn_bis)
    LinearLayout btnBis;
    @BindView(R.id.btn_red)
    LinearLayout btnRed;
    @BindView(R.id.btn_ihave)
    LinearLayout btnIhave;
    @BindView(R.id.btn_find)
    LinearLayout btnFind;
    @BindView(R.id.tv_big)
    TextView tvBig;
    @BindView(R.id.tv_ihava)
    TextView tvIhava;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_find)
    TextView tvFind;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.btn_xieyi1)
    TextView btnXieyi1;
    @BindView(R.id.btn_xieyi2)
    TextView btnXieyi2;
    /**
     * Both values are read again from the inputs on each click, so login() sends the phone as it
     * stood when login was tapped, not when the code was requested.
     */
    String phoneStr;
    String codeStr;
    private String uid;
    private String token;
    /**
     * Selected role: btn_bis sets 0, btn_red 1, btn_ihave 2 and btn_find 3. It starts at 3, the
     * value btn_find selects, so a login without tapping any role button sends 3.
     */
    int temp = 3;
    private String role;
    private GetNumberTimer numberTimer;

    // 极光推送别名和标签设置回调
    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
        switch (code) {
            case 0://成功
                HelpUtils.setValue("userinfo", "isTag", "1", LoginActivity.this);
                Log.e("TAG", "Set tag and alias success极光推送别名设置成功");
                break;
            case 6002:
                Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                break;
            default:
                Log.e("TAG", "极光推送设置失败，Failed with errorCode = " + code);
                HelpUtils.setValue("userinfo", "isTag", "", LoginActivity.this);
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        // Binding has to come before the next line, because the ButterKnife-bound fields such as
        // login stay null until bind runs.
        ButterKnife.bind(this);
        // The button starts disabled; only change() enables it, once the phone and code fields
        // reach the required lengths.
        login.setEnabled(false);
        initListener();
    }

    /**
     * Each watcher passes its own new text together with the other field's current text, so
     * change() always sees both fields, whichever one was edited.
     */
    private void initListener() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                change(s.toString(), number.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                change(mEtPhone.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //隐藏键盘
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create the decor view; the null check skips hiding when no window
        // view exists yet.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The lengths are checked on the raw text, before any trim. For example, "13800000000" (11
     * chars) with "123456" (6 chars) enables the button, swaps in the selected header image and
     * hides the keyboard. One more or one fewer character in either field disables it again.
     */
    private void change(String phone, String code) {
        if (phone.length() == 11 && code.length() == 6) {
            login.setEnabled(true);
            login.setBackgroundResource(R.drawable.login_black_bg);
            Glide.with(this).load(R.drawable.login_top_sel).into(img);
            hideKeyboard();
        } else {
            login.setEnabled(false);
            login.setBackgroundResource(R.drawable.login_bg);
            Glide.with(this).load(R.drawable.login_top_nol).into(img);
        }
    }

    private void login() {
        // The role, the trimmed phone and code, and the untrimmed etInvald text are sent together.
        // The login button has already been disabled and the loading dialog shown by onClick.
        HttpServiceClientJava.getInstance().PhoneLogin(temp, phoneStr, etInvald.getText().toString(), codeStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult result) {
                        // Concatenating with "" turns each value into a string; a null uid, role
                        // or token would be saved as the text "null". getInfo() must run after
                        // these writes, since it takes uid and token from UserInfoUtil, not from
                        // the response.
                        if (result.getCode() == 0) {
                            uid = result.getDatas().getUid();
                            token = result.getDatas().getToken();
                            role = result.getDatas().getRole();

                            HelpUtils.setValue("userinfo", "id", result.getDatas().getUid() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "role", result.getDatas().getRole() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "token", result.getDatas().getToken() + "", LoginActivity.this);

                            getInfo();
                        } else {
                            login.setEnabled(true);
                            // On success the loading dialog stays open until getInfo() finishes.
                            HelpUtils.closeLoading();
                            Toasty.error(LoginActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error the dialog is closed and the button re-enabled, so
                        // the user can try again.
                        HelpUtils.closeLoading();
                        login.setEnabled(true);
                        Toasty.error(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // The button stays disabled on the success path while getInfo() runs.
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls from updating the send-code view after the screen
        // is destroyed. The timer is null if no code was ever requested.
        if (numberTimer != null) {
            numberTimer.cancel();
        }
        try {
            // Closing the loading dialog here also covers success paths that leave it open. It is
            // wrapped in a try so a failure while closing cannot break teardown.
            HelpUtils.closeLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据uid获取用户信息
     */
    private void getInfo() {
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult result) {
                        // On code 0 every profile field is saved to the userinfo store. Values
                        // joined with "" become strings, so null values are saved as "null". The
                        // identity comes from temp, not from the response.
                        if (result.getCode() == 0) {
                            HelpUtils.setValue("userinfo", "nickname", result.getDatas().getUNickName(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "head", result.getDatas().getHeadSculpture(), LoginActivity.this);
                            HelpUtils.setValue("userinfo", "sex", result.getDatas().getUSex() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "background", result.getDatas().getPersonalizedBackground() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "merchants", result.getDatas().getMerchants() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "webCelebrity", result.getDatas().getWebCelebrity() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "username", result.getDatas().getUAccount() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "note", result.getDatas().getPersonalitySignature() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "birthday", result.getDatas().getUBirthday() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "area", result.getDatas().getArea() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "promotionmode", result.getDatas().getPromotionMode() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "territoryid", result.getDatas().getTerritoryID() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "territoryname", result.getDatas().getTerritoryName() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "mihao", result.getDatas().getMiNo() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "isWhMember", result.getDatas().getIsWhMember() + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "identity", temp + "", LoginActivity.this);
                            HelpUtils.setValue("userinfo", "isMembers", result.getDatas().getIsCommission(), LoginActivity.this);
                            //是否是Vip
                            HelpUtils.setValue("userinfo", "isCourseVip", result.getDatas().getIsCourseVip(), LoginActivity.this);

                            // The push tag is built from UserInfoUtil.getUserName, so it comes
                            // after the writes above, which include username.
                            setTagAndAlias();

                            //身份为1时检查是否有动态
                            if ("1".equals(UserInfoUtil.getIdentity(LoginActivity.this))) {
                                checkActionSize();
                            }
                            // The islogin flag is set only on this success path, after the profile
                            // and identity have been saved.
                            HelpUtils.setValue("userinfo", "islogin", "1", LoginActivity.this);

                            try {
                                // Any exception from dismissing the verification screen is caught
                                // and printed, so it cannot stop the move to MainActivity.
                                JVerificationInterface.dismissLoginAuthActivity();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            HelpUtils.startActivityFinsh(LoginActivity.this, MainActivity.class);

                        } else {
                            HelpUtils.closeLoading();
                            login.setEnabled(true);
                            Toasty.error(LoginActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HelpUtils.closeLoading();
                        login.setEnabled(true);
                        Toasty.error(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        // The button is re-enabled only when the stream completes, which the
                        // success path reaches after it has started MainActivity.
                        login.setEnabled(true);
                    }
                });
    }

    /**
     * 验证是否有动态
     */
    private void checkActionSize() {
        HttpServiceClientJava.getInstance().selelctDynamicByUid(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ActionResult>() {
                    @Override
                    public void onNext(ActionResult result) {
                        // RedSendActivity is started only when the call succeeds and the returned
                        // list is empty. Errors show a plain Toast rather than Toasty, and nothing
                        // else on the screen changes.
                        if (result.getCode() == 0) {
                            //没有动态
                            if (result.getDatas().size() <= 0) {
                                HelpUtils.startActivityNoFinsh(LoginActivity.this, RedSendActivity.class);
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置极光推送别名
     */
    private void setTagAndAlias() {
        // The set holds a single tag, "tag_" followed by the stored user name. The outcome arrives
        // later in mAliasCallback, which updates isTag.
        Set<String> set = new HashSet<>();
        set.add("tag_" + UserInfoUtil.getUserName(this));
        JPushInterface.setAliasAndTags(LoginActivity.this, "", set, mAliasCallback);
    }

    /**
     * 获取验证码
     */
    private void getNum(String phone) {
        // A new 60 s timer ticking once per second starts before the request is sent, so the
        // countdown runs even if sending fails. The field always holds the latest timer, which
        // onDestroy cancels.
        numberTimer = new GetNumberTimer(60000, 1000);
        numberTimer.start();
        HttpServiceClientJava.getInstance().SendMsg(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        // A successful send shows nothing; only a non-zero code or an error shows
                        // a message.
                        if (result.getCode() != 0) {
                            Toasty.error(LoginActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(LoginActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private class GetNumberTimer extends CountDownTimer {
        /**
         * @param millisInFuture    倒计时的总时间
         * @param countDownInterval 倒计时的间隔
         */
        public GetNumberTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds by integer division; for example, 42800 ms remaining
            // displays "42s". Making the view unclickable on every tick keeps it blocked for the
            // whole countdown.
            getNum.setClickable(false);
            getNum.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends the label is reset and the view can be clicked again for a
            // new code.
            getNum.setText("发送验证码");
            getNum.setClickable(true);
        }
    }

    @OnClick({R.id.btn_ihave, R.id.back, R.id.btn_find, R.id.btn_xieyi1, R.id.btn_xieyi2, R.id.send_code, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_ihave:
                set(R.drawable.login_gray_20_bg, "#999999",
                        R.drawable.login_gray_20_bg, "#999999",
                        R.drawable.n_theme_25_bg, "#232323",
                        R.drawable.login_gray_20_bg, "#999999");
                temp = 2;
                break;
            case R.id.btn_find:
                set(R.drawable.login_gray_20_bg, "#999999",
                        R.drawable.login_gray_20_bg, "#999999",
                        R.drawable.login_gray_20_bg, "#999999",
                        R.drawable.n_theme_25_bg, "#232323");
                temp = 3;
                break;
            case R.id.btn_xieyi1:
                Intent intent = new Intent(this, WebDetailsActivity.class);
                intent.putExtra("url", "https://static.appsite.example/protocol/zhuceyonghuxuzhi.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.btn_xieyi2:
                Intent intent2 = new Intent(this, WebDetailsActivity.class);
                intent2.putExtra("url", "https://static.appsite.example/protocol/yinsixieyi.html");
                intent2.putExtra("title", "隐私政策");
                startActivity(intent2);
                break;
            case R.id.send_code:
                // Before a code is requested, the phone must be non-empty and pass
                // StringUtil.isPhone. Focus then moves to the code field so the user can type the
                // code.
                phoneStr = mEtPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phoneStr)) {
                    Toasty.error(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtil.isPhone(phoneStr)) {
                    Toasty.error(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                getNum(phoneStr);
                number.requestFocus();
                break;
            case R.id.login:
                phoneStr = mEtPhone.getText().toString().trim();
                codeStr = number.getText().toString().trim();
                // The code is trimmed before the empty check. The checkbox must be ticked, and the
                // button is then disabled and the loading dialog shown, so a second tap cannot
                // start a parallel login. The callbacks in login() and getInfo() re-enable the
                // button.
                if ("".equals(codeStr)) {
                    Toasty.error(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (-1 == temp) {
                    Toasty.error(this, "请选择身份", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!cb.isChecked()) {
                    Toasty.error(this, "请同意用户协议/隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                login.setEnabled(false);
                HelpUtils.loading(this);
                login();
                break;
        }
    }

    @OnClick(R.id.btn_bis)
    public void onBtnBisClicked() {
        set(R.drawable.n_theme_25_bg, "#232323",
                R.drawable.login_gray_20_bg, "#999999",
                R.drawable.login_gray_20_bg, "#999999",
                R.drawable.login_gray_20_bg, "#999999");
        temp = 0;
    }

    @OnClick(R.id.btn_red)
    public void onBtnRedClicked() {
        set(R.drawable.login_gray_20_bg, "#999999",
                R.drawable.n_theme_25_bg, "#232323",
                R.drawable.login_gray_20_bg, "#999999",
                R.drawable.login_gray_20_bg, "#999999");
        temp = 1;
    }

    /**
     * Styles the four role buttons as one group: the chosen button gets n_theme_25_bg with
     * "#232323" text, and the other three get login_gray_20_bg with "#999999". Each caller passes
     * exactly one themed pair, so exactly one role looks selected.
     */
    private void set(int bisBackground, String bisTextColor, int redBackground,
                     String redTextColor, int ihaveBackground, String ihaveTextColor, int findBackground, String findTextColor) {
        btnBis.setBackgroundResource(bisBackground);
        tvBig.setTextColor(Color.parseColor(bisTextColor));
        btnRed.setBackgroundResource(redBackground);
        tvRed.setTextColor(Color.parseColor(redTextColor));
        btnIhave.setBackgroundResource(ihaveBackground);
        tvIhava.setTextColor(Color.parseColor(ihaveTextColor));
        btnFind.setBackgroundResource(findBackground);
        tvFind.setTextColor(Color.parseColor(findTextColor));
    }
}
