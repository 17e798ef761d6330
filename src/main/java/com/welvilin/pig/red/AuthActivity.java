/*
 * Runs a platform-certification form: the user picks a platform, a fan range and a field from
 * expandable lists loaded from the server, types a fan count and attaches a cropped screenshot,
 * then submits. Values from the launching Intent fill the form first, and the review state decides
 * which status text shows and whether the submit button stays visible. A screenshot comes from the
 * gallery or the camera, passes through UCrop, and ends in onActivityResult as the Base64 string
 * imgBase64, which sub() requires. sub() checks the fields in order and then posts to AddMyTerrace
 * when no record Id came in, or to UpdateMyTerrace when one did. An ImageWatcherHelper shows a
 * sample picture and offers to save it on long press.
 */
package com.welvilin.pig.red;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.mine.RealNameAuthActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.TerraceResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.DonwloadSaveImg;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.SimpleLoader;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.AuthAreaExpandView;
import com.welvilin.pig.views.AuthFanceExpandView;
import com.welvilin.pig.views.AuthPerfectExpandView;
import com.welvilin.pig.views.BottomMenuFragment;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 平台认证界面
 */
public class AuthActivity extends BaseQActivity {
    private static final String TAG = "AuthActivity";

    /**
     * Set to this activity in onCreate; sub() uses it as the context for its validation toasts.
     */
    static public AuthActivity getInstance;
    @BindView(R.id.select_perfect)
    LinearLayout selectPerfect;
    @BindView(R.id.error)
    TextView error;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.tv_pingtai)
    public TextView tvPingtai;
    @BindView(R.id.tv_fance)
    public TextView tvFance;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.tv_fance_num)
    EditText tvFanceNum;
    @BindView(R.id.add_phone)
    ImageView addPhone;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.perfect_expandView)
    AuthPerfectExpandView perfectExpandView;
    @BindView(R.id.fance_expandView)
    AuthFanceExpandView fanceExpandView;
    @BindView(R.id.area_expandView)
    AuthAreaExpandView areaExpandView;
    @BindView(R.id.select_fensi_num)
    LinearLayout selectFensiNum;
    @BindView(R.id.select_fensi)
    LinearLayout selectFensi;
    @BindView(R.id.select_lingyu)
    LinearLayout selectLingyu;
    @BindView(R.id.showimg1)
    TextView showimg1;
    @BindView(R.id.showimg)
    TextView showimg;
    /**
     * These three lists start empty, are filled from the TerraceList response and are handed to
     * the expand views in initView.
     */
    private List<TerraceResult.DatasBean.TerracesBean> terracesBeans = new ArrayList<>();
    private List<TerraceResult.DatasBean.FansRangesBean> fansRangesBeans = new ArrayList<>();
    private List<TerraceResult.DatasBean.TerritorysBean> territorysBeans = new ArrayList<>();
    /**
     * Set from Intent extras in initData; terraceId and fanceId are also passed to the expand
     * views as the preselected ids, and sub() requires both to be non-empty.
     */
    public String terraceStr, terraceId, FanNum, PicUrl, Reason, State, fanceId, fanceStr, areaId, areaStr;
    /**
     * Directory for both the camera output file and the crop output file, each named by the
     * current time in milliseconds plus ".jpg".
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Empty means no screenshot yet, and sub() then refuses to submit; it is filled either by the
     * background load in initData or by a finished crop.
     */
    String imgBase64 = "";
    Bitmap headBitmap;
    /**
     * Empty or null means a new record, so sub() calls AddMyTerrace; any other value is sent to
     * UpdateMyTerrace as the record id.
     */
    String Id = "";
    /**
     * True from Lollipop on, in which case the image viewer gets a status bar offset of 0 instead
     * of the measured status bar height.
     */
    boolean isTranslucentStatus = false;
    /**
     * Holds only the sample drawable URI added in onCreate; show() opens the viewer on this list.
     */
    List<Uri> imglist = new ArrayList<>();
    public ImageWatcherHelper iwHelper;
    //照相机Uri
    private Uri mUri;
    /**
     * Camera target URI on Android N and above; mUri is used below N, and onActivityResult picks
     * between them with the same SDK check as takeCamera.
     */
    private Uri mProviderUri;
    /**
     * The cropped image file, rebuilt from the UCrop output URI; it keeps its old value if that
     * URI fails to parse.
     */
    File file;
    /**
     * Request codes for the camera and the gallery, kept apart from UCrop.REQUEST_CROP, which is
     * handled in the same switch.
     */
    public static final int RESULT_CODE_1 = 0x00C9;
    public static final int RESULT_CODE_2 = 0x00CA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isTranslucentStatus = true;
        }
        // The layout must be set and ButterKnife bound before initData, because initData writes to
        // the bound state, error, ok and addPhone views.
        setContentLayout(R.layout.activity_auth);
        getInstance = this;
        ButterKnife.bind(this);
        initData();
        initSelectMenu();
        initTitle();
        initImageWather();
        // The sample screenshot is turned into a resource URI so the image viewer can load it like
        // any other URI.
        Uri uriFromDrawableRes = getUriFromDrawableRes(this, R.drawable.shili);
        imglist.add(uriFromDrawableRes);
        // With ID-card state "0" a successful submit leads on to real-name verification, so the
        // button reads "next"; with "1" the submit finishes here. Any other value keeps the
        // layout's text.
        if ("0".equals(UserInfoUtil.getIdcardstate(this))) {
            ok.setText("下一步");
        } else if ("1".equals(UserInfoUtil.getIdcardstate(this))) {
            ok.setText("确定");
        }
    }

    public Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();
        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + "/" +
                resources.getResourceTypeName(id) + "/" +
                resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    private void initImageWather() {
        // The viewer uses SimpleLoader for images and shows R.mipmap.error_picture when a picture
        // fails to load.
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader())
                .setTranslucentStatus(isTranslucentStatus ? 0 : HelpUtils.calcStatusBarHeight(this))
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
                    @Override
                    public void onPictureLongPress(ImageView iv, final Uri uri, final int pos) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Without read permission on Android M and above, read and write are
                            // requested and the menu is not shown for this press; a later long
                            // press after granting shows it.
                            if (ActivityCompat.checkSelfPermission(AuthActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // 申请存储权限
                                ActivityCompat.requestPermissions(AuthActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                return;
                            } else {
                                show(uri);
                            }
                        } else {
                            show(uri);
                        }
                    }

                    // Builds a one-item bottom menu whose "save picture" entry passes the pressed
                    // picture's URI, as a string, to DonwloadSaveImg.
                    private void show(final Uri uri) {
                        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
                        List<MenuItem> menuItemList = new ArrayList<>();
                        MenuItem menuItem = new MenuItem();
                        menuItem.setText("保存图片");
                        menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
                        menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem) {
                            @Override
                            public void onClickMenuItem(View v, MenuItem menuItem) {
                                DonwloadSaveImg.donwloadImg(AuthActivity.this, uri + "");
                            }
                        });
                        menuItemList.add(menuItem);
                        bottomMenuFragment.setMenuItems(menuItemList);
                        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
                    }
                })
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {

                    }
                });
    }

    private void initData() {
        Intent intent = getIntent();
        terraceStr = intent.getStringExtra("TerraceName");
        terraceId = intent.getStringExtra("TerraceID");
        FanNum = intent.getStringExtra("FanNum");
        PicUrl = intent.getStringExtra("PicUrl");
        Reason = intent.getStringExtra("Reason");
        State = intent.getStringExtra("State");
        fanceStr = intent.getStringExtra("FansRangeName");
        fanceId = intent.getStringExtra("FansRangeID");
        Id = intent.getStringExtra("Id");
        // A State that is null, empty or the literal text "null" counts as no review yet, so the
        // status text is cleared.
        if ("".equals(State) || State == null || "null".equals(State)) {
            state.setText("");
        } else {
            switch (State) {
                // Each known state sets the status text; unknown values leave the views as the
                // layout defines them.
                case "0"://未审核
                    error.setVisibility(View.GONE);
                    state.setText("审核状态：未审核");
                    break;
                case "1"://通过
                    error.setVisibility(View.GONE);
                    state.setText("审核状态：已通过");
                    // An approved record hides the submit button, so it cannot be submitted again
                    // from here.
                    ok.setVisibility(View.GONE);
                    break;
                case "2"://未通过
                    error.setVisibility(View.VISIBLE);
                    error.setText("原因：" + Reason);
                    state.setText("审核状态：未通过");
                    break;
            }
        }
        // A fan count from the Intent is prefilled, so resubmitting does not require typing it
        // again.
        if (!"".equals(FanNum) && FanNum != null) {
            tvFanceNum.setText("" + FanNum);
        }
        // Without a stored screenshot URL the add placeholder is shown and imgBase64 stays empty,
        // so the user must pick a picture before submitting.
        if ("".equals(PicUrl) || PicUrl == null || "null".equals(PicUrl)) {
            Glide.with(this).load(R.drawable.add_phone).into(addPhone);
        } else {
            Glide.with(this).load(PicUrl).into(addPhone);
            // An existing screenshot is turned into Base64 in the background so a resubmission passes the
            // imgBase64 check in sub() without picking a new image.
            Observable.fromCallable(() -> Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmap(PicUrl)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // A picture picked and cropped meanwhile is kept.
                        if ("".equals(imgBase64)) {
                            imgBase64 = s;
                        }
                    }, Throwable::printStackTrace);
        }
        // Platform and fan-range names are shown only when present; the area text gets no Intent
        // value here.
        if (!"".equals(terraceStr) && terraceStr != null) {
            tvPingtai.setText("" + terraceStr);
        }
        if (!"".equals(fanceStr) && fanceStr != null) {
            tvFance.setText("" + fanceStr);
        }

    }

    private void initSelectMenu() {
        // The option lists are fetched on the io scheduler and handled on the main thread; code 0
        // means success, and any other code shows the server's desc.
        HttpServiceClientJava.getInstance().TerraceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TerraceResult>() {
                    @Override
                    public void onNext(TerraceResult terraceResult) {
                        if (terraceResult.getCode() == 0) {
                            // Items are appended one by one; onCreate is the only caller, so the
                            // lists are empty before this runs.
                            for (int i = 0; i < terraceResult.getDatas().getTerraces().size(); i++) {
                                terracesBeans.add(terraceResult.getDatas().getTerraces().get(i));
                            }
                            for (int i = 0; i < terraceResult.getDatas().getFansRanges().size(); i++) {
                                fansRangesBeans.add(terraceResult.getDatas().getFansRanges().get(i));
                            }
                            for (int i = 0; i < terraceResult.getDatas().getTerritorys().size(); i++) {
                                territorysBeans.add(terraceResult.getDatas().getTerritorys().get(i));
                            }
                            // The expand views are built only after all three lists are filled, so
                            // an error response leaves them without content.
                            initView(terracesBeans, fansRangesBeans, territorysBeans);
                        } else {
                            Toasty.error(AuthActivity.this, terraceResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(AuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void initView(List<TerraceResult.DatasBean.TerracesBean> terracesBeans, List<TerraceResult.DatasBean.FansRangesBean> fansRangesBeans, List<TerraceResult.DatasBean.TerritorysBean> territorysBeans) {
        // Platform and fan-range views get the Intent ids to preselect; the area view gets no
        // preselected id.
        perfectExpandView.setContentView(this, terracesBeans, terraceId);
        fanceExpandView.setContentView(this, fansRangesBeans, fanceId);
        areaExpandView.setContentView(this, territorysBeans);
    }

    /**
     * The right title button is hidden, and the left menu just finishes the activity.
     */
    private void initTitle() {
        setTitle("平台认证");
        hidebtn_right();
        setContent_color(getResources().getColor(R.color.theme_bg));
        getLeftMenu().setOnClickListener(v -> {
            AuthActivity.this.finish();
        });
    }


    @OnClick({R.id.showimg1, R.id.showimg, R.id.add_phone, R.id.select_perfect, R.id.select_fensi, R.id.select_lingyu, R.id.ok})
    public void onClick(View v) {
        // Each selector row toggles its own expand view; the two "show" views open the sample
        // image, and add_phone starts the permission check and then picture selection.
        switch (v.getId()) {
            case R.id.add_phone:
                cheakPermission();
                break;
            case R.id.select_perfect:
                if (perfectExpandView.isExpand()) {
                    perfectExpandView.collapse();
                } else {
                    perfectExpandView.expand();
                }
                break;
            case R.id.select_fensi:
                if (fanceExpandView.isExpand()) {
                    fanceExpandView.collapse();
                } else {
                    fanceExpandView.expand();
                }
                break;
            case R.id.select_lingyu:
                if (areaExpandView.isExpand()) {
                    areaExpandView.collapse();
                } else {
                    areaExpandView.expand();
                }
                break;
            case R.id.ok://确认提交
                // The button is disabled before sub() to block double submits; every early return
                // and every network callback in sub() enables it again.
                ok.setEnabled(false);
                sub();
                break;
            case R.id.showimg:
                show();
                break;
            case R.id.showimg1:
                show();
                break;
        }
    }

    /**
     * When the image viewer is open, back closes the viewer instead of leaving the activity.
     */
    @Override
    public void onBackPressed() {
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    private void show() {
        iwHelper.show(imglist);
    }

    /**
     * Checks run in the order platform, fan range, fan count, screenshot, and the first one that
     * fails shows its message and stops.
     */
    private void sub() {
        if ("".equals(terraceId) || terraceId == null) {
            ok.setEnabled(true);
            Toasty.error(getInstance, "请选择所在平台", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(fanceId) || fanceId == null) {
            ok.setEnabled(true);
            Toasty.error(getInstance, "请选择粉丝范围", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed text must not be empty, and the untrimmed text must not be exactly "0"; so
        // "" and "0" are rejected, while "00" or " 0" pass.
        if ("".equals(tvFanceNum.getText().toString().trim()) || "0".equals(tvFanceNum.getText().toString())) {
            ok.setEnabled(true);
            Toasty.error(getInstance, "请输入粉丝数量", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(imgBase64)) {
            ok.setEnabled(true);
            Toasty.error(getInstance, "请上传截图", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog opens only after every check passes; each callback below closes it.
        HelpUtils.loading(AuthActivity.this);
        // An empty or null Id means a new record, and AddMyTerrace is sent "" as its second
        // argument; otherwise UpdateMyTerrace gets Id.
        if ("".equals(Id) || Id == null) {
            HttpServiceClientJava.getInstance().AddMyTerrace(UserInfoUtil.getUid(AuthActivity.this), "",
                    terraceId,
                    fanceId, tvFanceNum.getText().toString(), imgBase64)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<JavaResult>() {
                        @Override
                        public void onNext(JavaResult javaResult) {
                            ok.setEnabled(true);
                            if (javaResult.getCode() == 0) {
                                HelpUtils.closeLoading();
                                // After success, ID-card state "0" goes on to RealNameAuthActivity
                                // with type "webCelebrity"; "1" finishes with a success toast; any
                                // other state leaves the user on this screen.
                                if ("0".equals(UserInfoUtil.getIdcardstate(AuthActivity.this))) {
                                    Intent intent = new Intent(AuthActivity.this, RealNameAuthActivity.class);
                                    intent.putExtra("type", "webCelebrity");
                                    startActivity(intent);
                                    AuthActivity.this.finish();
                                } else if ("1".equals(UserInfoUtil.getIdcardstate(AuthActivity.this))) {
                                    AuthActivity.this.finish();
                                    Toasty.success(AuthActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A non-zero code shows the server's desc and keeps the form open
                                // so the user can correct it and resubmit.
                                Toasty.error(AuthActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                            HelpUtils.closeLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ok.setEnabled(true);
                            Toasty.error(AuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            HelpUtils.closeLoading();
                        }

                        @Override
                        public void onComplete() {
                            HelpUtils.closeLoading();
                        }
                    });
        } else {
            // Updates the existing record with the same fields; on success the activity finishes
            // and a toast says the submission is awaiting review.
            HttpServiceClientJava.getInstance().UpdateMyTerrace(UserInfoUtil.getUid(AuthActivity.this), Id,
                    terraceId,
                    fanceId, tvFanceNum.getText().toString(), imgBase64)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<JavaResult>() {
                        @Override
                        public void onNext(JavaResult javaResult) {
                            ok.setEnabled(true);
                            if (javaResult.getCode() == 0) {
                                AuthActivity.this.finish();
                                Toasty.success(AuthActivity.this, "提交成功,等待审核", Toast.LENGTH_SHORT).show();
                            } else {
                                Toasty.error(AuthActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                            HelpUtils.closeLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ok.setEnabled(true);
                            Toasty.error(AuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            HelpUtils.closeLoading();
                        }

                        @Override
                        public void onComplete() {
                            HelpUtils.closeLoading();
                        }
                    });
        }

    }

    /**
     * 获取6.0 权限 相机  读写
     */
    private void cheakPermission() {
        // The camera and storage write permissions are checked, and all three are requested;
        // once denied, the user must tap again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(AuthActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(AuthActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 申请相机权限
                ActivityCompat.requestPermissions(AuthActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            } else {
                selectPhoto();
            }

        } else {
            selectPhoto();
        }
    }

    /**
     * 弹出相册 选择调用
     */
    private void selectPhoto() {
        // The first item, the album, calls takePhoto, which opens the gallery; the second item,
        // "take photo", calls takeCamera.
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();
        MenuItem menuItem = new MenuItem();
        menuItem.setText("相册");
        menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("拍照");

        menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        menuItemList.add(menuItem);
        menuItemList.add(menuItem1);
        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * The output file and the capture Intent are prepared first; any exception while doing so
     * shows a toast and returns without starting the camera.
     */
    private void takeCamera() {
        Intent intent = null;
        try {
            // The file name comes from the current time, so each capture gets a new file in
            // mFilepath, whose directory is created if it does not exist.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            // 创建File对象用于存储拍照后的图片
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            //启动相机程序
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N on, a content URI from FileProvider is handed to the camera, with
            // read access granted; older versions get a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match the FileProvider declared in the manifest, or
                // getUriForFile throws and the camera is not started.
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba" +
                        ".FileProvider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                //授予读取该Uri的权限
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
            // If no app can handle the capture Intent, the same "camera not ready" toast is shown
            // instead of a crash.
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    private void takePhoto() {
        // 激活相册，以便用户从中选取照片
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Opens a picker over external images; the picked URI comes back in data.getData() under
        // RESULT_CODE_2.
        startActivityForResult(intent, RESULT_CODE_2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera, gallery or crop leaves imgBase64 and
        // the preview unchanged.
        if (resultCode == AuthActivity.this.RESULT_OK) {
            switch (requestCode) {
                // The camera returns no data URI, so the URI saved in takeCamera is cropped,
                // chosen by the same SDK check.
                case RESULT_CODE_1:// 打开照相机
                    // 把原始图片载入 准备截取	data.getData() null
                    //兼容版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                    break;
                case RESULT_CODE_2:// 打开相册选择照片
                    cropRawPhoto(data.getData());
                    break;
                // The crop output replaces any earlier choice: the preview shows it, and its
                // bitmap is encoded to Base64 for sub().
                case UCrop.REQUEST_CROP:// 完成裁剪
                    Uri resultUri = UCrop.getOutput(data);
                    try {
                        // Converted to a java.net.URI first so a File can be built from the file
                        // URI that UCrop returns.
                        file = new File(new URI(resultUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this).load(resultUri).into(addPhone);
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 裁剪拍照或相册选取的图片
     *
     * @param uri 待裁剪图片
     */
    private void cropRawPhoto(Uri uri) {
        // Sets the gestures and theme colours for the crop screen and enables free-style cropping,
        // so the crop box is not locked to a fixed shape.
        UCrop.Options options = new UCrop.Options();
        // 裁剪框的手势   NONE : 无 ,ROTATE ：旋转 ,SCALE：放大缩小 ,ALL：所有手势
        options.setAllowedGestures(com.yalantis.ucrop.UCropActivity.SCALE, com.yalantis.ucrop.UCropActivity.ROTATE, com.yalantis.ucrop.UCropActivity.ALL);
        // 裁剪框工具栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        // 裁剪框状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);

        // The crop writes to a new time-named file in mFilepath, and its result comes back to
        // onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withOptions(options)
                .start(AuthActivity.this);

    }
}
