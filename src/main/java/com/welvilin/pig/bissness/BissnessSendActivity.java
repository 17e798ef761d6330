/*
 * Collects a task posting (sales platform, category, title, unit and coupon price, quantity, link,
 * commission ratio, start time, description, cover image and an agent-or-manufacturer flag) and
 * submits it to the server. Most values come back from child screens through
 * startActivityForResult and are kept in string fields that onActivityResult also echoes into
 * labels. The cover image goes from gallery or camera through UCrop, then is uploaded as base64,
 * and the returned URL becomes shopImg. Tapping send validates the fields in a fixed order,
 * disables the button and calls checkMember, which reads the user's commission level and then
 * calls send, either directly or through show; the button comes back when that request chain ends.
 */
package com.welvilin.pig.bissness;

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
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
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
import com.welvilin.pig.BaseActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.ShopSelectAdapter;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.mine.PayMemberActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNew;
import com.welvilin.pig.service.result.AssignResult;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.UserNewResult;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.SquareImageView;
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

/**
 * Screen state lives in the string fields below, each starting as "", and the send check treats ""
 * as not yet chosen.
 */
public class BissnessSendActivity extends BaseActivity {


    @BindView(R.id.btn_dailishang)
    LinearLayout btnDailishang;
    @BindView(R.id.img)
    SquareImageView img;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.after_money)
    EditText afterMoney;
    @BindView(R.id.btn_model)
    LinearLayout btnModel;
    @BindView(R.id.et_http)
    EditText etHttp;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.btn_money_bili)
    LinearLayout btnMoneyBili;
    @BindView(R.id.btn_start_time)
    LinearLayout btnStartTime;
    @BindView(R.id.btn_end_time)
    LinearLayout btnEndTime;
    @BindView(R.id.btn_task_desc)
    LinearLayout btnTaskDesc;
    @BindView(R.id.tv_task_desc)
    TextView tvTaskDesc;
    @BindView(R.id.sub_add_num)
    EditText subAddNum;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_daihuopingtai)
    TextView tvDaihuopingtai;
    @BindView(R.id.btn_daihuopingtai)
    LinearLayout btnDaihuopingtai;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_sub)
    TextView btnSub;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.btn_changjia)
    LinearLayout btnChangjia;
    @BindView(R.id.iv_changjia)
    ImageView ivChangjia;
    @BindView(R.id.iv_dailishang)
    ImageView ivDailishang;

    /**
     * mProviderUri is used on API 24 and above and mUri below it; onActivityResult picks between
     * them with the same SDK test that takeCamera used when it set them.
     */
    private Uri mProviderUri;
    private Uri mUri;
    /**
     * Filled only from child-screen results; the send check rejects an empty start_time, bili or
     * desc, but end_time is never checked.
     */
    private String start_time = "";
    private String end_time = "";
    private String bili = "";
    private String desc = "";

    /**
     * Working copy of the quantity; it is re-read from subAddNum on every plus or minus tap, so
     * text the user typed by hand is picked up.
     */
    int num = 0;

    List<AssignResult.DatasBean.BusPlatformListBean> listBeanList = new ArrayList<>();
    /**
     * shopid comes from request 1005; shopImg is set only after a successful upload, so an image
     * that is previewed but failed to upload still blocks sending.
     */
    private String shopid = "";
    private String shopImg = "";
    /**
     * Directory for both camera captures and crop outputs; files there are named by the current
     * time in milliseconds plus ".jpg".
     */
    private String mFilepath = SDCardUtils.getSDCardPath();

    /**
     * Set in the crop branch of onActivityResult; only imgBase64 is passed on, to upImg.
     */
    File file;
    Bitmap headBitmap;
    ShopSelectAdapter shopSelectAdapter;
    String imgBase64;
    /**
     * Used as request codes for camera capture and gallery pick; they share the final switch in
     * onActivityResult with UCrop.REQUEST_CROP, so they must stay distinct from it and from
     * 1000–1005.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    private String classId = "";
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views it
        // contains.
        setContentLayout(R.layout.activity_bissness_send);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        setTitle("发布任务");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Back from the title bar simply finishes the screen; nothing entered here is kept.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Passed as the last argument of AddAssignment; only the two option buttons change it.
     */
    int dailiorchangjia = 0;//0 代理商 1 厂家

    @OnClick({R.id.btn_dailishang, R.id.img, R.id.btn_model, R.id.send, R.id.btn_daihuopingtai,
            R.id.btn_money_bili, R.id.btn_start_time, R.id.btn_end_time, R.id.btn_task_desc, R.id.btn_sub, R.id.btn_add,R.id.btn_changjia})
    public void onViewClicked(View view) {
        // The selected drawable goes into the tapped option's icon and the other icon is reset to
        // the unselected one, so only one of the two options ever shows as selected.
        Integer res_1 = R.drawable.bissness_send_nol;
        Integer res_2 = R.drawable.bissness_send_sel;
        switch (view.getId()) {
            case R.id.btn_dailishang://代理商
                dailiorchangjia = 0;
                Glide.with(this).load(res_2).into(ivDailishang);
                Glide.with(this).load(res_1).into(ivChangjia);
                break;
            case R.id.btn_changjia:
                dailiorchangjia = 1;
                Glide.with(this).load(res_2).into(ivChangjia);
                Glide.with(this).load(res_1).into(ivDailishang);
                break;
            case R.id.img:
                cheakPermission();
                break;
            case R.id.btn_model://商品分类
                startActivityForResult(new Intent(this, SelectClassifyActivity.class), 1004);
                break;
            // Checks run in this order and the first failure shows a toast and returns, so the
            // user sees one error at a time: platform, title, uploaded image, unit price, coupon
            // price, quantity, link, category, commission, start time, description, then the link
            // prefix.
            case R.id.send:
                if ("".equals(shopid) || shopid == null) {
                    Toasty.error(this, "请选择带货平台", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etTitle.getText().toString().trim()) || etTitle.getText().toString().trim() == null) {
                    Toasty.error(this, "商品标题不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(shopImg) || shopImg == null) {
                    Toasty.error(this, "首选图不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(etMoney.getText().toString().trim()) || etMoney.getText().toString().trim() == null) {
                    Toasty.error(this, "单价不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(afterMoney.getText().toString().trim()) || afterMoney.getText().toString().trim() == null) {
                    Toasty.error(this, "券后价不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rejects only an empty field or the exact text "0"; the quantity is sent as the
                // trimmed text and is not parsed here.
                if ("0".equals(subAddNum.getText().toString().trim()) || "".equals(subAddNum.getText().toString().trim())
                        || subAddNum.getText().toString().trim() == null) {
                    Toasty.error(this, "数量不能为0", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(etHttp.getText().toString().trim()) || etHttp.getText().toString().trim() == null) {
                    Toasty.error(this, "链接不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(classId) || classId == null) {
                    Toasty.error(this, "请选择商品类目", Toast.LENGTH_SHORT).show();
                    return;
                }

                if ("".equals(bili) || bili == null) {
                    Toasty.error(this, "请输入佣金比例", Toast.LENGTH_SHORT).show();
                    return;
                }


                if ("".equals(start_time) || start_time == null) {
                    Toasty.error(this, "开始时间不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(desc) || desc == null) {
                    Toasty.error(this, "任务描述不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etHttp.getText().toString().trim().length()>4){
                    if (!"http".equals(etHttp.getText().toString().trim().substring(0,4))) {
                        Toasty.error(this, "请填写http开头的链接地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    Toasty.error(this, "请填写正确的链接地址", Toast.LENGTH_SHORT).show();
                    return;
                }


                // Disabled so repeated taps cannot start more requests while checkMember runs;
                // checkMember or send turns it back on when its request ends.
                showMemberTip = false;
                send.setEnabled(false);
                checkMember();
                break;
            case R.id.btn_daihuopingtai:
                startActivityForResult(new Intent(this, SelaModelActivity.class), 1005);
                break;
            case R.id.btn_money_bili:
                Intent intent3 = new Intent(this, CommissionProportionActivity.class);
                intent3.putExtra("bili", bili);
                startActivityForResult(intent3, 1003);
                break;
            case R.id.btn_start_time:
                Intent intent1 = new Intent(this, BussnessSelectTimeActivity.class);
                intent1.putExtra("state", 0);
                startActivityForResult(intent1, 1000);
                break;
            case R.id.btn_end_time:
                Intent intent2 = new Intent(this, BussnessSelectTimeActivity.class);
                intent2.putExtra("state", 1);
                startActivityForResult(intent2, 1001);
                break;
            case R.id.btn_task_desc:
                Intent intent4 = new Intent(this, TaskDescActivity.class);
                intent4.putExtra("desc", desc);
                startActivityForResult(intent4, 1002);
                break;
            case R.id.btn_sub:
                // A field that is empty or not numeric is left as it is. At 0 the tap returns
                // without change, and a negative value is also left
                // as it is, so this button never takes the count below zero.
                try {
                    num = Integer.valueOf(subAddNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (Integer.valueOf(subAddNum.getText().toString()) == 0) {
                    num = 0;
                    return;
                } else if (Integer.valueOf(subAddNum.getText().toString()) > 0) {
                    num--;
                    subAddNum.setText(num + "");
                } else {
                    return;
                }
                break;
            case R.id.btn_add:
                // No upper bound is applied; the field is rewritten with the incremented value.
                // A field that is empty or not numeric is left as it is.
                try {
                    num = Integer.valueOf(subAddNum.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                num++;
                subAddNum.setText(num + "");
                break;
        }
    }

    /**
     * Fetches the user by name on the io scheduler and handles the result on the main thread. With
     * code 0 the level and end time are saved under "userinfo"; then a null level or one of 0 or
     * less goes to show, and a positive one goes to send. For example, "3" sends directly and "0"
     * sends and also shows the membership dialog. A non-zero code shows the server's description
     * and sends nothing.
     */
    private void checkMember() {
        HttpServiceClientNew.getInstance().selectUser(UserInfoUtil.getUserName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<UserNewResult>() {
            @Override
            public void onNext(UserNewResult result) {
                if (result.getCode() == 0) {
                    // Saved with string concatenation, so a null level is stored as the text
                    // "null".
                    HelpUtils.setValue("userinfo", "commissionLevel", result.getDatas().getCommissionLevel() + "", BissnessSendActivity.this);
                    HelpUtils.setValue("userinfo", "commissionEndTime", result.getDatas().getCommissionEndTime() + "", BissnessSendActivity.this);
                    if (result.getDatas().getCommissionLevel() == null) {
                        show();
                    } else if (Integer.valueOf(result.getDatas().getCommissionLevel()) > 0) {
                        send();
                    } else {
                        show();
                    }
                } else {
                    Toasty.error(BissnessSendActivity.this, result.getDesc(), 0).show();
                    // On an error code, or in onError, the button comes back here; after a
                    // successful lookup send's observer turns it back on when the post ends.
                    send.setEnabled(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(BissnessSendActivity.this, e.getMessage(), 0).show();
                send.setEnabled(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private boolean showMemberTip = false;

    /**
     * Starts the submission; once it succeeds, a dialog whose positive button opens
     * PayMemberActivity is shown and the screen finishes when it closes.
     */
    private void show() {
        showMemberTip = true;
        send();
    }

    private void showMemberDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您的信息已发布，如需展现或联系达人爆单，可以充值商家会员哦！")
                .setPositiveButton("立即充值", (dialog1, which) -> {
                    startActivity(new Intent(BissnessSendActivity.this, PayMemberActivity.class));
                })
                .setOnDismissListener(dialog -> finish())
                .create().show();
    }

    /**
     * The positional arguments must keep AddAssignment's order; end_time follows start_time. On
     * code 0 it shows a message chosen by
     * UserInfoUtil.isMembers and finishes the screen, after the membership dialog closes when
     * show started it. Otherwise it shows the server description
     * and the screen stays open for edits.
     */
    private void send() {
        HttpServiceClientJava.getInstance().AddAssignment(
                UserInfoUtil.getUid(this), UserInfoUtil.getToken(this)
                , desc, etTitle.getText().toString().trim(), shopid, etMoney.getText().toString().trim(),
                afterMoney.getText().toString().trim(), subAddNum.getText().toString().trim(),
                etHttp.getText().toString().trim(), shopImg, classId, bili, start_time, end_time, dailiorchangjia).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult result) {

                if (result.getCode() == 0) {
                    if (UserInfoUtil.isMembers(BissnessSendActivity.this)){
                        Toasty.success(BissnessSendActivity.this, "您的信息已发布，预祝产品大卖，订单爆爆爆！", 0).show();
                    }else {
                        Toasty.success(BissnessSendActivity.this, "您的信息已发布，如需展现或联系达人爆单可以充值商家会员哦 ！", 0).show();
                    }

                    if (showMemberTip) {
                        showMemberDialog();
                    } else {
                        finish();
                    }
                } else {
                    Toasty.error(BissnessSendActivity.this, result.getDesc(), 0).show();
                }
                send.setEnabled(true);

            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(BissnessSendActivity.this, e.getMessage(), 0).show();
                send.setEnabled(true);
            }

            @Override
            public void onComplete() {
                send.setEnabled(true);
            }
        });
    }

    /**
     * 检查权限
     */
    private void cheakPermission() {
        // Before API 23 permissions are granted at install time, so the menu opens directly. From
        // API 23, CAMERA and storage write are tested; if one is missing, all three permissions are requested
        // with code 1 and the menu is not opened by this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//申请权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        } else {
            selectPhoto();
        }
    }

    /**
     * Builds a two-item bottom menu. The first item, labelled album, calls takePhoto (the gallery
     * pick), and the second, labelled take photo, calls takeCamera. Each listener is given the
     * fragment and its own item.
     */
    private void selectPhoto() {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem m_common1 = new MenuItem();
        m_common1.setText("相册");
        m_common1.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem m_common2 = new MenuItem();
        m_common2.setText("拍照");
        m_common1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, m_common1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();

            }
        });
        m_common2.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, m_common2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });

        menuItems.add(m_common1);
        menuItems.add(m_common2);
        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void takeCamera() {
        Intent intent = null;
        try {
            File capturePath = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!capturePath.getParentFile().exists()) {
                capturePath.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must match a FileProvider declared by the app, or
                // getUriForFile throws and the camera is not started.
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", capturePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(capturePath);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException anf) {
            Toasty.error(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    private void takePhoto() {
        // The picked image's content URI comes back as data.getData() and goes straight to
        // cropping.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_CODE_2);
    }

    /**
     * For codes 1000–1005 each result copies its extras into a field and a label only on
     * RESULT_OK, so a cancelled child screen keeps the previous value. Other codes drive the image
     * flow: capture leads to crop from the URI saved in takeCamera, pick leads to crop from the
     * returned URI, and crop leads to preview, base64 conversion and upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                start_time = data.getStringExtra("start_time");
                tvStartTime.setText(start_time);
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                end_time = data.getStringExtra("end_time");
                tvEndTime.setText(end_time);
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                bili = data.getStringExtra("bili");
                // The field keeps the bare value and only the label adds a percent sign; for
                // example "15" is stored and "15%" is shown.
                tvBili.setText(bili + "%");
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                desc = data.getStringExtra("desc");
                tvTaskDesc.setText(desc);
            }
        } else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                classId = data.getStringExtra("id");
                tvModel.setText(name);
            }
        } else if (requestCode == 1005) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                shopid = data.getStringExtra("id");
                tvDaihuopingtai.setText(name);
            }
        } else {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case RESULT_CODE_1:
                        // The capture result's data is not read, because EXTRA_OUTPUT named the
                        // file; the URI saved in takeCamera is used instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            cropRawPhoto(mProviderUri);
                        } else {
                            cropRawPhoto(mUri);
                        }

                        break;
                    case RESULT_CODE_2:
                        cropRawPhoto(data.getData());
                        break;
                    case UCrop.REQUEST_CROP:
                        // The output is the file URI built in cropRawPhoto, so converting it
                        // through java.net.URI to a File works. On URISyntaxException the previous
                        // file is left in place.
                        final Uri resultUri = UCrop.getOutput(data);
                        try {
                            file = new File(new URI(resultUri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        // The preview is shown before the upload finishes, so a visible image does
                        // not yet mean shopImg is set.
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
     * Uploads the base64 image on the io scheduler. On code 0 it takes the first entry's picUrl as
     * shopImg, which assumes the list holds at least one entry. On failure it shows a toast and
     * leaves shopImg at its earlier value, so a previous successful upload still counts for
     * sending.
     */
    private void upImg(String imgBase64) {
        HttpServiceClientJava.getInstance().uploadImg(imgBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ImgResult>() {
            @Override
            public void onNext(ImgResult result) {
                if (result.getCode() == 0) {
                    shopImg = result.getDatas().get(0).getPicUrl();
                    Log.e("BissnessSendActivity", shopImg);
                } else {
                    Toasty.error(BissnessSendActivity.this, result.getMessage(), 0).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toasty.error(BissnessSendActivity.this, e.getMessage(), 0).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Crops to a JPEG with the theme colours and a free-style crop area. The output is a new file
     * in mFilepath named by the current time in milliseconds, and the result returns to
     * onActivityResult with UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withOptions(options)
                .start(this);
    }
}
