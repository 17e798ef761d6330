/*
 * Collects the parts of an article post and submits them to the server. Each tappable row opens a
 * picker screen with its own request code, and onActivityResult stores the returned ids and names
 * in fields and shows them in the bound views. The cover image goes through a permission check, a
 * bottom menu, the gallery or camera, a UCrop screen and an upload, and the uploaded picture URL
 * lands in shopImg. The content row opens a web editor, and on return the latest article content
 * and its id are fetched from the server. The send button checks the stored values in a fixed
 * order, disables itself and posts them all, re-enabling only on failure.
 */
package com.welvilin.pig.home;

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
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.WebEditInfoActivity;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.bissness.BussnessSelectTimeActivity;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.mine.DriedFoodClassifyActivity;
import com.welvilin.pig.mine.MyDriedFoodActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getLastPubArticleContent;
import com.welvilin.pig.shopinto.BusShopSelectModeActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;
import com.welvilin.pig.views.SquareImageView;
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

public class SendTextActivity extends AppCompatActivity {

    @BindView(R.id.img)
    SquareImageView img;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.btn_leimu)
    LinearLayout btnLeimu;
    @BindView(R.id.et_xuanshang)
    EditText etXuanshang;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.btn_start_time)
    LinearLayout btnStartTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.btn_tag)
    LinearLayout btnTag;
    @BindView(R.id.et_fenggongweiji)
    EditText etFenggongweiji;
    @BindView(R.id.cb_box)
    CheckBox cbBox;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.btn_leixing)
    LinearLayout btnLeixing;
    @BindView(R.id.tv_xiangmuleimu)
    TextView tvXiangmuleimu;
    @BindView(R.id.btn_xiangmuleimu)
    LinearLayout btnXiangmuleimu;
    /**
     * Tag text returned by the tag picker under request 1002; it is also handed back to that
     * picker as the "desc" extra, and must be non-empty to send.
     */
    private String desc = "";
    /**
     * Id from the category picker under request 1004; while it is empty, sending is refused.
     */
    private String leimuid = "";
    private String start_time = "";//报名截至时间
    /**
     * Set only by a successful reply in upImg, so sending is blocked until the upload has
     * answered, not merely until a crop has finished.
     */
    private String shopImg = "";//封面图片

    /**
     * Filled by getText from the server reply and posted as the last addArticle argument; it stays
     * empty until the editor returns with RESULT_OK and the fetch succeeds.
     */
    private String id = "";//草稿箱id
    /**
     * Directory for both the camera output and the crop destination; each file there is named
     * after the current time in milliseconds plus ".jpg".
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    Bitmap headBitmap;
    /**
     * Camera output location used below Android N, kept so the RESULT_CODE_1 branch can pass it to
     * the cropper.
     */
    private Uri mUri;
    /**
     * FileProvider content URI used from Android N on, in place of mUri, for the same purpose.
     */
    private Uri mProviderUri;
    /**
     * Set from the cropped file's URI after each crop; a URI that fails to parse leaves the
     * previous value.
     */
    File file;

    /**
     * 项目类型名称
     */
    private String xiangmuleimuStr;
    /**
     * 项目种类名称
     */
    private String xiangmuleixingStr;
    /******
     * 项目类型id
     */
    private String xiangmuleimuId;
    /**
     * 项目种类id
     */
    private String xiangmuleixingId;
    /**
     * Base64 text of the cropped bitmap, passed to upImg.
     */
    String imgBase64;

    /**
     * HTML from the server, shown through Html.fromHtml in tvContent; only getText sets it, and
     * while it is empty sending is refused.
     */
    private String textContent = "";//文章内容

    /**
     * RESULT_CODE_1 and RESULT_CODE_2 serve as request codes for the camera and the gallery; the
     * picker screens use the literal codes 1000, 1001, 1002, 1004, 1007 and 1008 instead.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_text);//发布界面
        // Binding must follow setContentView, because it looks the views up in the inflated
        // layout; the bound fields are null before this line.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every picker row and the cover image; the send button has its own
     * no-argument onClick.
     */
    @OnClick({R.id.tv_content, R.id.btn_leimu, R.id.btn_start_time, R.id.btn_tag, R.id.btn_leixing, R.id.btn_xiangmuleimu,R.id.img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content://编辑内容
                Intent intent = new Intent(SendTextActivity.this, WebEditInfoActivity.class);
                // The editor page receives the user's uid in its query string; its result Intent
                // is never read, and the text is fetched from the server by getText instead.
                intent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/articleEditPage?uid=" + UserInfoUtil.getUid(SendTextActivity.this));
                startActivityForResult(intent, 1001);
                break;
            case R.id.btn_leimu://选择干货类目
                Intent intent1 = new Intent(SendTextActivity.this, DriedFoodClassifyActivity.class);
                startActivityForResult(intent1, 1004);
                break;
            case R.id.btn_start_time://报名截至时间
                Intent intent3 = new Intent(SendTextActivity.this, BussnessSelectTimeActivity.class);
                intent3.putExtra("state", 0);
                startActivityForResult(intent3, 1000);
                break;
            case R.id.btn_tag://干货标签
                Intent intent2 = new Intent(SendTextActivity.this, DriedFoodSelectTagActivity.class);
                intent2.putExtra("desc", desc);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.btn_leixing:
                // The type picker is given the project category id, so it is refused until request
                // 1007 has returned a name. Example: on a fresh screen xiangmuleimuStr is null, a
                // toast is shown and nothing starts.
                if (xiangmuleimuStr == null || "".equals(xiangmuleimuStr)) {
                    Toast.makeText(SendTextActivity.this, "请先选项目类目", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent4 = new Intent(SendTextActivity.this, BusShopSelectModeActivity.class);
                intent4.putExtra("id",xiangmuleimuId);
                startActivityForResult(intent4, 1008);
                break;
            case R.id.btn_xiangmuleimu:
                startActivityForResult(new Intent(SendTextActivity.this, BusShopSelectModeParActivity.class), 1007);
                break;
            case R.id.img:
                cheakPermission();
                break;
        }
    }

    private void cheakPermission() {
        // The camera and storage write permissions are checked, and all three are requested. This method does not open the menu after the request, so the user has to tap the
        // image again once the permissions are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                selectPhoto();
            }
        } else {//6.0系统之前可以直接调用相机
            selectPhoto();
        }


    }

    /**
     * Builds a two-item bottom sheet: the first item calls takePhoto, which opens the gallery, and
     * the second calls takeCamera. Only the first item gets the COMMON style.
     */
    private void selectPhoto() {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItemList = new ArrayList<>();

        MenuItem menuItem1 = new MenuItem();
        menuItem1.setText("相册");
        menuItem1.setStyle(MenuItem.MenuItemStyle.COMMON);

        MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("拍照");

        menuItem1.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem1) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takePhoto();
            }
        });
        menuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                takeCamera();
            }
        });
        menuItemList.add(menuItem1);
        menuItemList.add(menuItem2);
        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    private void takeCamera() {
        // If building the intent throws, the camera is not started.
        Intent takeImgaeIntent = null;
        try {
            //调用系统照相机
            File newFile = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            // Creates the output directory when it is missing, so the camera app has somewhere to
            // write the file.
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            takeImgaeIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", newFile);
                takeImgaeIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                takeImgaeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(newFile);
                takeImgaeIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toasty.error(this,"摄像头未准备好！", Toast.LENGTH_SHORT).show();
            return;
        }
        // A device with no camera app throws ActivityNotFoundException here; it is caught and
        // shown with the same error toast.
        try {
            startActivityForResult(takeImgaeIntent, RESULT_CODE_1);
        } catch (ActivityNotFoundException e) {
            Toasty.error(this,"摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    private void takePhoto() {
        // The chosen image's URI comes back through data.getData() under RESULT_CODE_2.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        //调用系统相册
        startActivityForResult(intent, RESULT_CODE_2);
    }

    /**
     * Picker codes are checked first, and each stores its result and returns. For 1007 and 1008, a
     * non-OK result falls through to the resultCode check below and returns there, with the same
     * effect. The image codes are handled only with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1008){
            if (resultCode==RESULT_OK){
                xiangmuleixingStr = data.getStringExtra("leixing");
                xiangmuleixingId = data.getStringExtra("leixingid");
                tvLeixing.setText(xiangmuleixingStr);
                return;
            }
        }
        if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                xiangmuleimuStr = data.getStringExtra("shangjialeimu");
                xiangmuleimuId = data.getStringExtra("shangjialeimuid");
                tvXiangmuleimu.setText(xiangmuleimuStr);
                return;
            }
        }
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                start_time = data.getStringExtra("start_time");
                tvStartTime.setText(start_time);
            }
            return;
        }
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // Nothing is read from the editor's result; a successful return only triggers a
                // reload of the content from the server.
                getText();
            }
            return;
        }
        if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                desc = data.getStringExtra("desc");
                tvTag.setText(desc);
            }
            return;
        }

        if (requestCode == 1004) {//干货类目
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                leimuid = data.getStringExtra("id");
                tvLeimu.setText(name);
            }
            return;
        }

        // Past this point only the image flow remains, so a cancelled camera, gallery or crop
        // screen stops here with nothing changed.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // After a crop the preview is shown with Glide, and the bitmap is read back from the
            // URI, encoded as Base64 and uploaded. shopImg changes only when the upload answers.
            case UCrop.REQUEST_CROP://获取图片后
                final Uri resultUri = UCrop.getOutput(data);
                try {

                    // The crop destination was built with Uri.fromFile, so its string is a file
                    // URI that converts back to a File; a syntax error only logs.
                    file = new File(new URI(resultUri.toString()));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                Glide.with(this).load(resultUri).into(img);
                headBitmap = ImageUtils.getBitmapFromUri(resultUri, SendTextActivity.this);
                imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                upImg(imgBase64);
                break;
            case RESULT_CODE_1://拍照成功后
                // Picks the URI that takeCamera put in EXTRA_OUTPUT for this release, so the
                // cropper reads the photo the camera just wrote.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case RESULT_CODE_2:
                Uri uri = data.getData();
                cropRawPhoto(uri);
                break;

        }
    }

    /**
     * Fetches the user's last article content. With code 0 and null datas nothing changes;
     * otherwise the draft id and HTML content replace the stored ones and the content is rendered.
     * A non-zero code shows the server's desc, and a failed request shows the exception message.
     */
    private void getText() {
        HttpServiceClientJava.getInstance()
                .getLastPubArticleContent(UserInfoUtil.getUid(SendTextActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getLastPubArticleContent>() {
                    @Override
                    public void onNext(getLastPubArticleContent result) {
                        if (result.getCode() == 0) {
                            if (result.getDatas() == null) {
                                return;
                            }
                            id = result.getDatas().getId();
                            textContent = result.getDatas().getArticleContent();
                            tvContent.setText(Html.fromHtml(textContent));
                            return;
                        } else {
                            Toast.makeText(SendTextActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SendTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts the UCrop screen, which reports back to onActivityResult under UCrop.REQUEST_CROP.
     * The output is JPEG, written to a new time-named file in mFilepath; free-style cropping lets
     * the user drag the frame to any aspect ratio, and the toolbar and status bar use the theme
     * colour.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        // options2 refers to the same object as options.
        UCrop.Options options2 = options;
        Uri destination = Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg"));
        UCrop.of(uri, destination)
                .withOptions(options2)
                .start(SendTextActivity.this);
    }


    //上传图片
    private void upImg(final String imgBase64) {
        // On code 0 the first entry's picture URL becomes shopImg, which the send check requires.
        // A failure leaves shopImg as it was, so a URL from an earlier upload stays in use.
        HttpServiceClientJava.getInstance()
                .uploadImg(imgBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult result) {
                        if (result.getCode() == 0) {
                            shopImg = result.getDatas().get(0).getPicUrl();
                        } else {
                            Toasty.error(SendTextActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(SendTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Checks run in order: title, cover URL, category id, project type id, tags, content, reward.
     * The first failure shows its toast and returns, so each tap shows at most one message. The
     * project category itself is not checked, but the type can only be chosen after it.
     */
    @OnClick(R.id.send)
    public void onClick() {
        if ("".equals(etTitle.getText().toString().trim()) || etTitle.getText().toString().trim() == null) {
            Toasty.error(SendTextActivity.this, "文章标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(shopImg) || shopImg == null) {
            Toasty.error(SendTextActivity.this, "封面图不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(leimuid) || leimuid == null) {
            Toasty.error(SendTextActivity.this, "请选择干货类目", Toast.LENGTH_SHORT).show();
            return;
        }
        if (xiangmuleixingId == null || "".equals(xiangmuleixingId)) {
            Toasty.error(SendTextActivity.this, "请选择项目类型", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("".equals(desc) || desc == null) {
            Toasty.error(SendTextActivity.this, "干货标签不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("".equals(textContent) || textContent == null) {
            Toasty.error(this, "文章内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The reward is checked untrimmed, so a value of only spaces passes here. It then makes
        // Double.valueOf throw, and the send is stopped.
        if ("".equals(etXuanshang.getText().toString()) || etXuanshang.getText().toString() == null) {
            Toasty.error(SendTextActivity.this, "悬赏不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Example: "99" passes and "99.5" is rejected. Text that does not parse is
            // rejected as well.
            if (Double.valueOf(etXuanshang.getText().toString()) > 99) {
                Toasty.error(SendTextActivity.this, "悬赏金额不能超过99元", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            Toasty.error(SendTextActivity.this, "悬赏金额格式不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before the request so repeated taps cannot post twice; send() re-enables it on
        // any failure.
        send.setEnabled(false);
        send();

    }

    /**
     * Posts the stored values. The title is trimmed, while the reward and the other text field go
     * as typed, and the check box maps to "1" or "0". id stays empty unless getText loaded one. On
     * code 0 a success toast shows and control passes to HelpUtils.startActivityFinsh with
     * MyDriedFoodActivity.
     */
    private void send() {
        HttpServiceClientJava.getInstance()
                .addArticle(xiangmuleixingId,
                        shopImg,
                        etTitle.getText().toString().trim(),
                        leimuid,
                        etXuanshang.getText().toString(),
                        desc,
                        etFenggongweiji.getText().toString(),
                        cbBox.isChecked() ? "1" : "0",
                        id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() == 0) {
                            Toasty.success(SendTextActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            HelpUtils.startActivityFinsh(SendTextActivity.this, MyDriedFoodActivity.class);
                            return;
                        } else {
                            Toast.makeText(SendTextActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                            send.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SendTextActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        send.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
