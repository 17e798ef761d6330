/*
 * Lets the user pick a picture from the gallery or take one with the camera, crops it with UCrop,
 * shows it, and keeps a Base64 copy in imgBase64. Pressing OK uploads that string, and when the
 * upload returns code 0, send posts the returned picture URL with the user id and the platform id
 * taken from the intent. A code 0 from that second call opens a dialog whose dismissal finishes
 * the activity. Both network calls run on the io scheduler, report on the main thread, and are
 * held in one CompositeDisposable that onDestroy disposes.
 */
package com.welvilin.pig.home;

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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.DefaultDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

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

/**
 * 平台认证
 */
public class AuthVCodeActivity extends BaseQActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_tag)
    TextView btnTag;
    //拍照保存目录
    private String mFilepath = SDCardUtils.getSDCardPath();
    //拍照Uri
    private Uri mUri;
    /**
     * Content URI handed to the camera on API 24 and above; mUri is used below that, so each
     * capture sets only the one that matches the running SDK.
     */
    private Uri mProviderUri;

    /**
     * Request codes for camera capture and gallery pick; onActivityResult switches on these and on
     * UCrop.REQUEST_CROP to tell the three results apart.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;

    /*剪切后的文件*/
    File file;

    /**
     * Holds the upload and send subscriptions so that onDestroy can dispose them and their
     * callbacks stop reaching a finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_auth_vcode);
      ButterKnife.bind(this);
      // Replaces the field's initial 0 with the platform id from the intent, or -1 when the intent
      // has no "id" extra; send passes it on as a string.
      id=getIntent().getIntExtra("id",-1);
        // The camera app may run while this activity is destroyed and recreated; without restoring
        // these URIs, a RESULT_CODE_1 result would try to crop a null URI.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
        }
        initTitle();
    }

    private void initTitle() {
        setTitle("平台验证");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v->finish());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so that onCreate can restore the pending camera URI.
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }


    int id=0;
    /**
     * Empty means no cropped image yet; the OK button refuses to upload while it is empty, and
     * only a finished crop fills it.
     */
    private String imgBase64="";
    @OnClick({R.id.btn_ok, R.id.btn_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if("".equals(imgBase64)){
                   Toasty.info(this,"请上传案图片",Toast.LENGTH_SHORT).show();
                   return;
                }
                // The image is uploaded first, and only the URL it returns is given to send, so
                // the two requests always run in this order.
                disposables.add(HttpServiceClientJava.getInstance().uploadImg(imgBase64)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<ImgResult>() {
                            @Override
                            public void onNext(ImgResult imgResult) {
                                if(imgResult.getCode()==0){
                                     // Only the first entry's picture URL is passed on; any other
                                     // entries are ignored.
                                     send(imgResult.getDatas().get(0).getPicUrl());
                                }else{
                                     // On a non-zero code the description is shown and the screen
                                     // stays open, so the user can press OK again.
                                     Toast.makeText(AuthVCodeActivity.this,imgResult.getDesc(),Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                              Toast.makeText(AuthVCodeActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
                break;
            case R.id.btn_tag:
                // Shows a sample image in a dialog that closes on an outside touch or a tap on the
                // image.
                showTag(R.drawable.yizhibo_tag);
                break;
        }
    }


    /**
     * Passes the user id, the platform id as text, an empty string as the third argument, and the
     * uploaded picture URL.
     */
    private void send(String picUrl){
        disposables.add(HttpServiceClientJava.getInstance().
                addAuthPlatform(UserInfoUtil.getUid(this),id+"","",picUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        if(javaResult.getCode()==0){
                           success();
                        }else{
                            Toast.makeText(AuthVCodeActivity.this,javaResult.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(AuthVCodeActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }





    /**
     * Outside touches cannot close this dialog; the button dismisses it, and every dismissal
     * finishes the activity through the listener below.
     */
    private void success(){
        DefaultDialog dialog = new DefaultDialog(AuthVCodeActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        View view = View.inflate(AuthVCodeActivity.this, R.layout.dialog_auth_success, null);
        dialog.setContentView(view);
        TextView btn = view.findViewById(R.id.sub);
        btn.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(dialog1 -> {
            finish();
        });
    }

    /**
     * The parameter id is a drawable resource and hides the platform id field inside this method.
     */
    private void showTag(int id) {
        DefaultDialog dialog = new DefaultDialog(AuthVCodeActivity.this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View view = View.inflate(AuthVCodeActivity.this, R.layout.dialog_img_success, null);
        dialog.setContentView(view);
        ImageView imageView = view.findViewById(R.id.img);
        Glide.with(AuthVCodeActivity.this).load(id).into(imageView);
        imageView.setOnClickListener(v -> dialog.dismiss());
    }

    Bitmap headBitmap;
    @OnClick(R.id.img)
    public void onViewClicked() {
        // Clicking the image starts the permission check, which opens the source menu when the
        // permissions are already held.
        cheakPermission();
    }

    //检查权限
    private void cheakPermission() {
        // Runtime permissions exist only from API 23; on older systems they are granted at install
        // time, so the menu opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int perm = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            // The request, with code 1, is made when either camera or write-storage permission is
            // missing; on this path the menu is not opened here.
            if (perm != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }


    //选择相册或者相机
    private void selectPhoto() {
        // Builds a two-item bottom menu: the first item opens the gallery through takePhoto and
        // the second opens the camera through takeCamera.
        BottomMenuFragment selectPicFrag = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        // 第一个 MenuItem 相册
        MenuItem item1 = new MenuItem();
        item1.setText("相册");
        item1.setStyle(MenuItem.MenuItemStyle.COMMON);
        // 第2个 MenuItem 拍照
        MenuItem item2 = new MenuItem();
        item2.setText("拍照");
        item1.setMenuItemOnClickListener(new MenuItemOnClickListener(selectPicFrag, item1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        item2.setMenuItemOnClickListener(new MenuItemOnClickListener(selectPicFrag, item2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });

        menuItems.add(item1);
        menuItems.add(item2);
        selectPicFrag.setMenuItems(menuItems);
        selectPicFrag.show(this.getFragmentManager(), "BottomMenuFragment");
    }


    private void takeCamera() {
        Intent intent = null;
        try {
            // The file name is the current time in milliseconds plus ".jpg", so each capture gets
            // its own file in mFilepath.
            File outFile = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!outFile.getParentFile().exists()) {
                //目录不存在创建目录
                outFile.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 7.0 及以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri 进行封装
                mProviderUri = FileProvider.getUriForFile(AuthVCodeActivity.this, "com.welvilin.mibaba.FileProvider", outFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } else {
                mUri = Uri.fromFile(outFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(AuthVCodeActivity.this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Thrown when no app on the device handles the capture intent.
        try {
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(AuthVCodeActivity.this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }


    private void takePhoto() {
        //调用相册
        Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent1, RESULT_CODE_2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so imgBase64 keeps its previous value.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The camera returns no data here; the photo is read from the URI saved in takeCamera.
            // That field is restored from saved state if the activity is recreated while the camera is open.
            case RESULT_CODE_1:
                /*Android 7.0以上打开文件（私有目录拍照，选择内置存储）*/
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Uses the same URI field that takeCamera filled on this SDK level.
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case RESULT_CODE_2:
                // The gallery returns the chosen image's URI in the result intent.
                Uri uri = data.getData();
                cropRawPhoto(uri);
                break;
            case UCrop.REQUEST_CROP:
                // The crop output is the file URI built in cropRawPhoto, which is why it can be
                // turned into a java.net.URI and then a File.
                final Uri resultUri = UCrop.getOutput(data);
                try {
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                // Shows the cropped image, then decodes it to a bitmap and stores its Base64 form,
                // which enables the OK upload.
                Glide.with(this).load(resultUri).into(img);
                headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                imgBase64= Base64BitmapUtil.bitmapToBase64(headBitmap);
                break;
        }
    }

    /**
     * Writes the crop to a new timestamped file in mFilepath, starting from a 1:1 frame that
     * free-style crop lets the user resize; start(this) returns the result through
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();//设置
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withOptions(options)
                .start(this);
    }
}
