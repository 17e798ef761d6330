/*
 * Screen for publishing a course: the user types a title, prices and a lesson count, picks
 * categories, type, tag and intro texts on child screens, attaches a cropped cover image and a
 * video, then submits everything in one request. Child screens are opened with
 * startActivityForResult, and onActivityResult routes each request code back into fields and
 * labels, which send() validates before submitting. The cover goes from camera or gallery to crop,
 * then to a Base64 upload whose returned URL fills shopImg. The video goes from gallery pick to a
 * duration check, a token fetch and a storage upload whose key fills videoUrl. Network calls run
 * on the io scheduler and deliver results on the main thread.
 */
package com.welvilin.pig.home;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.mine.ClassProfileActivity;
import com.welvilin.pig.mine.DriedFoodClassifyActivity;
import com.welvilin.pig.mine.MyDriedFoodActivity;
import com.welvilin.pig.qiniuyun.Tools;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.shopinto.BusShopSelectModeActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.SquareImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.werb.permissionschecker.PermissionChecker;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * 发布课程
 */
public class SendClassActivity extends AppCompatActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.img)
    SquareImageView img;
    @BindView(R.id.btn_xiangmuleimu)
    LinearLayout btnXiangmuleimu;
    @BindView(R.id.btn_leixing)
    LinearLayout btnLeixing;
    @BindView(R.id.et_danke_money)
    EditText etDankeMoney;
    @BindView(R.id.et_dake_money)
    EditText etDakeMoney;
    @BindView(R.id.sub_add_num)
    EditText subAddNum;
    @BindView(R.id.btn_leimu)
    LinearLayout btnLeimu;
    @BindView(R.id.btn_tag)
    LinearLayout btnTag;
    @BindView(R.id.btn_gerenjianjie)
    LinearLayout btnGerenjianjie;
    @BindView(R.id.btn_class_jianjie)
    LinearLayout btnClassJianjie;
    @BindView(R.id.btn_upload_video)
    LinearLayout btnUploadVideo;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.tv_xiangmuleimu)
    TextView tvXiangmuleimu;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_class_jianjie)
    TextView tvClassJianjie;
    @BindView(R.id.tv_video_address)
    TextView tvVideoAddress;


    /**
     * Request code for the camera capture intent; onActivityResult matches it to crop the photo
     * just taken.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;//相册选择
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;

    /**
     * Id of the chosen dried-goods category, set from request 1004; send() refuses to submit while
     * it is empty.
     */
    private String leimuid = "";
    /**
     * Directory for camera shots and crop output; files are named by the current millisecond time,
     * so each capture or crop gets a new file.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * URL of the uploaded cover image, filled only when upImg succeeds; while it is empty send()
     * stops at the cover check.
     */
    private String shopImg = "";
    /**
     * Sent with the course as it stands; only the 1005 result branch assigns it, so otherwise the
     * empty default goes out.
     */
    private String shopid = "";
    private String desc = "";//干货标签
    private String personal;//个人简介
    private String classContent;//课程简介
    /**
     * Set after a successful storage upload and reset to empty on failure, so send() passes this
     * check only when the latest upload succeeded.
     */
    private String videoUrl = "";
    /**
     * start_time, bili and fance are sent with the course; only bili is assigned in this class
     * (request 1003), the others keep their empty defaults.
     */
    private String start_time = "";
    private String bili = "";
    private String fance = "";
    /**
     * No code in this class assigns these two, so both are sent as "0".
     */
    private String xuanshang = "0";//单次悬赏金额
    private String zongxuanshang = "0";//悬赏总金额



    /**
     * File URI for the camera output before Android N; mProviderUri holds the content URI used on
     * N and later.
     */
    private Uri mUri;
    private Uri mProviderUri;
    /**
     * Created on the first upload and reused afterwards, so a later change to the upload host is
     * not applied to it.
     */
    private UploadManager uploadManager;
    private String keyname;
    /**
     * Byte length of the video being uploaded; used only in the success log.
     */
    private long uploadFileLength;
    /**
     * File path taken from the media DATA column; upload() opens the video file from it.
     */
    private String videoPath;
    ProgressDialog pd;
    private long size;
    /**
     * Video length in milliseconds from the media store, compared with
     * TApplication.uploadVideoTime and sent as text with the course.
     */
    int duration;


    private String title;
    private String imgPath;
    /**
     * Category name and id come from request 1000; the type button needs the name non-empty and
     * hands the id to the type screen.
     */
    private String xiangmuleimuId;
    /**
     * Type id from request 1008; send() rejects the course while it is missing.
     */
    private String xiangmuleixingId;
    private String xiangmuleimuStr;
    private String xiangmuleixingStr;
    private String tagName;

    // 申请危险权限，录音/拍照/读写SD卡
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Per-lesson entries returned together with the course intro (request 1006); null until that
     * screen returns and sent with the course as is.
     */
    private ArrayList<String> listData;
    /**
     * Created in onCreate and used only by the video button.
     */
    private PermissionChecker permissionChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_class);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        //创建PermissionChecker实例
        permissionChecker = new PermissionChecker(this);
    }


    /**
     * Scratch copy of the lesson count, re-read from the text field before every change.
     */
    int num = 0;
    /**
     * Results of the latest crop: the file, its decoded bitmap, and the Base64 text that upImg
     * sends.
     */
    File file;
    Bitmap headBitmap;
    String imgBase64;

    /**
     * Each child screen uses its own request code, which onActivityResult relies on to tell the
     * returned data apart.
     */
    @OnClick({R.id.img, R.id.btn_upload_video, R.id.btn_xiangmuleimu, R.id.btn_leixing, R.id.send, R.id.btn_tag,
            R.id.btn_gerenjianjie, R.id.btn_leimu, R.id.btn_class_jianjie,R.id.btn_sub,R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                cheakPermission();
                break;
            case R.id.btn_xiangmuleimu://选择项目类目
                Intent ii = new Intent(this, BusShopSelectModeParActivity.class);
                startActivityForResult(ii, 1000);
                break;
            case R.id.btn_leixing://选择项目类型
                // The type screen receives the chosen category id, so a category must be picked
                // first.
                if (xiangmuleimuStr == null || "".equals(xiangmuleimuStr)) {
                    Toast.makeText(this, "请先选项目类目", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    Intent i = new Intent(this, BusShopSelectModeActivity.class);
                    i.putExtra("id", xiangmuleimuId);
                    startActivityForResult(i, 1008);
                }

                break;
            case R.id.btn_upload_video://上传课时视频
                // All four permissions are checked; if any is missing, only the request is made
                // and the picker is not opened on this tap.
                if (permissionChecker.isLackPermissions(PERMISSIONS)) {
                    permissionChecker.requestPermissions();
                } else {
                    startVideo();
                }
                break;
            case R.id.btn_leimu://干货类目
                Intent i = new Intent(this, DriedFoodClassifyActivity.class);
                startActivityForResult(i, 1004);
                break;
            case R.id.btn_tag://干货标签
                Intent seek = new Intent(this, DriedFoodSelectTagActivity.class);
                // The current tag text is passed so the tag screen starts from the existing
                // selection.
                seek.putExtra("desc", desc);
                startActivityForResult(seek, 1002);
                break;
            case R.id.btn_gerenjianjie://个人简介
                Intent ii1 = new Intent(this, PersonalProfileActivity.class);
                // The current intro text is passed so it can be edited rather than retyped.
                ii1.putExtra("personal", personal);
                startActivityForResult(ii1, 1001);
                break;

            case R.id.btn_class_jianjie://课程简介
                // An empty or non-numeric lesson count is read as zero, since it is an editable
                // text field.
                if (readLessonNum() == 0) {
                    Toasty.info(this, "请先选择课时").show();
                    return;
                }
                Intent ii2 = new Intent(this, ClassProfileActivity.class);
                // The lesson count goes to the intro screen, which returns one entry per lesson in
                // listData.
                ii2.putExtra("num", readLessonNum());
                startActivityForResult(ii2, 1006);
                break;
            case R.id.send:
                send();
                break;
            case R.id.btn_sub:
                // Decrement stops at zero: "3" becomes "2", while "0" or unreadable text is left
                // untouched; a negative typed value reaches the last branch and also stays as
                // typed.
                num = readLessonNum();
                if (readLessonNum()==0){
                    num=0;
                    return;
                }else if (readLessonNum()>0){
                    num = num - 1;
                }else {
                    return;
                }
                subAddNum.setText("" + num);
                break;
            case R.id.btn_add:
                // Unreadable text counts as zero, so "abc" becomes "1" after one tap.
                num = readLessonNum();
                num = num + 1;
                subAddNum.setText("" + num);
                break;
        }
    }

    /**
     * Parses the whole field text; empty text, spaces or values beyond int range throw
     * NumberFormatException and give 0, so "12" yields 12 and "" yields 0.
     */
    private int readLessonNum() {
        try {
            return Integer.valueOf(subAddNum.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks run in a fixed order (title, cover, type, single price, big price, lesson count,
     * category, tag, personal intro, course intro, video) and stop at the first failure with an
     * error toast.
     */
    private void send() {
        if ("".equals(etTitle.getText().toString().trim()) || etTitle.getText().toString().trim() == null) {
            Toasty.error(this, "课程标题不能为空").show();
            return;
        }
        if ("".equals(shopImg) || shopImg == null) {
            Toasty.error(this, "首选图不能为空").show();
            return;
        }
        if (xiangmuleixingId == null || "".equals(xiangmuleixingId)) {
            Toasty.error(this, "请选择项目类型").show();
            return;
        }

        if ("".equals(etDankeMoney.getText().toString().trim()) || etDankeMoney.getText().toString().trim() == null) {
            Toasty.error(this, "单课不能为空").show();
            return;
        }
        if ("".equals(etDakeMoney.getText().toString().trim()) || etDakeMoney.getText().toString().trim() == null) {
            Toasty.error(this, "大课不能为空").show();
            return;
        }
        // The lesson count is checked as text here, against "0" and the empty string after
        // trimming.
        if ("0".equals(subAddNum.getText().toString().trim()) || "".equals(subAddNum.getText().toString().trim()) || subAddNum.getText().toString().trim() == null) {
            Toasty.error(this, "课时数量不能为0").show();
            return;
        }

        if ("".equals(leimuid) || leimuid == null) {
            Toasty.error(this, "请选择干货类目").show();
            return;
        }
        if ("".equals(desc) || desc == null) {
            Toasty.error(this, "干货标签不能为空").show();
            return;
        }
        if ("".equals(personal) || personal == null) {
            Toasty.error(this, "个人简介不能为空").show();
            return;
        }
        if ("".equals(classContent) || classContent == null) {
            Toasty.error(this, "课程简介不能为空").show();
            return;
        }
        if ("".equals(videoUrl) || videoUrl == null) {
            Toasty.error(this, "请上传课时视频").show();
            return;
        }
        // Disabling the button prevents a second submission while the request is in flight; every
        // observer callback enables it again.
        send.setEnabled(false);
        // The title is sent trimmed, the two prices as typed, and the duration as a decimal
        // string.
        HttpServiceClientJava.getInstance().addDryCargo(xiangmuleixingId, etTitle.getText().toString().trim(), shopImg,
                etDankeMoney.getText().toString(), etDakeMoney.getText().toString(),shopid,leimuid,xuanshang,zongxuanshang,
                fance,bili,start_time, personal,classContent,desc, UserInfoUtil.getUid(this),listData,videoUrl,duration+"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult bean) {
                        // Code 0 means the course was accepted and the user is moved on to
                        // MyDriedFoodActivity; any other code shows the server's description.
                        if (bean.getCode()==0){
                            Toasty.success(SendClassActivity.this,"您的信息已发布").show();
                            HelpUtils.startActivityFinsh(SendClassActivity.this,MyDriedFoodActivity.class);
                        }else {
                            Toasty.error(SendClassActivity.this, bean.getDesc()).show();
                        }
                        send.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the exception message and leave all
                        // entered data in place.
                        Toasty.error(SendClassActivity.this, e.getMessage()).show();
                        send.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after a normal onNext, so the button ends up enabled either
                        // way.
                        send.setEnabled(true);
                    }
                });
    }


    private void startVideo() {
        // Request code 3 is handled in onActivityResult before the resultCode check.
        Intent video = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(video, 3);
    }

    //=========================================================照片
    private void cheakPermission() {
        // Runtime permissions exist only from Android M; on older versions they are granted at
        // install, so the menu is shown directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Only CAMERA is tested but three permissions are requested with code 1; in this
                // call the menu is not shown when the request is made.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }

    private void selectPhoto() {
        // Bottom menu with two entries: the first opens the gallery through takePhoto, the second
        // the camera through takeCamera; both results end in cropRawPhoto.
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("相册");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);

        MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("拍照");
        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });

        menuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        menuItems.add(menuItem1);
        menuItems.add(menuItem2);
        fragment.setMenuItems(menuItems);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void takeCamera() {
        // Named by millisecond time so each capture gets a fresh file in mFilepath.
        String fileName = System.currentTimeMillis() + ".jpg";
        Intent takeCamera = null;
        try {
            // Creates the File where the photo should go

            File file;
            file = new File(mFilepath, fileName);

            // The capture app writes into this file, so its directory is created first when
            // missing.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            takeCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string has to match the provider declared in the manifest, or
                // getUriForFile throws and the camera is not started.
                mProviderUri = FileProvider.getUriForFile(this,
                        "com.welvilin.mibaba.FileProvider",
                        file);
                takeCamera.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                takeCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                takeCamera.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            // Any failure while building the intent shows a toast and returns before anything is
            // launched.
            e.printStackTrace();
            Toasty.error(this, "摄像头未准备好！").show();
            return;
        }
        try {
            startActivityForResult(takeCamera, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好！").show();
        }
    }

    private void takePhoto() {
        // The gallery result comes back under RESULT_CODE_2 and is cropped like a camera shot.
        Intent photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photo, RESULT_CODE_2);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled pick delivers a null intent; getData then throws inside this try and the
        // error is only logged.
        if (requestCode == 3) {//选择视频，不看resultCode
            try {
                Uri uri = intent.getData();
                ContentResolver cr = this.getContentResolver();
                // A null projection returns all columns; only the first row is read.
                Cursor cursor = cr.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                    if (cursor.moveToFirst()) {
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));

                        Log.e("SendClassActivity", "duration:" + duration);
                        Log.e("SendClassActivity", "TApplication.uploadVideoTime:" + TApplication.uploadVideoTime);

                        // Both values are milliseconds; a shorter video shows a toast and is not
                        // uploaded, and the unit word is seconds when the limit is under 60000 ms
                        // and minutes otherwise, so 30000 gives seconds and 120000 gives minutes.
                        if (duration < TApplication.uploadVideoTime) {
                            if (TApplication.uploadVideoTime < 60 * 1000) {
                                Toasty.info(this, "课程不能小于" + HelpUtils.formattime(TApplication.uploadVideoTime) + "秒").show();
                            } else {
                                Toasty.info(this, "课程不能小于" + HelpUtils.formattime(TApplication.uploadVideoTime) + "分钟").show();
                            }
                        } else {
                            // Only a video at or above the limit starts the token fetch and
                            // upload.
                            getToken();
                        }
                    }
                    } finally {
                    // The cursor is closed even when a missing column makes
                    // getColumnIndexOrThrow throw inside the block above.
                    cursor.close();
                    }
                }
            } catch (Exception e) {
                // Query or column errors are logged without a toast, so the video label simply
                // stays unchanged.
                Log.e("--", e.getMessage());
            }
        } else if (resultCode == RESULT_OK) {
            // Both name and id are stored; the id later goes to the type screen.
            if (requestCode == 1000) {//商家选择品牌类目返回值
                xiangmuleimuStr = intent.getStringExtra("shangjialeimu");
                xiangmuleimuId = intent.getStringExtra("shangjialeimuid");
                tvXiangmuleimu.setText(xiangmuleimuStr);
            } else if (requestCode == 1001) {
                personal = intent.getStringExtra("personal");
                tvJianjie.setText(personal);
            } else if (requestCode == 1003) {
                bili = intent.getStringExtra("bili");
            } else if (requestCode == 1002) {//选择干货标签
                desc = intent.getStringExtra("desc");
                tvTag.setText(desc);
            } else if (requestCode == 1004) {//选择干货类目
                String name = intent.getStringExtra("name");
                leimuid = intent.getStringExtra("id");
                tvLeimu.setText(name);
            } else if (requestCode == 1005) {//选择商家品牌

                // Only the id is kept, in shopid; the returned name is read and dropped.
                intent.getStringExtra("name");
                shopid = intent.getStringExtra("id");

            } else if (requestCode == 1006) {//课时简介
                // The intro text and the per-lesson list arrive together and are both sent with
                // the course.
                classContent = intent.getStringExtra("content");
                listData = intent.getStringArrayListExtra("listData");
                tvClassJianjie.setText(classContent);
            } else if (requestCode == 1008) {//选择项目类型
                xiangmuleixingStr = intent.getStringExtra("leixing");
                xiangmuleixingId = intent.getStringExtra("leixingid");
                tvLeixing.setText(xiangmuleixingStr);
            } else {
                switch (requestCode) {
                    case RESULT_CODE_1://拍照调用系统相机
                        // Repeats the SDK test used in takeCamera, so the URI that received the
                        // photo is the one cropped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cropRawPhoto(mProviderUri);
                        } else {
                            cropRawPhoto(mUri);
                        }
                        break;
                    case RESULT_CODE_2://相册选择图片
                        Uri uri = intent.getData();
                        cropRawPhoto(uri);
                        break;
                    case UCrop.REQUEST_CROP:
                        // The cropped file is shown with Glide, decoded to a bitmap,
                        // Base64-encoded and uploaded; if the URI cannot become a File, file keeps
                        // its previous value but display and upload still go on from the URI.
                        final Uri resultUri = UCrop.getOutput(intent);
                        try {
                            file = new File(new URI(resultUri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        Glide.with(this).load(resultUri).into(img);
                        headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                        imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                        upImg(imgBase64);
                        break;
                }
            }
        }
    }

    /**
     * Asks the backend for an upload token (carried in getDatas); on code 0 a 0 to 100 progress
     * dialog opens and upload starts, otherwise only a toast appears and no dialog is created.
     */
    private void getToken() {
        HttpServiceClientJava.getInstance().uploadMP4()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult token) {
                        if (token.getCode() == 0) {
                            pd = new ProgressDialog(SendClassActivity.this);
                            pd.setMax(100);
                            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            pd.setMessage("上传中...");
                            // Blocks dismissal by touches outside the dialog, so it stays up until
                            // upload() dismisses it.
                            pd.setCanceledOnTouchOutside(false);
                            pd.show();
                            upload(token.getDatas());
                        }else {
                            Toasty.error(SendClassActivity.this,token.getDesc()).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SendClassActivity.this,e.getMessage()).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void upload(String token) {
        // Start time used to log the elapsed milliseconds when the upload finishes.
        final long date = System.currentTimeMillis();
        // Connect timeout 10 s, response timeout 60 s; with UploadHost set, uploads go to that
        // fixed host over plain HTTP, and with it null the default zone is used over HTTPS.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(HttpServiceClientJava.UploadHost == null ? null : new FixedZone(new String[]{HttpServiceClientJava.UploadHost}))
                .useHttps(HttpServiceClientJava.UploadHost == null)
                .build();
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        // The progress handler turns the fraction into a percentage for the dialog: 0.456 becomes
        // 45.6 and then 45 after the int cast.
        UploadOptions optione = new UploadOptions(null, null, true, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                pd.setProgress((int) (float) (percent * 100));
            }
        }, null);
        // The key is cleared and then always rebuilt from a fixed prefix and the millisecond time,
        // so each upload gets a fresh key; the same time is reused for the label.
        keyname = "";
        File file = new File(videoPath);
        uploadFileLength = file.length();
        Date date1 = new Date();
        long time = date1.getTime();
        if (keyname.equals("")) {
            keyname = "Mibaba_" + time + ".mp4";
        }
        // info.isOK decides the outcome; on success the key and hash come from the JSON response
        // and videoUrl is built from the returned key.
        uploadManager.put(file, keyname, token,
                (key, info, res) -> {
                    long endtime = System.currentTimeMillis();
                    if (info.isOK()) {
                        try {
                            Log.e("zw", res.toString() + info.toString());
                            Log.e("ms", "" + (endtime - date));
                            String key1 = res.getString("key");
                            String hash = res.getString("hash");
                            Log.e("File Size: ", Tools.formatSize(uploadFileLength));
                            Log.e("File Key: ", key1);
                            Log.e("File Hash: ", hash);
                            Log.e("X-Reqid: ", info.reqId);
                            Log.e("X-Via: ", info.xvia);
                            Log.e("X-path: ", info.path);
                            Log.e("--", "上传成功");
                            Toasty.success(this, "上传成功").show();
                            tvVideoAddress.setText("Mibaba_" + time + ".mp4");
                            videoUrl = "http://img.cdn.example/" + key1;
                        } catch (JSONException e) {
                            Log.e("", e.getMessage());
                            videoUrl = "";
                        }
                    } else {
                        videoUrl = "";
                        Log.e("", "上传失败");
                        Toast.makeText(this, "上传失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is dismissed after every outcome, success, JSON error or failed
                    // upload.
                    pd.dismiss();
                }, optione);
    }


    /**
     * Sends the Base64 cover; on code 0 the first entry's picUrl becomes shopImg, and on failure
     * shopImg keeps whatever it held before, possibly an earlier successful image.
     */
    private void upImg(String imgBase64) {
        HttpServiceClientJava.getInstance().uploadImg(imgBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult bean) {
                        if (bean.getCode() == 0) {
                            shopImg = bean.getDatas().get(0).getPicUrl();
                        } else {
                            Toasty.error(SendClassActivity.this, bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SendClassActivity.this, e.getMessage()).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    //截取图片
    private void cropRawPhoto(Uri uri) {
        // Output is JPEG with theme-coloured bars and free-style cropping, so any aspect ratio is
        // allowed; the result is written to a new timestamped file in mFilepath and comes back
        // under UCrop.REQUEST_CROP.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        String fileName = System.currentTimeMillis() + ".jpg";
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, fileName)))
                .withOptions(options)
                .start(this);
    }


}
