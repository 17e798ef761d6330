/*
 * Collects a brand name plus a shop picture and an authorization picture, then submits them as a
 * brand application. Tapping either picture row sets code to 1 or 2, checks camera and storage
 * permissions, and opens a bottom menu that offers the gallery or the camera. The chosen image
 * goes to a UCrop crop screen. When the crop returns, onActivityResult shows the image in the view
 * chosen by code, Base64-encodes it and uploads it, and upImg stores the returned picture URL in
 * shopImg or empowerImg by the same code value. The submit button sends the request only once the
 * name and both URLs are non-empty.
 */
package com.welvilin.pig.mine;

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
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.githang.statusbar.StatusBarCompat;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class BrandAuthActivity extends BaseActivity {
    /**
     * Request code for the camera capture; onActivityResult answers it by cropping the file URI
     * that takeCamera prepared.
     */
    public static final int RESULT_CODE_1 = 201;
    /**
     * Request code for the gallery pick; the picked image's URI comes back as the result intent's
     * data.
     */
    public static final int RESULT_CODE_2 = 202;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_img)
    LinearLayout btnImg;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.shouquan_img)
    ImageView shouquanImg;
    @BindView(R.id.btn_shouquan_img)
    LinearLayout btnShouquanImg;
    File file;
    String imgBase64;
    Bitmap headBitmap;
    /**
     * Which picture slot the current pick serves: 1 means the shop picture, and any other value
     * (set to 2) means the authorization picture. It is read when the crop finishes and again when
     * the upload answers, rather than being passed along with the image.
     */
    int code;
    /**
     * Camera output location below API 24, a plain file URI.
     */
    private Uri mUri;
    /**
     * Camera output location on API 24 and above, a FileProvider content URI, because file URIs
     * may not be handed to other apps there.
     */
    private Uri mProviderUri;
    /**
     * Directory for both camera captures and crop outputs; takeCamera creates it if it is missing.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * URLs returned by the upload; an empty string means that slot has no uploaded picture yet,
     * which blocks submission.
     */
    private String shopImg = "";
    private String empowerImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_brand_auth);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("品牌入驻");
        setContent_color(Color.parseColor("#f6f6f6"));
        getLeftMenu().setOnClickListener(v -> finish());
    }


    @OnClick({R.id.btn_img, R.id.btn_shouquan_img, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_img:
                code = 1;
                cheakPermission();
                break;
            case R.id.btn_shouquan_img:
                code = 2;
                cheakPermission();
                break;
            case R.id.ok:
                // All three values must be non-empty. The picture URLs are filled only after a
                // successful upload, so a picture that is shown but whose upload failed still
                // blocks submission here.
                if ("".equals(empowerImg) || "".equals(shopImg) || "".equals(etName.getText().toString())) {
                    Toasty.error(this, "请填写完整的信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                ok();
                break;
        }
    }


    private void ok() {
        // Sends uid, token, a fixed "0" argument, both picture URLs and the name. The call runs on
        // the io scheduler, and its result is handled on the main thread.
        HttpServiceClientJava.getInstance().addBrand(UserInfoUtil.getUid(this), UserInfoUtil.getToken(this), "0", shopImg, empowerImg, etName.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        // Code 0 means accepted: a success toast shows and the screen closes. Any
                        // other code shows the server's desc text and keeps the form open so the
                        // user can submit again.
                        if (javaResult.getCode() == 0) {
                            Toasty.success(BrandAuthActivity.this, "您的品牌入驻申请已提交，请耐心等待哦！", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toasty.error(BrandAuthActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BrandAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On API 23 and above, the camera and storage write grants are checked; if one is missing,
     * all three permissions are requested and the picker is not shown in this call, so the user
     * must tap again after granting.
     */
    private void cheakPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }

    private void selectPhoto() {
        // The first entry, labelled for the album, opens the gallery through takePhoto; the
        // second, labelled for shooting, opens the camera through takeCamera. Only the first entry
        // has a style set.
        BottomMenuFragment fragment = new BottomMenuFragment();

        List<MenuItem> menuItems = new ArrayList<>();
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
        menuItems.add(item1);
        menuItems.add(item2);
        fragment.setMenuItems(menuItems);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }


    //拍照
    private void takeCamera() {
        Intent intentCamera = null;
        try {
            // A timestamped name gives each capture its own file in mFilepath.
            File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", file);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                // Lets the camera app read through the content URI. The URI is kept in a field
                // because, with EXTRA_OUTPUT set, the result intent may carry no data.
                intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(file);
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivityForResult(intentCamera, RESULT_CODE_1);
        } catch (ActivityNotFoundException anf) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    private void takePhoto() {
        // Picks from the external image store; the result arrives under RESULT_CODE_2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for all three requests, which leaves the
        // previous picture and URL in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_2:
                    cropRawPhoto(data.getData());
                    break;
                case RESULT_CODE_1:
                    // Uses whichever URI takeCamera filled for the same API level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    } else
                        cropRawPhoto(mUri);
                    break;
                case UCrop.REQUEST_CROP:
                    // The crop output is the file URI built in cropRawPhoto. Converting it to
                    // java.net.URI yields a File; a malformed URI is logged and leaves file
                    // unchanged.
                    Uri uri = UCrop.getOutput(data);
                    try {
                        file = new File(new URI(uri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    if (1 == code) {
                        Glide.with(this).load(uri).into(img);
                    } else {
                        Glide.with(this).load(uri).into(shouquanImg);
                    }
                    // The same crop URI feeds both the displayed image and the bitmap that is
                    // Base64-encoded for upload.
                    headBitmap = ImageUtils.getBitmapFromUri(uri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    upImg(imgBase64);
                    break;
            }
        }
    }

    private void upImg(String imgBase64) {
        // The loading indicator stays up until onNext, onError or onComplete closes it.
        HelpUtils.loading(this);
        HttpServiceClientJava.getInstance().uploadImg(imgBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult imgResult) {
                        if (imgResult.getCode() == 0) {
                            if (1 == code) {
                                // Only the first entry of datas is used, and its picUrl becomes
                                // the URL stored for the slot.
                                shopImg = imgResult.getDatas().get(0).getPicUrl();
                            } else {
                                empowerImg = imgResult.getDatas().get(0).getPicUrl();
                            }
                            HelpUtils.closeLoading();
                        } else {
                            // On a non-zero code the slot keeps its previous URL, even though the
                            // image view already shows the new crop.
                            Toasty.error(BrandAuthActivity.this, imgResult.getMessage(), Toast.LENGTH_SHORT).show();
                            HelpUtils.closeLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(BrandAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also closes the indicator when the stream ends, whether or not onNext
                        // ran.
                        HelpUtils.closeLoading();
                    }
                });
    }

    private void cropRawPhoto(Uri uri) {
        // The crop produces JPEG output, uses theme colours for the toolbar and status bar, and
        // has a freely resizable crop frame.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        // The result is written to a new timestamped file in mFilepath, and start(this) returns it
        // to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withOptions(options)
                .start(this);
    }
}
