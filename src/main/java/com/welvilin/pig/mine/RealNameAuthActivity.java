/*
 * Lets the user enter a real name, an ID number and three ID-card photos (front, back and
 * hand-held), then submit them for review. onCreate reads the stored verification state. For "1"
 * and "3" it locks the form and hides submit, for "2" it shows the rejection reason, and in all
 * three it fills the form from the server through initData. Tapping a photo slot sets code to 1, 2
 * or 3 and starts a chain: permission check, camera or gallery, uCrop cropping, then upImg, which
 * uploads the image as Base64 and stores the returned URL in the slot that code names. Submit
 * checks the five values and calls up when the state is "2", otherwise sub.
 */
package com.welvilin.pig.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.AuthDetailsResult;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.ActionSheetDialog;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 实名认证
 */

public class RealNameAuthActivity extends BaseActivity {
    private static final String TAG = "RealNameAuthActivity";

    @BindView(R.id.sfz_z)
    ImageView sfzZ;
    @BindView(R.id.sfz_z_wenhao)
    ImageView sfzZWenhao;
    @BindView(R.id.sfz_f)
    ImageView sfzF;
    @BindView(R.id.sfz_f_wenhao)
    ImageView sfzFWenhao;
    @BindView(R.id.sfz_sc)
    ImageView sfzSc;
    @BindView(R.id.sfz_sc_wenhao)
    ImageView sfzScWenhao;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.delete_card_no)
    ImageView deleteCardNo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.delete_name)
    ImageView deleteName;
    @BindView(R.id.sub)
    Button sub;
    @BindView(R.id.error_tag)
    TextView errorTag;

    /**
     * Decoded from the most recent crop result. One field serves all three slots, so it only ever
     * holds the latest photo.
     */
    Bitmap headBitmap;
    /**
     * Record id from the detail response, kept as text. Only up sends it, when resubmitting a
     * rejected record; it stays null if initData never filled it.
     */
    private String id;
    /**
     * Read once in onCreate. It picks the view mode there and, on submit, chooses between up and
     * sub.
     */
    private String idcardstate;
    /**
     * Replaced in onCreate by the "type" intent extra, which is null when the extra is absent; sub
     * passes it through to addIdCardInfo unchanged.
     */
    String type = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera and crop screens can return after this activity was recreated. Restoring the
        // capture Uris and the chosen slot lets onActivityResult still find the photo file and the
        // target ImageView; without code the crop result would match no slot.
        if (savedInstanceState != null) {
            mUri = savedInstanceState.getParcelable("mUri");
            mProviderUri = savedInstanceState.getParcelable("mProviderUri");
            code = savedInstanceState.getInt("code", -1);
        }
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the window's decor view.
        setContentLayout(R.layout.activity_real_name_auth);
        ButterKnife.bind(this);
        initTitle();



        type=getIntent().getStringExtra("type");
        idcardstate = UserInfoUtil.getIdcardstate(this);

        // Any state other than "1", "2" or "3" (for example an empty one) leaves the form editable
        // and skips initData, so submit then goes through sub.
        if ("3".equals(idcardstate)) {
            etName.setEnabled(false);
            etCardNo.setEnabled(false);
            sfzZ.setEnabled(false);
            sfzF.setEnabled(false);
            sfzSc.setEnabled(false);
            sub.setVisibility(View.INVISIBLE);
            initData();
        } else if ("2".equals(idcardstate)) {//认证失败
            errorTag.setVisibility(View.VISIBLE);
            initData();
        } else if ("1".equals(idcardstate)) {
            etName.setEnabled(false);
            etCardNo.setEnabled(false);
            sfzZ.setEnabled(false);
            sfzF.setEnabled(false);
            sfzSc.setEnabled(false);
            initData();
            sub.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mUri", mUri);
        outState.putParcelable("mProviderUri", mProviderUri);
        outState.putInt("code", code);
    }

    private void initData() {
        // Loads the saved record for the current uid. The request runs on the io scheduler and its
        // callbacks run on the main thread, so they may update views directly.
        HttpServiceClientJava.getInstance().findIdCardInfoDetail(UserInfoUtil.getUid(RealNameAuthActivity.this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AuthDetailsResult>() {
                    @Override
                    public void onNext(AuthDetailsResult authDetailsResult) {
                        if (authDetailsResult.getCode()==0){
                            // A success response with no data leaves the form as it was.
                            if (authDetailsResult.getDatas()==null){
                                return;
                            }
                            id=authDetailsResult.getDatas().getId()+"";
                            etName.setText(authDetailsResult.getDatas().getTrueName());
                            etCardNo.setText(authDetailsResult.getDatas().getIdcardNo());

                            // Storing the saved URLs lets a state-"2" resubmission pass the photo
                            // checks in onViewClicked without uploading any photo again.
                            idcardzStrURL=authDetailsResult.getDatas().getFrontUrl();
                            idcardfStrURL=authDetailsResult.getDatas().getBackUrl();
                            idcardscStrURL=authDetailsResult.getDatas().getAuditUrl();

                            Glide.with(getApplicationContext()).load(idcardzStrURL).into(sfzZ);
                            Glide.with(getApplicationContext()).load(idcardfStrURL).into(sfzF);
                            Glide.with(getApplicationContext()).load(idcardscStrURL).into(sfzSc);

                            // The reason text is set in every state, but errorTag is made visible
                            // only in state "2".
                            errorTag.setText("不通过原因："+authDetailsResult.getDatas().getAuditReason());
                        }else {
                            Toasty.error(RealNameAuthActivity.this, authDetailsResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RealNameAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initTitle() {
        setTitle("实名认证");
        setContent_color(Color.parseColor("#000000"));
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

    }


    /**
     * Base64 text of each cropped photo, held only until it is passed to upImg.
     */
    String idcardzStr = "";
    String idcardfStr = "";
    String idcardscStr = "";

    /**
     * Server URLs of the three photos, filled by initData or upImg and read on submit. An empty
     * value means that slot has no uploaded photo.
     */
    String idcardzStrURL = "";
    String idcardfStrURL = "";
    String idcardscStrURL = "";


    String nameStr = "";
    String idnoStr = "";


    /**
     * One handler for all nine clickable views; photo slots, help icons, clear buttons and submit
     * are told apart by view id.
     */
    @OnClick({R.id.sfz_z, R.id.sfz_z_wenhao, R.id.sfz_f, R.id.sfz_f_wenhao, R.id.sfz_sc, R.id.sfz_sc_wenhao, R.id.delete_card_no, R.id.delete_name, R.id.sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sfz_z:
                // code is set before the permission check because it must survive the camera or
                // gallery screen and the crop screen. onActivityResult and upImg read it to decide
                // which slot the photo belongs to.
                code = 1;
                cheakPermission();
                break;
            case R.id.sfz_z_wenhao:

                // The index chooses the sample picture in show: 0 front, 1 back, 2 hand-held.
                show(0);

                break;
            case R.id.sfz_f:
                code = 2;
                cheakPermission();
                break;
            case R.id.sfz_f_wenhao:

                show(1);
                break;
            case R.id.sfz_sc:
                code = 3;
                cheakPermission();
                break;
            case R.id.sfz_sc_wenhao:
                show(2);

                break;
            case R.id.delete_card_no:

                etCardNo.setText("");

                break;
            case R.id.delete_name:

                etName.setText("");

                break;
            case R.id.sub:

                nameStr = etName.getText().toString().trim();
                idnoStr = etCardNo.getText().toString().trim();

                if ("".equals(nameStr) || nameStr == null) {
                    Toasty.error(this, "真实姓名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(idnoStr) || idnoStr == null) {
                    Toasty.error(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The photo checks test the uploaded URLs, not the Base64 strings. A photo that is
                // shown in its slot but whose upload failed or has not returned yet still counts
                // as missing.
                if ("".equals(idcardzStrURL) || idcardzStrURL == null) {
                    Toasty.error(this, "请上传身份证正面", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(idcardfStrURL) || idcardfStrURL == null) {
                    Toasty.error(this, "请上传身份证反面", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(idcardscStrURL) || idcardscStrURL == null) {
                    Toasty.error(this, "请上传手持身份证照", Toast.LENGTH_SHORT).show();
                    return;
                }

                // State "2" updates the existing record by its id. Every other state creates a new
                // record tagged with type.
                if ("2".equals(idcardstate)) {

                    up(nameStr, idnoStr, idcardzStrURL, idcardfStrURL, idcardscStrURL, id);
                } else {
                    sub(nameStr, idnoStr, idcardzStrURL, idcardfStrURL, idcardscStrURL);
                }


                break;
        }

    }

    /**
     * Sends uid, token, the form values and the record id to updateIdCardInfo. On code 0 it shows
     * a toast and closes the screen; otherwise the server's desc is shown and the form stays open.
     */
    private void up(String nameStr, String idnoStr, String idcardzStrURL, String idcardfStrURL, String idcardscStrURL, String id) {
        HttpServiceClientJava.getInstance().updateIdCardInfo(
                UserInfoUtil.getUid(this),
                UserInfoUtil.getToken(this),
                nameStr,
                idnoStr,
                idcardzStrURL,
                idcardfStrURL,
                idcardscStrURL,
                id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {

                    @Override
                    public void onNext(JavaResult javaResult) {
                        if (javaResult.getCode()==0){
                            Toasty.success(RealNameAuthActivity.this,"提交成功，等待审核",Toast.LENGTH_SHORT).show();
                            finish();

                        }else {
                            Toasty.error(RealNameAuthActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RealNameAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Works like up, but calls addIdCardInfo with type first and no record id, so a new record is
     * created.
     */
    private void sub(String nameStr, String idnoStr, String idcardzStrURL, String idcardfStrURL, String idcardscStrURL) {
        HttpServiceClientJava.getInstance().addIdCardInfo(
                type,
                UserInfoUtil.getUid(this),
                UserInfoUtil.getToken(this),
                nameStr,
                idnoStr,
                idcardzStrURL,
                idcardfStrURL,
                idcardscStrURL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {

                    @Override
                    public void onNext(JavaResult javaResult) {
                        if (javaResult.getCode()==0){
                            Toasty.success(RealNameAuthActivity.this,"提交成功",Toast.LENGTH_SHORT).show();
                            finish();

                        }else {
                            Toasty.error(RealNameAuthActivity.this, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RealNameAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Opens a cancelable full-size dialog showing a sample of the photo asked for. A tag outside 0
     * to 2 matches no case, so the dialog opens with an empty image.
     */
    private void show(int tag) {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(this);
        View phoneView = inflater.inflate(R.layout.dialog_show_phone, null);
        dialog.setContentView(phoneView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tvDelete = phoneView.findViewById(R.id.delete);
        ImageView qrImg = phoneView.findViewById(R.id.img);
        // A transparent window background means only the inflated layout is visible, with no
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvDelete.setOnClickListener(v -> dialog.dismiss());
        switch (tag){
            case 0:
                Glide.with(this).load(R.drawable.shenfenzz).into(qrImg);

                break;
            case 1:
                Glide.with(this).load(R.drawable.shenfenzf).into(qrImg);

                break;
            case 2:
                Glide.with(this).load(R.drawable.shenfezshouchi).into(qrImg);

                break;
        }

        dialog.show();
    }

    /**
     * Both Uris are kept because onActivityResult picks one with the same SDK check that
     * takeCamera used to set it.
     */
    private Uri mUri;//仅仅适用于Android 7.0以下
    private Uri mProviderUri;//适用于Android 7.0及以上版本

    /**
     * Directory for camera shots and crop output. Each file is named after the current time in
     * milliseconds, so each capture gets a new file.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    private static final int PERMISSIONS_FOR_TAKE_PHOTO = 0x4444;
    /**
     * Request codes for the camera and the gallery; onActivityResult uses them to tell the two
     * sources apart.
     */
    public static final int RESULT_CODE_1 = 0xc9;
    public static final int RESULT_CODE_2 = 0xca;

    /**
     * Requests all three permissions when any one of them is missing, and goes straight on to
     * selectPhoto only when all three are already granted.
     */
    private void cheakPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //权限还没有授予，需要在这里写申请权限的代码
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, PERMISSIONS_FOR_TAKE_PHOTO);
        } else {
            //权限已经被授予，在这里直接写要执行的相应方法即可
            selectPhoto();

        }

    }

    /**
     * 选择拍照方式
     */
    private void selectPhoto() {
        // The sheet cannot be dismissed by tapping outside it. The first item opens the camera and
        // the second opens the gallery.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        (which) -> takeCamera())
                .addSheetItem("相册",
                        ActionSheetDialog.SheetItemColor.Blue, (which) -> takePhoto()).show();
    }

    /**
     * Opens the system image picker; the chosen image's Uri comes back in data.getData().
     */
    private void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RESULT_CODE_2);
    }


    private void takeCamera() {

        // The parent directory is created if needed, so the camera app has somewhere to write.
        File outputImage = new File(mFilepath, System.currentTimeMillis() + ".jpg");
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", outputImage);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(outputImage);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }

        try {
            // Catches the case where no app can handle the capture intent.
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this, "摄像头未准备好", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves code and any earlier URL
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_1:
                    // 裁剪图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The camera writes to the EXTRA_OUTPUT Uri and the returned intent is not
                        // used, so the saved Uri is cropped instead.
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                    break;
                case RESULT_CODE_2:
                    //相册返回
                    cropRawPhoto(data.getData());
                    break;
                // The cropped image is shown in the slot chosen by code, then encoded and
                // uploaded. With code -1 no branch matches, so nothing is shown or uploaded.
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);  //裁剪完成得到的 Uri
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);

                    if (1 == code) {

                        Glide.with(getApplicationContext())
                                .load(resultUri)
                                .into(sfzZ);

                        idcardzStr = Base64BitmapUtil.bitmapToBase64(headBitmap);
                        upImg(idcardzStr);
                    } else if (2 == code) {
                        Glide.with(getApplicationContext())
                                .load(resultUri)
                                .into(sfzF);
                        idcardfStr = Base64BitmapUtil.bitmapToBase64(headBitmap);
                        upImg(idcardfStr);
                    } else if (3 == code) {
                        Glide.with(getApplicationContext())
                                .load(resultUri)
                                .into(sfzSc);
                        idcardscStr = Base64BitmapUtil.bitmapToBase64(headBitmap);
                        upImg(idcardscStr);
                    }

                    break;

            }
        }
    }

    /**
     * Starts uCrop with JPEG output, theme-coloured bars and free-form cropping, writing to a new
     * time-named file in mFilepath. The result comes back to onActivityResult as
     * UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);

        File outputImage = new File(mFilepath, System.currentTimeMillis() + ".jpg");
        UCrop.of(uri, Uri.fromFile(outputImage))//输出路径
                .withOptions(options).start(this);
    }

    /**
     * -1 means no slot has been chosen yet; the values are listed in the trailing comment.
     */
    int code = -1;//1身份证正面 2身份证反面 3手持照

    Bitmap bitmap = null;


    /**
     * Shows a loading indicator and uploads one Base64 image. On code 0 the URL goes into the slot
     * named by code. code is read when the response arrives, not when the upload starts.
     */
    public void upImg(String base64Str) {
        HelpUtils.loading(this);
        HttpServiceClientJava.getInstance().uploadImg(base64Str).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult imgResult) {

                        if (imgResult.getCode() == 0) {
                            if (1 == code) {
                                // Only the picUrl of the first returned entry is used.
                                idcardzStrURL = imgResult.getDatas().get(0).getPicUrl();
                            } else if (2 == code) {
                                idcardfStrURL = imgResult.getDatas().get(0).getPicUrl();
                            } else if (3 == code) {
                                idcardscStrURL = imgResult.getDatas().get(0).getPicUrl();
                            }


                            Log.e(TAG, imgResult.getDatas().get(0).getPicUrl());
                        } else {
                            Toasty.error(RealNameAuthActivity.this, imgResult.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        // The loading indicator is closed on both branches here and again in
                        // onError, so it does not stay on screen after any response.
                        HelpUtils.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        HelpUtils.closeLoading();
                        Toasty.error(RealNameAuthActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }


}
