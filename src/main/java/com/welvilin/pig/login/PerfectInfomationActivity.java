/*
 * Collects a user's avatar, sex and three list choices, then submits them in one edit request. On
 * creation it fetches the option lists from the service and hands each list, with this activity,
 * to an expandable picker view. Tapping the logo checks permissions and offers a gallery or camera
 * source. Either image then goes through a square UCrop step, and the crop result is shown in the
 * logo and Base64-encoded into imgBase64. The ok button calls set() only when the avatar and all
 * three ids are non-empty, and set() closes the screen when the server returns code 0.
 */
package com.welvilin.pig.login;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.TerraceResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.AreaExpandView;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.FanceExpandView;
import com.welvilin.pig.views.PerfectExpandView;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class PerfectInfomationActivity extends AppCompatActivity {
    /**
     * Assigned by PerfectInfomationActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     * They are null before that and after unbind.
     */
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.gril)
    ImageView gril;
    @BindView(R.id.boy)
    ImageView boy;
    @BindView(R.id.select_perfect)
    LinearLayout selectPerfect;
    @BindView(R.id.select_fensi)
    LinearLayout selectFensi;
    @BindView(R.id.select_lingyu)
    LinearLayout selectLingyu;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.drap)
    TextView drap;

    @BindView(R.id.perfect_expandView)
    PerfectExpandView perfectExpandView;
    @BindView(R.id.fance_expandView)
    FanceExpandView fanceExpandView;
    @BindView(R.id.area_expandView)
    AreaExpandView areaExpandView;

    /**
     * Public, unlike the other bound views. Nothing in this class reads or writes their text.
     */
    @BindView(R.id.tv_pingtai)
    public TextView tvPingtai;
    @BindView(R.id.tv_fance)
    public TextView tvFance;
    @BindView(R.id.tv_area)
    public TextView tvArea;

    /**
     * An empty string means "not chosen". The ok handler checks the three ids against "", and no
     * code in this class assigns them, so they must be set elsewhere before validation can pass.
     */
    public String terraceStr = "";
    public String terraceId = "";
    public String fanceStr = "";
    public String fanceId = "";
    public String areaStr = "";
    public String areaId = "";

    /**
     * Passed as the request code when the camera is launched. onActivityResult switches on it, so
     * it must differ from RESULT_CODE_2 and UCrop.REQUEST_CROP.
     */
    public static final int RESULT_CODE_1 = 0X0C9;          //拍照

    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int RESULT_CODE_2 = 0X0CA;          //相册

    public static final int REQUEST_CODE_CHOOSE = 0X0CB;

    public static final int REQUEST_CODE_CARGODETAILS = 0X0CC;

    /**
     * mUri holds the file URI used below Android N, and mProviderUri the content URI used on N and
     * above. Both are saved in onSaveInstanceState because this activity may be recreated while
     * the camera app is in front.
     */
    private Uri mUri, mProviderUri;

    /**
     * Set only after a successful crop, from the crop output URI.
     */
    File file;

    Bitmap headBitmap;

    /**
     * "0" for boy and "1" for gril, as set in onClick. The default "0" means boy is selected until
     * gril is tapped.
     */
    String sexId = "0";

    /**
     * Directory that holds both the camera's source file and the crop output. It is read once,
     * when the field is initialised.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();

    /**
     * Static handle to the latest instance, set in onCreate and cleared in onDestroy while it still
     * points here. It is used as the toast context in onClick.
     */
    public static PerfectInfomationActivity getInstance;

    /**
     * Holds the option-list request so that onDestroy can dispose of it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled in initSelectMenu's onNext. New results are appended to these lists, never replacing
     * what is already there.
     */
    private List<TerraceResult.DatasBean.TerracesBean> terracesBeans = new ArrayList<>();
    private List<TerraceResult.DatasBean.FansRangesBean> fansRangesBeans = new ArrayList<>();
    private List<TerraceResult.DatasBean.TerritorysBean> territorysBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_infomation);
        // Publishes this instance for the toasts in onClick. onDestroy clears the handle.
        getInstance = this;
        // Restores the camera URIs before anything else, so a camera result that arrives after
        // recreation can still be cropped.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        // Must run after setContentView, because the binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initSelectMenu();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onDestroy() {
        // Disposes of a pending list request, so its callbacks no longer reach this destroyed
        // activity's views.
        disposables.clear();
        // Clears the handle only when it still points here, so a newer instance that has replaced
        // it keeps its handle.
        if (getInstance == this) {
            getInstance = null;
        }
        super.onDestroy();
    }

    private void initSelectMenu() {
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // views and toasts can be touched.
        disposables.add(HttpServiceClientJava.getInstance()
                .TerraceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TerraceResult>() {
                    @Override
                    public void onNext(TerraceResult result) {
                        // Code 0 means success. Any other code shows the server's desc as an error
                        // toast, and the pickers are left without content.
                        if (result.getCode() == 0) {
                            // Copies each entry of the three result lists into the fields, then
                            // hands those same field lists to the pickers.
                            for(int i = 0;i<result.getDatas().getTerraces().size();i++){
                                terracesBeans.add(result.getDatas().getTerraces().get(i));
                            }
                            for(int i = 0;i<result.getDatas().getFansRanges().size();i++){
                                fansRangesBeans.add(result.getDatas().getFansRanges().get(i));
                            }
                            for(int i = 0;i<result.getDatas().getTerritorys().size();i++){
                                territorysBeans.add(result.getDatas().getTerritorys().get(i));
                            }
                            initView(terracesBeans,fansRangesBeans,territorysBeans);
                        } else {
                            Toasty.error(PerfectInfomationActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure shows the throwable's message and leaves the
                        // pickers empty.
                        Toasty.error(PerfectInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Gives each expandable view its data and this activity. No other code in this class fills
     * them.
     */
    private void initView(List<TerraceResult.DatasBean.TerracesBean> terraces,List<TerraceResult.DatasBean.FansRangesBean> fansRanges,List<TerraceResult.DatasBean.TerritorysBean> territorys){
        perfectExpandView.setContentView(this,terraces);
        fanceExpandView.setContentView(this,fansRanges);
        areaExpandView.setContentView(this,territorys);
    }

    @OnClick({R.id.logo, R.id.gril, R.id.boy, R.id.select_perfect, R.id.select_fensi, R.id.select_lingyu, R.id.ok, R.id.drap})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logo:
                cheakPermission();
                break;
            case R.id.gril:
                // Records the choice and swaps both images, so exactly one of gril and boy shows
                // the selected drawable.
                sexId = "1";
                Glide.with(this).load(R.drawable.girl_sel).into(gril);
                Glide.with(this).load(R.drawable.boy_nol).into(boy);
                break;
            case R.id.boy:
                sexId = "0";
                Glide.with(this).load(R.drawable.girl_nol).into(gril);
                Glide.with(this).load(R.drawable.boy_sel).into(boy);
                break;
            case R.id.select_perfect:
                // Each select row toggles its own picker, expanding it when collapsed and
                // collapsing it when expanded.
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
            case R.id.drap:
                finish();
                break;
            // Checks in order the avatar, then terraceId, fanceId and areaId. The first empty one
            // shows its own error toast, and the request is sent only when none is empty.
            case R.id.ok:
                if("".equals(imgBase64)){
                    Toasty.error(PerfectInfomationActivity.getInstance, "头像不能为空", Toast.LENGTH_SHORT).show();
                }
                else if("".equals(terraceId)) {
                    Toasty.error(PerfectInfomationActivity.getInstance, "请选择平台", Toast.LENGTH_SHORT).show();
                }
                else if("".equals(fanceId)) {
                    Toasty.error(PerfectInfomationActivity.getInstance, "请选择粉丝范围", Toast.LENGTH_SHORT).show();
                }
                else if("".equals(areaId)) {
                    Toasty.error(PerfectInfomationActivity.getInstance, "请选择领域", Toast.LENGTH_SHORT).show();
                }else {
                    set();
                }
                break;
        }
    }

    private void set(){
        // Sends the uid, the Base64 avatar, sexId and the three ids with the stored token. Code 0
        // closes the screen; any other code shows result.getDatas() as the error text.
        HttpServiceClientJava.getInstance()
                .UserEdit(UserInfoUtil.getUid(this),imgBase64,sexId,terraceId,fanceId,areaId,UserInfoUtil.getToken(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() == 0) {
                            finish();
                        } else {
                            Toasty.error(PerfectInfomationActivity.this, result.getDatas(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(PerfectInfomationActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 检查权限
     */
    private void cheakPermission() {
        //判断android系统版本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            //判断是否拥有摄像头权限
            boolean hasPermissionCamera = PackageManager.PERMISSION_GRANTED ==
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            boolean hasPermissionStorage = PackageManager.PERMISSION_GRANTED ==
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // CAMERA and storage write are tested, and all three permissions are requested. There is no result
            // callback here, so after granting, the user must tap the logo again.
            if (!hasPermissionCamera || !hasPermissionStorage) {
                //选择权限弹出框
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        } else {
            // Below Android M, permissions are granted at install time, so the source menu opens
            // directly.
            selectPhoto();
        }
    }

    /*
     * 弹出底部选择框
     */
    private void selectPhoto() {
        // Builds a two-item bottom menu. item1 opens the gallery through takePhoto, and item2
        // opens the camera through takeCamera.
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> list = new ArrayList<>();
        MenuItem item1 = new MenuItem();
        item1.setText("相册");
        item1.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem item2 = new MenuItem();
        item2.setText("拍照");
        item1.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, item1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, item2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        list.add(item1);
        list.add(item2);
        fragment.setMenuItems(list);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }


    /**
     * 跳转到拍照界面
     */
    private void takeCamera() {
        // Creates a new timestamped target file, for example 1500000000000.jpg in mFilepath, and
        // tells the camera app to write its photo there.
        Intent intent = null;
        File sourceFile = null;
        try {
            sourceFile = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            //创建文件夹所有路径
            if (!sourceFile.getParentFile().exists()) {
                sourceFile.getParentFile().mkdirs();
            }
            //调取拍照
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N on, the file is shared as a content URI from FileProvider, and the
            // camera app gets a read grant on it. Older versions pass a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过file解析出Uri格式(android.support.v4.content下的FileProvider)
                mProviderUri = android.support.v4.content.FileProvider.getUriForFile(PerfectInfomationActivity.this,
                        "com.welvilin.mibaba.FileProvider",
                        sourceFile);
                //指定图片输出地址
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                //将存储图片的uri读权限授权给拍照应用
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                //通过file创建Uri
                mUri = Uri.fromFile(sourceFile);
                //指定图片输出地址
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            // Any failure before launch, such as a failed FileProvider lookup, shows an error and
            // returns without starting the camera.
            e.printStackTrace();
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            // Thrown when no app can handle the capture intent.
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 从相册选择图片
     */
    private void takePhoto() {
        // Opens the system picker over external images. The chosen URI comes back in data in
        // onActivityResult.
        startActivityForResult(
                new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                RESULT_CODE_2);
    }


    /**
     * 处理拍照、相册选择和剪裁的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is ignored, and the current avatar
        // stays.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_1:
                    // Uses the same version check as takeCamera, so the URI that was actually set
                    // there is the one cropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    }else {
                        cropRawPhoto(mUri);
                    }
                    break;
                case RESULT_CODE_2:
                    cropRawPhoto(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    // Converts the crop output into a File. If the URI cannot be parsed, file
                    // keeps its previous value and the rest of this case still runs.
                    final Uri resultUri = UCrop.getOutput(data);
                    try {
                        file = new File(new URI(resultUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(this).load(resultUri).into(logo);
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    // Decodes the cropped image and stores it as Base64, which is what the ok
                    // check and set() use as the avatar.
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    Log.d("MineActivity", imgBase64);
                    break;
                default:
                    break;
            }
        }
    }

    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        // Free-style cropping is enabled, so the user can change the initial 1:1 frame.
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        // Crops into a new timestamped file in mFilepath. UCrop returns its result with
        // UCrop.REQUEST_CROP, which onActivityResult handles.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }

    /**
     * Empty until a crop succeeds. The ok handler treats an empty value as a missing avatar.
     */
    String imgBase64 = "";
}
