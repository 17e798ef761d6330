/*
 * Handles the Douyin open SDK's callback after authorization and turns a successful authorization
 * into an app login. onCreate passes the launching intent to the SDK, which calls back onResp. A
 * successful response's authCode is posted through addDyAuth. On success, getInfo loads the
 * profile, stores it through HelpUtils.setValue under "userinfo", registers a JPush tag and moves
 * on to LikeTagActivity. For identity "1", checkActionSize may also open RedSendActivity. Every
 * request runs on the io scheduler and is observed on the main thread, so the observers can show
 * toasts and start activities.
 */
package com.welvilin.pig.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.welvilin.pig.login.DYLoginActivity;
import com.welvilin.pig.login.LikeTagActivity;
import com.welvilin.pig.red.RedSendActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ActionResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    /**
     * Must be created before handleIntent, since the SDK dispatches the intent's result to this
     * activity as handler.
     */
    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        // The SDK calls onReq, onResp or onErrorIntent on this activity depending on what the
        // intent carries.
        douYinOpenApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only responses of type 2 are handled, and they are cast to Authorization.Response. Any
        // other response type leaves the activity open with nothing done.
        if (resp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) resp;
            if (resp.isSuccess()) {
                // The uid comes from the static DYLoginActivity.getInstance, so that activity must
                // have been created before this callback.
                HttpServiceClientJava.getInstance()
                        .addDyAuth(DYLoginActivity.getInstance.uid, response.authCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<JavaResult>() {

                            @Override
                            public void onNext(JavaResult javaResult) {
                                // Code 0 means success. Any other code shows the server's desc
                                // and, unlike onError, leaves this activity open.
                                if (javaResult.getCode() == 0) {
                                    getInfo();
                                } else {
                                    Toasty.error(DouYinEntryActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Toasty.error(DouYinEntryActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            } else {
                // A rejected authorization is only logged, and the activity closes without a
                // toast.
                Log.e("DouYinEntryActivity", "=========:::::" + response.errorMsg);//授权错误
                finish();

            }
        }
    }

    @Override
    public void onErrorIntent(@Nullable Intent intent) {
        // The activity is not finished here, so it stays on screen after the toast.
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show();
    }

    /**
     * Uid and token are whatever UserInfoUtil holds at this point, not values from the
     * authorization response.
     */
    private void getInfo() {
        HttpServiceClientJava.getInstance()
                .GetUserById(UserInfoUtil.getUid(this),
                        UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<UserInfoResult>() {
                    @Override
                    public void onNext(UserInfoResult result) {
                        if (result.getCode() == 0) {
                            // Fields with + "" are stored as text; for example, an int 1 becomes
                            // "1" and a null becomes "null". The uid, nickname and head values are
                            // passed as returned.
                            HelpUtils.setValue("userinfo", "id", result.getDatas().getUid(), DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "nickname", result.getDatas().getUNickName(), DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "head", result.getDatas().getHeadSculpture(), DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "sex", result.getDatas().getUSex() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "background", result.getDatas().getPersonalizedBackground() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "merchants", result.getDatas().getMerchants() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "webCelebrity", result.getDatas().getWebCelebrity() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "username", result.getDatas().getUAccount() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "note", result.getDatas().getPersonalitySignature() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "birthday", result.getDatas().getUBirthday() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "area", result.getDatas().getArea() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "promotionmode", result.getDatas().getPromotionMode() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "territoryid", result.getDatas().getTerritoryID() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "territoryname", result.getDatas().getTerritoryName() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "mihao", result.getDatas().getMiNo() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "isWhMember", result.getDatas().getIsWhMember() + "", DouYinEntryActivity.this);
                            HelpUtils.setValue("userinfo", "isMembers", result.getDatas().getIsCommission() + "", DouYinEntryActivity.this);
                            // Runs after all profile values are written. The identity check,
                            // login-screen close and navigation follow in that order.
                            setTagAndAlias();
                            if ("1".equals(UserInfoUtil.getIdentity(DouYinEntryActivity.this))) {
                                // checkActionSize is asynchronous, so its result arrives after the
                                // navigation below has already started.
                                checkActionSize();
                            }
                            // Closes the login screen if it still exists, so back navigation from
                            // the next screen does not return to it.
                            if (DYLoginActivity.getInstance != null) {
                                DYLoginActivity.getInstance.finish();
                            }
                            // startActivityFinsh is named as starting the next screen and
                            // finishing this one.
                            HelpUtils.startActivityFinsh(DouYinEntryActivity.this, LikeTagActivity.class);
                        } else {
                            Toasty.error(DouYinEntryActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error only a toast is shown, and this activity stays
                        // open.
                        Toasty.error(DouYinEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the user's dynamics by uid and token. An empty list opens RedSendActivity without
     * finishing anything, and a non-empty list does nothing.
     */
    private void checkActionSize() {
        HttpServiceClientJava.getInstance()
                .selelctDynamicByUid(UserInfoUtil.getUid(this),
                        UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ActionResult>() {

                    @Override
                    public void onNext(ActionResult result) {
                        if (result.getCode() == 0) {
                            // Size can't be negative, so this holds only for an empty list.
                            if (result.getDatas().size() <= 0) {
                                HelpUtils.startActivityNoFinsh(DouYinEntryActivity.this, RedSendActivity.class);
                            }
                        } else {
                            Toast.makeText(DouYinEntryActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(DouYinEntryActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setTagAndAlias() {
        Set<String> tags = new HashSet<>();
        // The tag is "tag_" plus the stored username; for a username "abc", it is "tag_abc".
        tags.add("tag_" + UserInfoUtil.getUserName(this));//设置Tag
        JPushInterface.
                setAliasAndTags(this, "", tags, mAliasCallback);
    }

    /**
     * Code 0 records isTag as "1", and code 6002 is only logged, leaving isTag as it was. Any
     * other code clears isTag to "".
     */
    private final TagAliasCallback mAliasCallback = (code, s, set) -> {
        switch (code) {
            case 0:
                HelpUtils.setValue("userinfo", "isTag", "1", DouYinEntryActivity.this);
                Log.e("TAG", "Set tag and alias success极光推送别名设置成功");
                break;
            case 6002:
                Log.e("TAG", "Failed to set alias and tags due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试");
                break;
            default:
                HelpUtils.setValue("userinfo", "isTag", "", DouYinEntryActivity.this);
                Log.e("TAG", "极光推送设置失败，Failed with errorCode = " + code);
                break;
        }
    };
}
