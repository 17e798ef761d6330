/*
 * Edits the signed-in user's profile: nickname, sex, birthday, area and avatar. initTitle fills
 * the views from values stored through UserInfoUtil, and pending edits live only in the views,
 * sexId and imgBase64 until the user confirms. The avatar path runs from a permission check to a
 * bottom menu, then to the gallery or camera, then to a square crop in UCrop; onActivityResult
 * turns the crop into a Base64 string. Confirming validates nickname and area and sends the update
 * in change(). On success getInfo() reloads the profile from the server, writes it into the
 * "userinfo" store and finishes the activity. The static getInstance points at the running
 * instance between onCreate and onDestroy.
 */
package com.welvilin.pig.red;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.amap.Select2CityActivity;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.mine.ChangeNicknameActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.StringUtil;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.CustomDatePicker;
import com.welvilin.pig.views.Round90ImageView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RedEditInfomationActivity extends BaseQActivity {


    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    /**
     * Public so code outside this class can write the chosen area into it; tvName below is public
     * in the same way.
     */
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.change_icon)
    TextView changeIcon;
    @BindView(R.id.icon)
    Round90ImageView icon;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.select_sex)
    LinearLayout selectSex;
    @BindView(R.id.select_birthday)
    LinearLayout selectBirthday;
    @BindView(R.id.select_area)
    LinearLayout selectArea;


    /**
     * Used as request codes, not result codes: RESULT_CODE_1 marks the camera request and
     * RESULT_CODE_2 marks the gallery pick in onActivityResult.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;


    //拍照
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * On API 24+ the camera target is a FileProvider content URI kept in mProviderUri; below that
     * it is a file URI in mUri. onActivityResult repeats the same version check to pick the
     * matching one.
     */
    private Uri mProviderUri;
    private Uri mUri;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so an
     * older instance being destroyed cannot clear a newer one. It also serves as the toast context
     * in onClick.
     */
    public static RedEditInfomationActivity getInstance;
    private CustomDatePicker customDatePicker;
    /**
     * Stays null until a crop finishes; change() passes it to UpdateUser as it stands, so an
     * update without a new avatar sends null here.
     */
    String imgBase64;
    private static final String TAG = "RedEditInfomationActivi";
     File file;
     Bitmap headBitmap;
    /**
     * Starts as the stored sex and changes only through the sex menu; it is sent in change() and
     * is not saved locally until getInfo() succeeds.
     */
    String sexId;//0为男，1为女

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_edit_infomation);
        // Binding must come after setContentLayout, because the views it looks up are created by
        // that layout.
        ButterKnife.bind(this);
        getInstance = this;


        // The date picker is built here, before any click can call selectBirthday().
        initDatePicker();
        initTitle();
    }

    @Override
    protected void onDestroy() {
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("编辑个人资料");
        hidebtn_right();
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
        tvName.setText(UserInfoUtil.getNickName(this));
        sexId=UserInfoUtil.getSex(this);
        // Any stored sex other than "0", including an empty string, is shown as 女.
        tvSex.setText(UserInfoUtil.getSex(this).equals("0")?"男":"女");
        tvBirthday.setText(UserInfoUtil.getBirthday(this));
        // The area is left blank when it is null or the literal text "null", which is what
        // concatenating a null value with "" produces.
        if (UserInfoUtil.getArea(this) != null && !"null".equals(UserInfoUtil.getArea(this)))
            tvArea.setText(UserInfoUtil.getArea(this));
        // With no stored avatar URL, a fixed default image is loaded into icon.
        if (!"".equals(UserInfoUtil.getHeader(this)) && UserInfoUtil.getHeader(this) != null)
            Glide.with(this).load(UserInfoUtil.getHeader(this)).into(icon);
        else
            Glide.with(this).load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(icon);


    }

    /**
     * One handler serves all seven ids; the avatar text and the avatar image both start the same
     * photo flow.
     */
    @OnClick({R.id.change_icon,R.id.icon,R.id.ok,R.id.select_area,R.id.select_birthday,R.id.select_sex,R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_icon:
                cheakPermission();
                break;
            case R.id.icon:
                cheakPermission();
                break;
            case R.id.ok:
                // The nickname is trimmed before the empty check, but the area is not, so an area
                // of only spaces passes this check.
                if ("".equals(tvName.getText().toString().trim())){
                    Toasty.error(getInstance, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(tvArea.getText().toString())){
                    Toasty.error(getInstance, "地区不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                change();
                break;
            case R.id.select_area:
                // The area is picked in another activity, which receives TApplication.ALLCITY
                // under the key "locCity"; this screen does not wait for a result.
                Intent intent5 = new Intent(RedEditInfomationActivity.this, Select2CityActivity.class);
                intent5.putExtra("locCity", TApplication.ALLCITY);
                startActivity(intent5);
                break;
            case R.id.select_birthday:
                selectBirthday();
                break;
            case R.id.select_sex:
                selectSex();
                break;
            case R.id.tv_name:
                startActivity(new Intent(this, ChangeNicknameActivity.class));
                break;
        }
    }

    /**
     * From API 23 up, runtime permission is needed. Without CAMERA or storage write this only asks for permissions
     * and returns, so the user has to tap again after granting.
     */
    private void cheakPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The storage permissions are asked for along with the camera.
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this, perms, 1);
                return;
            } else {
                selectPhoto();
            }
        }else{
            selectPhoto();
        }

    }

    /**
     * The first item, labelled 相册, runs takePhoto(), which opens the gallery picker; the second,
     * labelled 拍照, runs takeCamera(). Only the first item gets its style set here.
     */
    private void selectPhoto() {
        BottomMenuFragment menuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem item = new MenuItem();
        item.setText("相册");
        item.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem item2 = new MenuItem();
        item2.setText("拍照");
        item.setMenuItemOnClickListener(new MenuItemOnClickListener(menuFragment, item) {
            public void onClickMenuItem(View v, MenuItem menuItem) {
                RedEditInfomationActivity.this.takePhoto();
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(menuFragment, item2) {
            public void onClickMenuItem(View v, MenuItem menuItem) {
                RedEditInfomationActivity.this.takeCamera();
            }
        });
        menuItems.add(item);
        menuItems.add(item2);
        menuFragment.setMenuItems(menuItems);
        menuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void change() {
        // The three empty strings and imgBase64 are passed straight through; whether the server
        // treats them as no change depends on UpdateUser. The request runs on the io scheduler and
        // its result is handled on the main thread.
        HttpServiceClientJava.getInstance().UpdateUser(UserInfoUtil.getUid(this),
                imgBase64, tvName.getText().toString().trim(), sexId,
                "", tvArea.getText().toString(), tvBirthday.getText().toString(),"","",UserInfoUtil.getToken(RedEditInfomationActivity.this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult javaResult) {
                // Code 0 means the update was accepted; the activity is not finished here but only
                // after getInfo() has refreshed the stored profile.
                if (javaResult.getCode() == 0) {
                    getInfo();
                } else {
                    Toasty.error(RedEditInfomationActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onError(Throwable e) {
                Toasty.error(RedEditInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getInfo() {
        // Fetches the fresh profile after an update, so the locally stored values match what the
        // server now holds.
        HttpServiceClientJava.getInstance().GetUserById(UserInfoUtil.getUid(this),UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserInfoResult>() {
            @Override
            public void onNext(UserInfoResult userInfoResult) {
                if (userInfoResult.getCode() == 0) {
                    // Each value is written to the "userinfo" store as a string. Fields joined
                    // with "" turn a null into the text "null", while note, birthday, sex and area
                    // are checked first and stored as "" when null.
                    HelpUtils.setValue("userinfo", "nickname", userInfoResult.getDatas().getUNickName(), RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "head", userInfoResult.getDatas().getHeadSculpture(), RedEditInfomationActivity.this);

                    HelpUtils.setValue("userinfo", "merchants", userInfoResult.getDatas().getMerchants() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "webCelebrity", userInfoResult.getDatas().getWebCelebrity() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "background", userInfoResult.getDatas().getPersonalizedBackground() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "username", userInfoResult.getDatas().getUAccount() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "promotionmode", userInfoResult.getDatas().getPromotionMode() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "territoryid", userInfoResult.getDatas().getTerritoryID() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "territoryname", userInfoResult.getDatas().getTerritoryName() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "isWhMember", userInfoResult.getDatas().getIsWhMember() + "", RedEditInfomationActivity.this);
                    HelpUtils.setValue("userinfo", "isMembers", userInfoResult.getDatas().getIsCommission() + "", RedEditInfomationActivity.this);

                    if (userInfoResult.getDatas().getPersonalitySignature() == null) {
                        HelpUtils.setValue("userinfo", "note", "", RedEditInfomationActivity.this);
                    } else {
                        HelpUtils.setValue("userinfo", "note", userInfoResult.getDatas().getPersonalitySignature() + "", RedEditInfomationActivity.this);
                    }

                    if (userInfoResult.getDatas().getUBirthday()==null){
                        HelpUtils.setValue("userinfo", "birthday", "",RedEditInfomationActivity.this);
                    }else
                        HelpUtils.setValue("userinfo", "birthday",userInfoResult.getDatas().getUBirthday(),RedEditInfomationActivity.this);
                    if (userInfoResult.getDatas().getUSex()==null){
                        HelpUtils.setValue("userinfo", "sex", "",RedEditInfomationActivity.this);
                    }else
                        HelpUtils.setValue("userinfo", "sex",userInfoResult.getDatas().getUSex()+"",RedEditInfomationActivity.this);
                    if (userInfoResult.getDatas().getArea()==null){
                        HelpUtils.setValue("userinfo", "area", "",RedEditInfomationActivity.this);
                    }else
                        HelpUtils.setValue("userinfo", "area",userInfoResult.getDatas().getArea()+"",RedEditInfomationActivity.this);
                    // Only this path finishes the activity; a non-zero code or an error shows a
                    // toast and keeps the screen open with the edits.
                    Toasty.success(RedEditInfomationActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toasty.error(RedEditInfomationActivity.this, userInfoResult.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(RedEditInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Declared after the methods but bound together with the other fields by ButterKnife.bind in
     * onCreate.
     */
    @BindView(R.id.tv_sex)
    TextView tvSex;


    private void selectBirthday() {
        // An empty birthday, or the text "null", opens the picker at 2000-01-01; any other text is
        // passed to the picker as the starting date.
        if (StringUtil.isEmpty(tvBirthday.getText().toString())||"null".equals(tvBirthday.getText().toString())||tvBirthday.getText().toString()==null){
            customDatePicker.show("2000-01-01");
        }else
            customDatePicker.show(tvBirthday.getText().toString());
    }

    /**
     * Only updates the label and sexId; nothing is sent until ok is pressed.
     */
    private void selectSex() {
        BottomMenuFragment menuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem item = new MenuItem();
        item.setText("男");
        item.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem item2 = new MenuItem();
        item2.setText("女");
        item.setMenuItemOnClickListener(new MenuItemOnClickListener(menuFragment, item) {
            public void onClickMenuItem(View v, MenuItem menuItem) {
                tvSex.setText("男");
                sexId = "0";
                // The choice is kept in sexId and stored locally only after the update succeeds.
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(menuFragment, item2) {
            public void onClickMenuItem(View v, MenuItem menuItem) {
                tvSex.setText("女");
                sexId = "1";
            }
        });
        menuItems.add(item);
        menuItems.add(item2);
        menuFragment.setMenuItems(menuItems);
        menuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void initDatePicker() {
        // The current date and time, in the same pattern as the lower bound, cap the picker, so it
        // offers dates from 1900-01-01 up to today.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = s.format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps only the text before the first space, so "1995-06-12 00:00" becomes
                // "1995-06-12".
                String timeSrt = time.split(" ")[0];
                tvBirthday.setText(timeSrt);
            }
        }, "1900-01-01 00:00", now);
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }


    private void takeCamera() {
        //激活系统相机
        Intent intent = null;
        try {
            // The photo goes to a new file named <current millis>.jpg under mFilepath; missing
            // parent folders are created first.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 a file URI handed to another app causes an exception, so a content
                // URI from FileProvider is used instead. The authority string must match a
                // provider declared with it, and the read grant lets the camera app use the URI.
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            // Any failure while building the intent shows the toast and returns, so intent is
            // never null when it reaches startActivityForResult.
            e.printStackTrace();
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // ActivityNotFoundException means no app can handle the capture intent; it is shown
            // with the same toast as the setup failure.
            startActivityForResult(intent, RedEditInfomationActivity.RESULT_CODE_1);

        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }


    private void takePhoto() {
        Intent mIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(mIntent,
                RedEditInfomationActivity.RESULT_CODE_2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Uri sourceUri;
        // Canceled or failed results are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // A camera that was given EXTRA_OUTPUT writes to that URI and may return no data,
                // so the URI saved in takeCamera() is used.
                case RedEditInfomationActivity.RESULT_CODE_1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        sourceUri = mProviderUri;
                    } else {
                        sourceUri = mUri;
                    }
                    cropRawPhoto(sourceUri);
                    break;


                case RedEditInfomationActivity.RESULT_CODE_2:
                    // The gallery returns the chosen image's URI in the result intent's data.
                    cropRawPhoto(intent.getData());
                    break;

                // The crop output is the file URI built in cropRawPhoto(), so it converts to
                // java.net.URI and then File. A URISyntaxException only logs, which leaves file as
                // it was.
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(intent);
                    try {
                        URI uri = new URI(resultUri.toString());
                        file = new File(uri);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this).load(resultUri).into(icon);
                    // The cropped image is loaded as a bitmap and encoded to Base64, and that
                    // string is what change() uploads as the new avatar.
                    headBitmap=ImageUtils.getBitmapFromUri(resultUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    Log.d("MineActivity",imgBase64);
                    break;

            }
        }
    }

    /**
     * 裁剪原始的图片
     */
    private void cropRawPhoto(Uri uri) {

        // Allows scale, rotate and all gestures, colors the toolbar and status bar with the theme
        // color and lets the crop frame be resized freely.
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE,UCropActivity.ROTATE,UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this,R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this,R.color.theme));
        options.setFreeStyleCropEnabled(true);

        // The crop is written to a new <current millis>.jpg in mFilepath and starts at a 1:1
        // ratio. start() launches UCrop with UCrop.REQUEST_CROP, the code onActivityResult
        // handles.
        UCrop.of(uri, Uri.fromFile (new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

}
