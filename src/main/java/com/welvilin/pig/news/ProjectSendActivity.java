/*
 * Screen for publishing a project. It collects up to 5 project images and up to 10 product images
 * in two grids picked with Matisse, plus one description row per product image. It also takes form
 * fields, and choices that sub-activities return through onActivityResult. The brand image and the
 * logo are each cropped with UCrop and uploaded as soon as they are picked. Submitting runs the
 * checks in onViewClicked and then a chain: to64 uploads the project images, its success starts
 * to642 for the product images, and that success calls send, which posts everything through
 * pubProject. The picked image lists are static and shared with the adapters, and getInstance lets
 * ImgAdapter1 reach the activity to rebuild the description list.
 */
package com.welvilin.pig.news;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.WebEditInfoActivity;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bissness.BussnessSelectTimeActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getLastPubArticleInfo;
import com.welvilin.pig.service.result.getLastPubBrandDetail;
import com.welvilin.pig.shopinto.BusShopSelectModeActivity;
import com.welvilin.pig.shopinto.BusShopSelectModeParActivity;
import com.welvilin.pig.utils.Base64BitmapUtil;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.ImageUtils;
import com.welvilin.pig.utils.SDCardUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.ActionSheetDialog;
import com.welvilin.pig.views.FullyLinearLayoutManager;
import com.welvilin.pig.views.SquareImageView;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseQActivity for setContentLayout, setTitle, setContent_color and getLeftMenu, which
 * onCreate and initTitle use.
 */
public class ProjectSendActivity extends BaseQActivity {

    /**
     * Request code for the single runtime request made in cheakPermission when any of the camera
     * or storage permissions is missing.
     */
    private static final int PERMISSIONS_FOR_TAKE_PHOTO = 0x4444;
    /**
     * The views below are injected by ButterKnife.bind(this) in onCreate, so they are null until
     * that call returns.
     */
    @BindView(R.id.img_a)
    ImageView imgA;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.img_listview)
    RecyclerView imgListview;
    @BindView(R.id.btn_0)
    Button btn0;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.btn_3)
    Button btn3;
    @BindView(R.id.btn_4)
    Button btn4;
    @BindView(R.id.btn_5)
    Button btn5;
    @BindView(R.id.img_listview_recommend)
    RecyclerView imgListviewrecommend;
    @BindView(R.id.et_xiangmubiaoti)
    EditText etXiangmubiaoti;
    @BindView(R.id.btn_xiangmuleimu)
    LinearLayout btnXiangmuleimu;
    @BindView(R.id.tv_xiangmuleimu)
    TextView tvXiangmuleimu;
    @BindView(R.id.et_xiangmumingcheng)
    EditText etXiangmumingcheng;
    @BindView(R.id.btn_leixing)
    LinearLayout btnLeixing;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.et_zhuyingyewu)
    EditText etZhuyingyewu;
    @BindView(R.id.btn_pinpaizhuceshijian)
    LinearLayout btnPinpaizhuceshijian;
    @BindView(R.id.tv_pinpaizhuceshijian)
    TextView tvPinpaizhuceshijian;
    @BindView(R.id.btn_gongsisuozaidi)
    LinearLayout btnGongsisuozaidi;
    @BindView(R.id.tv_gongsisuozaidi)
    TextView tvGongsisuozaidi;
    @BindView(R.id.et_zhiyingdian)
    EditText etZhiyingdian;
    @BindView(R.id.et_jiamengdian)
    EditText etJiamengdian;
    @BindView(R.id.et_jiamengfei)
    EditText etJiamengfei;
    @BindView(R.id.et_baozhengjin)
    EditText etBaozhengjin;
    @BindView(R.id.et_shebeifei)
    EditText etShebeifei;
    @BindView(R.id.et_qitafeiyong)
    EditText etQitafeiyong;
    @BindView(R.id.btn_qiyezhichi)
    LinearLayout btnQiyezhichi;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.web1)
    WebView web1;
    @BindView(R.id.btn_pinpaixiangqing)
    LinearLayout btnPinpaixiangqing;
    @BindView(R.id.web2)
    WebView web2;
    @BindView(R.id.btn_zhaoshanggonglue)
    LinearLayout btnZhaoshanggonglue;

    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.et_qiyemingcheng)
    EditText etQiyemingcheng;
    @BindView(R.id.et_zhiyingdianmingcheng)
    EditText etZhiyingdianmingcheng;
    @BindView(R.id.et_peixunfei)
    EditText et_peixunfei;

    /**
     * Static reference to the most recently created instance, set in onCreate. ImgAdapter1 is a
     * static nested class, so its delete handler reaches vibi through this reference.
     */
    public static ProjectSendActivity getInstance = null;
    //原始照片保存路径
    private Uri mUri;
    /**
     * Content uri of the camera output on Android 7.0 and later. mUri holds the plain file uri
     * used on older versions, and onActivityResult picks between them with the same version check
     * as takeCamera.
     */
    private Uri mProviderUri;
    /**
     * Bitmap decoded from the latest UCrop output; its base64 form is what upImg sends.
     */
    Bitmap headBitmap;
    /**
     * Project image uris picked through Matisse and shown by ImgAdapter, at most 5. Being static,
     * the picks outlive this activity instance until a successful send clears them.
     */
    static List<Uri> imgLists = new ArrayList<>();
    /**
     * Product image uris, at most 10, shown by ImgAdapter1. The size of this list also sets how
     * many description rows vibi builds.
     */
    static List<Uri> imgLists1 = new ArrayList<>();
    ImgAdapter imgAdapter = null;
    ImgAdapter1 imgAdapter1 = null;
    /**
     * Used as startActivityForResult request codes: 201 for camera capture and 202 for a gallery
     * pick, both of which lead to cropping.
     */
    public static final int RESULT_CODE_1 = 201;
    public static final int RESULT_CODE_2 = 202;


    /**
     * Matisse request codes: 203 for project images and 204 for product images. onActivityResult
     * adds the picked uris to imgLists or imgLists1 by these codes.
     */
    public final int REQUEST_CODE_CHOOSE = 203;
    public final int REQUEST_CODE_CHOOSE1 = 204;

    /**
     * Comma-joined base64 strings of the project images, rebuilt in to64 just before the upload;
     * imglistStr1 is the same for the product images in to642.
     */
    String imglistStr = "";
    String imglistStr1 = "";
    /**
     * Base64 strings of the decoded project images in list order; base64ListData1 holds those of
     * the product images.
     */
    List<String> base64ListData = new ArrayList<>();
    List<String> base64ListData1 = new ArrayList<>();

    /**
     * Server records of uploaded project images, appended in to64's onNext; imgs1 is filled the
     * same way in to642.
     */
    List<ImgResult.DatasBean> imgs = new ArrayList<>();
    List<ImgResult.DatasBean> imgs1 = new ArrayList<>();
    /**
     * picUrls of the uploaded project images, each followed by a comma, so two uploads give u1,u2,
     * with the comma kept. Sent as the project image argument of pubProject.
     */
    String projectImg = "";
    /**
     * picUrls of the uploaded product images, each followed by ^, including the last one.
     */
    String projectImg1 = "";
    /**
     * Says which brand image the crop flow is for: 1 for imgA, 2 for imgB, -1 before either is
     * tapped. It is read both when the crop returns and again when upImg's response arrives.
     */
    int code = -1;
    /**
     * Directory for camera captures and crop outputs; each file is named after the current time in
     * milliseconds.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    private String xiangmuleimuStr;//项目类目
    private String xiangmuleimuId;//项目类目id
    private String xiangmuleixingStr;//项目类型
    private String xiangmuleixingId;//项目类型id
    private String gongsisuozaidiStr;//公司所在地
    private String pinpaizhuceshijianStr;//品牌注册时间
    /**
     * Coordinates that SelectCityActivity returns with the city under request 1002. They are
     * passed to pubProject as strings and stay null until a city is chosen.
     */
    private String shopLatitude;
    private String shopLongitude;
    /**
     * Investment tier from 1 to 6, set by btn_0 to btn_5 and sent as a string. Starts at 1, the
     * value btn_0 sets.
     */
    private int investMoney = 1;

    String imgAStr;// 品牌形象照
    String imgBStr;// Logo

    String shopAddressSelect = "";//店铺地址选址
    String designModify = "";//店铺设计改造
    String trainMethod = "";//培训方式
    String trainContent = "";//培训内容
    String manageGuide = "";//运营指导

    String manageListener = "";//经营监督
    String productDev = "";//商品研发

    /**
     * Holds the latest anonymous description adapter. Since vibi creates a new one on every call,
     * its focus position and text watcher start over each time.
     */
    private RecyclerView.Adapter adapter;
    private LinearLayoutManager llm;
    /**
     * HTML of the user's latest published brand detail, fetched by getText after the web editor
     * returns. It is shown in web1 and sent to pubProject.
     */
    String brandDetail;
    private String web1id;
    /**
     * Id of the user's latest published shop plan, fetched by getText2 after request 1006 returns.
     * It is sent as the next-to-last pubProject argument.
     */
    String openShopSchemaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content layout has to be set before ButterKnife.bind so that the bound views exist.
        // Binding has to come before initTitle and initView, which use those views.
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_project_send);
        // Each new instance overwrites the static reference, so ImgAdapter1 always reaches the
        // latest activity.
        getInstance = this;
        ButterKnife.bind(this);

        initTitle();
        initView();
        sendPoint();
    }

    /**
     * One-way request: calls shutUser with the user id and 1 on the io scheduler. The returned
     * code is read but not acted on, and neither success nor failure changes any state.
     */
    private void sendPoint() {
        HttpServiceClientJava.getInstance().shutUser(UserInfoUtil.getUid(this),1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        javaResult.getCode();

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets up the two five-column image grids: ImgAdapter over imgLists and ImgAdapter1 over
     * imgLists1. It then builds the description list for the current product count. Tapping any
     * cell asks for camera and storage-read permission, and on grant only the trailing add cell
     * opens Matisse, limited to the free slots.
     */
    private void initView() {
        imgListview.setLayoutManager(new GridLayoutManager(this, 5));
        imgAdapter = new ImgAdapter(this, imgLists);
        imgListview.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((view, position) -> {
            AndPermission.with(ProjectSendActivity.this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            // Only the add cell opens the picker, and only below 5 images. Example
                            // with 3 images: position 3 opens Matisse with maxSelectable 2, while
                            // taps on positions 0 to 2 do nothing after the permission grant.
                            if (imgLists.size() < 5 && position == imgLists.size()) {
                                Matisse.from(ProjectSendActivity.this)
                                        .choose(MimeType.allOf())
                                        .countable(true)
                                        .maxSelectable(5 - imgLists.size())
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .theme(R.style.Matisse_Dracula)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.7f)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            // Shown when either permission is denied; no picker opens.
                            Toasty.error(ProjectSendActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    })
                    .start();

        });

        imgListviewrecommend.setLayoutManager(new GridLayoutManager(this, 5));
        imgAdapter1 = new ImgAdapter1(this, imgLists1);
        imgListviewrecommend.setAdapter(imgAdapter1);
        // imgLists1 is static and may already hold picks from an earlier instance, so the
        // description list is sized from it right away.
        vibi(imgLists1.size());
        imgAdapter1.setOnItemClickListener((view, position) -> {
            AndPermission.with(ProjectSendActivity.this)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantPermissions) {
                            // Same rule with a limit of 10. Example with 7 product images: tapping
                            // position 7 allows up to 3 more.
                            if (imgLists1.size() < 10 && position == imgLists1.size()) {
                                Matisse.from(ProjectSendActivity.this)
                                        .choose(MimeType.allOf())
                                        .countable(true)
                                        .maxSelectable(10 - imgLists1.size())
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                        .theme(R.style.Matisse_Dracula)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.7f)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE1);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, List<String> deniedPermissions) {
                            Toasty.error(ProjectSendActivity.this, "没有权限无法上传", Toast.LENGTH_LONG).show();
                        }
                    })
                    .start();
        });

    }

    //产品描述列表，每张产品图片对应一项
    private void vibi(int size) {
        // Rebuilds the product description list from scratch for size products. Every call drops
        // all typed descriptions, resets each row to the default text, and installs a new adapter
        // whose item count is fixed at size. It is called from initView, after product images are
        // picked, and after one is deleted.
        listData.clear();
        etTextAry.clear();
        //默认描述
        for (int i = 0; i < size; i++) {
            // After this loop listData has exactly size entries, which is the row count the
            // adapter reports and what send joins with ^.
            listData.add("暂无描述");
        }

        // The divider decoration is added only on the first call, before any adapter is set.
        listview.setLayoutManager(llm = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (adapter == null) {
            listview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        }
        // getItemCount returns the captured size, not listData's size. The two stay equal only
        // because both are built from the same argument in this call.
        listview.setAdapter(adapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ProjectSendActivity.this).inflate(R.layout.item_edit, parent, false);
                return new ItemHolder(view);
            }

            @Override
            public synchronized void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Log.e("tag", "绑定Holder,index=" + position);
                ItemHolder itemHolder = (ItemHolder) holder;

                itemHolder.tv.setText("产品" + (position + 1));

                // Text comes from etTextAry keyed by position, which vibi clears together with
                // listData.
                itemHolder.et.setText(etTextAry.get(position));

                // Focus, not the watcher, decides which row the shared textWatcher writes to. A
                // row has to gain focus before the user can type into it.
                itemHolder.et.setOnFocusChangeListener((view, b) -> {
                    if (b == true) {
                        etFocusPos = position;
                        Log.e("tag", "etFocusPos焦点选中-" + etFocusPos);
                    }
                });

            }

            @Override
            public int getItemCount() {
                // Fixed at the size captured when vibi ran; adding or removing product images only
                // changes the rows through another vibi call.
                return size;
            }

            // One watcher is shared by all rows and does not know which row it serves.
            // afterTextChanged therefore saves into the entry at etFocusPos. It is attached when a
            // row is shown and removed when it is hidden, so recycled rows off screen do not
            // write.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    Log.e("tag", "index=" + etFocusPos + ",save=" + editable.toString());
                    // Updates both stores: etTextAry is read back when the row is rebound, and
                    // listData is what send joins into the product argument.
                    etTextAry.put(etFocusPos, editable.toString());
                    listData.set(etFocusPos, editable.toString());
                }
            };

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Position of the last focused row, -1 until any row gains focus. It belongs to this
            // adapter instance, so each vibi call starts again at -1.
            int etFocusPos = -1;//记录焦点位置

            @Override
            public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
                super.onViewDetachedFromWindow(holder);
                Log.e("tag", "隐藏item=" + holder.getAdapterPosition());
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.et.removeTextChangedListener(textWatcher);
                itemHolder.et.clearFocus();
                if (etFocusPos == holder.getAdapterPosition()) {
                    //隐藏键盘
                    inputMethodManager.hideSoftInputFromWindow(itemHolder.et.getWindowToken(), 0);
                }
            }

            @Override
            public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                Log.e("tag", "显示item=" + holder.getAdapterPosition());
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.et.addTextChangedListener(textWatcher);
                if (etFocusPos == holder.getAdapterPosition()) {
                    itemHolder.et.requestFocus();
                    itemHolder.et.setSelection(itemHolder.et.getText().length());
                }
            }

            // Holds the label and text field of one item_edit row, found by id once per holder.
            class ItemHolder extends RecyclerView.ViewHolder {
                private TextView tv;
                private EditText et;

                public ItemHolder(View itemView) {
                    super(itemView);
                    tv = ((TextView) itemView.findViewById(R.id.tv));
                    et = ((EditText) itemView.findViewById(R.id.et));
                }
            }
        });
    }

    /**
     * Description text per row position, read on bind; positions without an entry return null.
     */
    SparseArray<String> etTextAry = new SparseArray<>();
    /**
     * Description per product in product order, defaulting to 暂无描述; send joins it with ^.
     */
    List<String> listData = new ArrayList<>();

    private void initTitle() {
        setTitle("发布项目");
        setContent_color(Color.parseColor("#f6f6f6"));
        // Tapping the left menu finishes the activity without saving anything.
        getLeftMenu().setOnClickListener(view -> finish());
    }

    /**
     * Single ButterKnife click handler for the brand images, the six tier buttons, the pickers and
     * the ok button, dispatched on view id. The pickers use request codes 1000 to 1006, and
     * onActivityResult matches each code to store the result.
     */
    @OnClick({R.id.img_a, R.id.img_b, R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.ok, R.id.btn_xiangmuleimu, R.id.btn_pinpaizhuceshijian, R.id.btn_gongsisuozaidi, R.id.btn_qiyezhichi, R.id.btn_pinpaixiangqing, R.id.btn_zhaoshanggonglue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_xiangmuleimu:
                // Category picker under request 1000. Its returned id is required before
                // btn_leixing will open the type picker.
                Intent intent = new Intent(this, BusShopSelectModeParActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_pinpaizhuceshijian:
                // Registration time picker opened with extra temp=1; it returns start_time under
                // request 1003.
                Intent intentzs = new Intent(this, BussnessSelectTimeActivity.class);
                intentzs.putExtra("temp", 1);
                startActivityForResult(intentzs, 1003);
                break;
            case R.id.btn_gongsisuozaidi:
                // City picker under request 1002; it returns the city name and its longitude and
                // latitude.
                startActivityForResult(new Intent(this, SelectCityActivity.class), 1002);
                break;

            case R.id.btn_qiyezhichi:
                // Company support form under request 1004; it returns seven support texts.
                startActivityForResult(new Intent(this, CompanySupportActivity.class), 1004);

                break;
            case R.id.btn_pinpaixiangqing:
                // Opens the brand detail web editor for this user. When it returns with 1005,
                // getText fetches the saved content from the server rather than reading it from
                // the result intent.
                Intent webIntent = new Intent(this, WebEditInfoActivity.class);
                webIntent.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/brandDetailEditorPage?uid=" + UserInfoUtil.getUid(this));
                startActivityForResult(webIntent, 1005);
                break;
            case R.id.btn_zhaoshanggonglue:
                // Opens the shop plan web editor for this user. When it returns with 1006,
                // getText2 fetches only the plan id.
                Intent webIntent1 = new Intent(this, WebEditInfoActivity.class);
                webIntent1.putExtra("url", HttpServiceClientJava.URLRoot + "usermanage/web/openShopSchemaEditorPage?uid=" + UserInfoUtil.getUid(this));
                startActivityForResult(webIntent1, 1006);
                break;
            case R.id.img_a:
                // code must be set before the permission check, because the crop result and the
                // upload response both use it to pick imgA or imgB.
                code = 1;
                cheakPermission();
                break;
            case R.id.img_b:
                code = 2;
                cheakPermission();
                break;
            case R.id.btn_0:
                // Each tier button sets investMoney to its tier, 1 to 6. It passes setColor white
                // text and the pink background for itself, and gray text and background for the
                // other five.
                investMoney = 1;
                setColor("#ffffff", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", R.drawable.pink_12_ff3893_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg);
                break;
            case R.id.btn_1:
                investMoney = 2;
                setColor("#ff9a9a9a", "#ffffff", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.pink_12_ff3893_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg);
                break;
            case R.id.btn_2:
                investMoney = 3;
                setColor("#ff9a9a9a", "#ff9a9a9a", "#ffffff", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.pink_12_ff3893_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg);
                break;
            case R.id.btn_3:
                investMoney = 4;
                setColor("#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ffffff", "#ff9a9a9a", "#ff9a9a9a", R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.pink_12_ff3893_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg);
                break;
            case R.id.btn_4:
                investMoney = 5;
                setColor("#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ffffff", "#ff9a9a9a", R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.pink_12_ff3893_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg);
                break;
            case R.id.btn_5:
                investMoney = 6;
                setColor("#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ff9a9a9a", "#ffffff", R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.gray_12_9a9a9a_line_white_bg, R.drawable.pink_12_ff3893_line_white_bg);
                break;

            case R.id.ok:
                // The checks run in order and stop at the first failure with a Snackbar. Only when
                // all of them pass does to64 start the upload chain.
                if (imgLists.size() == 0) {
                    Snackbar.make(ok, "请上传项目图片", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // These are exact empty-string checks, so a field holding only spaces passes.
                if ("".equals(etXiangmubiaoti.getText().toString())) {
                    Snackbar.make(ok, "请填写项目标题", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (xiangmuleimuId == null || "".equals(xiangmuleimuId)) {
                    Snackbar.make(ok, "请选择项目类型", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etXiangmumingcheng.getText().toString())) {
                    Snackbar.make(ok, "请填写项目名称", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etZhuyingyewu.getText().toString())) {
                    Snackbar.make(ok, "请填写主营业务", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (pinpaizhuceshijianStr == null || "".equals(pinpaizhuceshijianStr)) {
                    Snackbar.make(ok, "请选择品牌注册时间", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if (gongsisuozaidiStr == null || "".equals(gongsisuozaidiStr)) {
                    Snackbar.make(ok, "请选择公司所在地", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etZhiyingdian.getText().toString())) {
                    Snackbar.make(ok, "请填写直营店数量", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etJiamengdian.getText().toString())) {
                    Snackbar.make(ok, "请填写加盟店数量", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etJiamengfei.getText().toString())) {
                    Snackbar.make(ok, "请填写加盟费", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etBaozhengjin.getText().toString())) {
                    Snackbar.make(ok, "请填写保证金", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etShebeifei.getText().toString())) {
                    Snackbar.make(ok, "请填写设备费", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etQitafeiyong.getText().toString())) {
                    Snackbar.make(ok, "请填写其他费用", Snackbar.LENGTH_LONG).show();
                    return;
                }
                if ("".equals(etQiyemingcheng.getText().toString())) {
                    Snackbar.make(ok, "请填写企业名称", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Starts the chain to64, to642, send under one loading dialog, which is closed
                // only on a failure or when send's response arrives.
                to64();
                break;
        }
    }

    /**
     * The arguments are parallel by index: the nth color and the nth drawable both go to btn n, in
     * order btn0 to btn5. Color.parseColor throws IllegalArgumentException on a string it cannot
     * parse.
     */
    private void setColor(String str, String str1, String str2, String str3, String str4, String str5, int img, int img1, int img2, int img3, int img4, int img5) {
        btn0.setTextColor(Color.parseColor(str));
        btn1.setTextColor(Color.parseColor(str1));
        btn2.setTextColor(Color.parseColor(str2));
        btn3.setTextColor(Color.parseColor(str3));
        btn4.setTextColor(Color.parseColor(str4));
        btn5.setTextColor(Color.parseColor(str5));
        btn0.setBackgroundResource(img);
        btn1.setBackgroundResource(img1);
        btn2.setBackgroundResource(img2);
        btn3.setBackgroundResource(img3);
        btn4.setBackgroundResource(img4);
        btn5.setBackgroundResource(img5);
    }

    /**
     * Opens the type picker for the chosen category id under request 1001. Until a category has
     * been picked it shows a toast and returns, because the type list needs xiangmuleimuId.
     */
    @OnClick(R.id.btn_leixing)
    public void onViewClicked() {
        if (xiangmuleimuStr == null || "".equals(xiangmuleimuStr)) {
            Toast.makeText(this, "请先选项目类目", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent1 = new Intent(this, BusShopSelectModeActivity.class);
        intent1.putExtra("id", xiangmuleimuId);
        startActivityForResult(intent1, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK returns here, before the switch and without calling
        // super, so a cancelled picker leaves the earlier values unchanged. The resultCode checks
        // inside the cases therefore always hold.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RESULT_CODE_1://照相
                // The camera wrote to the file chosen in takeCamera, through the content uri on
                // Android 7.0 and later or the file uri before that. That file is cropped next.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropRawPhoto(mProviderUri);
                } else {
                    cropRawPhoto(mUri);
                }
                break;
            case RESULT_CODE_2://相册
                // Gallery result: the picked content uri in data goes straight to the crop screen.
                cropRawPhoto(data.getData());
                break;
            case REQUEST_CODE_CHOOSE://项目图片
                // Appends each picked uri. Matisse already limited the count to the free slots, so
                // the grid never passes 5 images.
                for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                    imgLists.add(Matisse.obtainResult(data).get(i));
                }
                imgAdapter.notifyDataSetChanged();
                break;
            case REQUEST_CODE_CHOOSE1://产品图片
                for (int i = 0; i < Matisse.obtainResult(data).size(); i++) {
                    imgLists1.add(Matisse.obtainResult(data).get(i));
                }
                // vibi has to run again because the current adapter's item count is fixed at the
                // old size. It also resets every typed description to the default.
                vibi(imgLists1.size());
                imgAdapter1.notifyDataSetChanged();
                break;
            case 1000:
                if (resultCode == RESULT_OK) {
                    // Keeps the category name for display and its id for the type picker and the
                    // check on submit.
                    xiangmuleimuStr = data.getStringExtra("shangjialeimu");
                    xiangmuleimuId = data.getStringExtra("shangjialeimuid");
                    tvXiangmuleimu.setText(xiangmuleimuStr);

                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    xiangmuleixingStr = data.getStringExtra("leixing");
                    xiangmuleixingId = data.getStringExtra("leixingid");
                    tvLeixing.setText(xiangmuleixingStr);
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    // City name for display and for pubProject, with the coordinates that come
                    // with it.
                    gongsisuozaidiStr = data.getStringExtra("chengshi");
                    shopLongitude = data.getStringExtra("shopLongitude");
                    shopLatitude = data.getStringExtra("shopLatitude");
                    tvGongsisuozaidi.setText(gongsisuozaidiStr);
                }
                break;
            case 1003:
                if (resultCode == RESULT_OK) {
                    pinpaizhuceshijianStr = data.getStringExtra("start_time");
                    tvPinpaizhuceshijian.setText(pinpaizhuceshijianStr);
                }
                break;
            case 1004:
                if (resultCode == RESULT_OK) {
                    // Seven support texts for pubProject; any extra the picker did not set becomes
                    // null.
                    shopAddressSelect = data.getStringExtra("shopAddressSelect");
                    designModify = data.getStringExtra("designModify");
                    trainMethod = data.getStringExtra("trainMethod");
                    trainContent = data.getStringExtra("trainContent");
                    manageGuide = data.getStringExtra("manageGuide");
                    manageListener = data.getStringExtra("manageListener");
                    productDev = data.getStringExtra("productDev");
                }
                break;

            case UCrop.REQUEST_CROP:
                // The crop output uri is shown in imgA or imgB through Glide, and is also decoded
                // to a bitmap whose base64 form upImg uploads.
                final Uri resultUri = UCrop.getOutput(data);
                headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                // The field is set only to the uploaded URL in upImg; if that upload fails, the
                // previous value is kept.
                if (1 == code) {
                    Glide.with(getApplicationContext()).load(resultUri).into(imgA);
                    upImg(Base64BitmapUtil.bitmapToBase64(headBitmap));
                } else if (2 == code) {
                    Glide.with(getApplicationContext()).load(resultUri).into(imgB);
                    upImg(Base64BitmapUtil.bitmapToBase64(headBitmap));
                }
                break;
            case 1005:
                if (resultCode == RESULT_OK) {
                    // The brand detail is fetched again from the server after the editor returns.
                    getText();
                }
                break;
            case 1006:
                if (resultCode == RESULT_OK) {
                    getText2();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the user's latest brand detail. On code 0 with data it stores the id and the HTML
     * and renders the HTML in web1 as a single column. A non-zero code shows the server
     * description, and code 0 without data leaves the earlier values in place.
     */
    private void getText() {

        HttpServiceClientJava.getInstance().getLastPubBrandDetail(UserInfoUtil.getUid(ProjectSendActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getLastPubBrandDetail>() {
                    @Override
                    public void onNext(getLastPubBrandDetail bus) {
                        if (0 == bus.getCode()) {
                            if (bus.getDatas() == null) return;
                            web1id = bus.getDatas().getId() + "";
                            // SINGLE_COLUMN and overview mode make the HTML fit the WebView width
                            // instead of scrolling sideways.
                            web1.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            web1.getSettings().setLoadWithOverviewMode(true);
                            brandDetail = bus.getDatas().getBrandDetail();
                            web1.loadDataWithBaseURL("", brandDetail, "text/html", "UTF-8", "");
                        } else {
                            Toast.makeText(ProjectSendActivity.this, bus.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Same pattern for the shop plan: code 0 with data stores only its id in openShopSchemaId, and
     * nothing is displayed. A non-zero code or a failure shows a toast.
     */
    private void getText2() {
        HttpServiceClientJava.getInstance().getLastPubArticleInfo(UserInfoUtil.getUid(ProjectSendActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getLastPubArticleInfo>() {
                    @Override
                    public void onNext(getLastPubArticleInfo bus) {
                        if (0 == bus.getCode()) {
                            if (bus.getDatas() == null) return;

                            openShopSchemaId = bus.getDatas().getId();
                        } else {
                            Toast.makeText(ProjectSendActivity.this, bus.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * First submit step, run on a new thread because decoding and base64 encoding are slow. It
     * encodes each project image, joins the strings with commas and uploads them in one uploadImg
     * call. On code 0 it records each returned url and starts to642. Any other code or an error
     * shows a message and closes the loading dialog, which ends the chain.
     */
    private void to64() {
        HelpUtils.loading(this);
        new Thread() {
            @Override
            public void run() {
                super.run();
                base64ListData.clear();
                imglistStr = "";
                projectImg = "";
                for (int i = 0; i < imgLists.size(); i++) {
                    try {
                        // An image that throws IOException while decoding is skipped, so fewer
                        // strings than picked images can be uploaded.
                        base64ListData.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(ProjectSendActivity.this, imgLists.get(i))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Example: ["a","b"] builds "a,b," and the substring drops the last comma to give
                // "a,b". The guard keeps substring from running on a string with no comma.
                if (base64ListData.size() > 0) {
                    for (int i = 0; i < base64ListData.size(); i++) {
                        imglistStr += base64ListData.get(i) + ",";
                    }
                    imglistStr = imglistStr.substring(0, imglistStr.length() - 1);
                }
                // Subscribed from the worker thread, but the request runs on io and results arrive
                // on the main thread, so onNext can show a Toast and start the next step.
                HttpServiceClientJava.getInstance().uploadImg(imglistStr)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ImgResult>() {
                            @Override
                            public void onNext(ImgResult img) {
                                if (img.getCode() == 0) {
                                    for (int i = 0; i < img.getDatas().size(); i++) {
                                        imgs.add(img.getDatas().get(i));
                                        // The comma after each url stays, including after the last
                                        // one.
                                        projectImg += img.getDatas().get(i).getPicUrl() + ",";
                                    }
                                    // Product images are uploaded only after the project images
                                    // have succeeded.
                                    to642();
                                } else {
                                    Toast.makeText(ProjectSendActivity.this, img.getDesc(), Toast.LENGTH_SHORT).show();
                                    HelpUtils.closeLoading();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                HelpUtils.closeLoading();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }.start();
    }

    /**
     * Second submit step, the same as to64 but for imgLists1: returned urls are joined into
     * projectImg1 with ^, and success calls send. It opens no loading dialog of its own; the one
     * from to64 stays up until a failure here or send's response closes it.
     */
    private void to642() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                base64ListData1.clear();
                imglistStr1 = "";
                projectImg1 = "";
                for (int i = 0; i < imgLists1.size(); i++) {
                    try {
                        base64ListData1.add(Base64BitmapUtil.bitmapToBase64(ImageUtils.getBitmapFormUri(ProjectSendActivity.this, imgLists1.get(i))));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (base64ListData1.size() > 0) {
                    for (int i = 0; i < base64ListData1.size(); i++) {
                        imglistStr1 += base64ListData1.get(i) + ",";
                    }
                    // Drops the last comma the loop added, as in to64.
                    imglistStr1 = imglistStr1.substring(0, imglistStr1.length() - 1);
                }
                HttpServiceClientJava.getInstance().uploadImg(imglistStr1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<ImgResult>() {
                            @Override
                            public void onNext(ImgResult img) {
                                if (img.getCode() == 0) {
                                    for (int i = 0; i < img.getDatas().size(); i++) {
                                        imgs1.add(img.getDatas().get(i));
                                        // Uses ^ rather than a comma, the separator pubProject's
                                        // product image argument uses; a trailing ^ is left in
                                        // place.
                                        projectImg1 += img.getDatas().get(i).getPicUrl() + "^";
                                    }
                                    // send runs on the main thread, where this observer receives
                                    // the response.
                                    send();
                                } else {
                                    Toast.makeText(ProjectSendActivity.this, img.getDesc(), Toast.LENGTH_SHORT).show();
                                    HelpUtils.closeLoading();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                HelpUtils.closeLoading();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }.start();
    }

    /**
     * Last submit step. It joins the product descriptions with ^, dropping the final one, and
     * posts every form value through pubProject. The arguments are positional, so their order
     * matters, and null fills the positions this form does not supply.
     */
    private void send() {
        String product = "";
        if (listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                product += listData.get(i) + "^";
            }
            // Example: ["A","暂无描述"] builds "A^暂无描述^", and the substring removes the trailing ^.
            product = product.substring(0, product.length() - 1);
        }

        // Values read straight from the EditTexts are sent untrimmed, except the training fee,
        // which is trimmed.
        HttpServiceClientJava.getInstance().pubProject(
                product,//产品描述（以^分割）
                projectImg1,//产品图片（以^分割）
                shopLongitude,//地址经度
                shopLatitude,//地址纬度
                projectImg,//项目图片（以逗号分割）
                etXiangmubiaoti.getText().toString(),//项目标题
                xiangmuleixingId,//项目类型
                etXiangmumingcheng.getText().toString(),//项目名称
                etZhuyingyewu.getText().toString(),//主营业务
                pinpaizhuceshijianStr,//品牌注册时间
                gongsisuozaidiStr,//公司所在地
                null,
                null,
                null,
                trainMethod,//培训方式
                etQiyemingcheng.getText().toString(),//企业名称
                etZhiyingdian.getText().toString(),//直营店数量
                etJiamengdian.getText().toString(),//加盟店数量
                etShebeifei.getText().toString(),//设备费
                etZhiyingdianmingcheng.getText().toString(),//直营店名称
                null,
                productDev,//商品研发
                manageListener,//经营监督
                null,
                null,
                null,
                designModify,//店面设计改造
                null,
                etQitafeiyong.getText().toString(),//其他费用
                null,
                null,
                null,
                trainContent,//培训内容
                null,
                null,
                null,
                manageGuide,//运营指导
                etJiamengfei.getText().toString(),//加盟费
                brandDetail,//品牌详情
                null,
                null,
                null,
                null,
                null,
                investMoney + "",//投资金额档位
                UserInfoUtil.getUid(this),//用户id
                null,
                null,
                null,
                imgAStr,//品牌形象照
                imgBStr,//Logo
                null,
                null,
                etBaozhengjin.getText().toString(),//保证金
                shopAddressSelect,//店铺地址选址
                null,
                null,
                openShopSchemaId,//开店方案ID
                et_peixunfei.getText().toString().trim()//培训费用
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult bus) {
                        // Only code 0 clears the state and closes the screen. On any other code
                        // the form and the picked images stay for another attempt. The loading
                        // dialog is closed in both cases.
                        if (bus.getCode() == 0) {
                            Toast.makeText(ProjectSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            // The picked images are reset on success; the base64 lists and joined
                            // strings are rebuilt before each upload, so a retry sends them once.
                            imgLists.clear();
                            imgLists1.clear();
                            base64ListData.clear();
                            base64ListData1.clear();
                            imglistStr = "";
                            imglistStr1 = "";
                            imgs.clear();
                            projectImg = "";
                            projectImg1 = "";
                            // Closing here, after the clears, means the next instance starts with
                            // empty static image lists.
                            finish();
                        } else {
                            Toast.makeText(ProjectSendActivity.this, bus.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                        HelpUtils.closeLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ProjectSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //检查权限
    private void cheakPermission() {
//        申请 CAMERA、WRITE_EXTERNAL_STORAGE、READ_EXTERNAL_STORAGE 权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If any of the three permissions is missing, one request asks for all three and this
            // method returns without opening the source dialog. The dialog opens only when all
            // three are already granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_FOR_TAKE_PHOTO);
        } else {
            //已有权限，弹出拍照/相册选择框
            selectPhoto();

        }
    }


    //选择图片来源
    private void selectPhoto() {
        // Action sheet offering the camera (takeCamera) or the gallery (takePhoto), built with
        // cancelable and cancel-on-touch-outside both set to false.
        final ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false);
        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, i -> {
            takeCamera();
        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, i -> {
            takePhoto();
        }).show();
    }


    //定义拍照的Intent，并调用
    private void takeCamera() {

        // Each capture gets a new file named after the current time; the parent directory is
        // created if it does not exist yet.
        File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
//        父目录不存在则创建
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

//        android 7.0 及以上使用FileProvider封装共享Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProviderUri = FileProvider.getUriForFile(this, "com.welvilin.mibaba.FileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Older versions pass the file uri directly; onActivityResult reads mUri only on those
            // versions.
            mUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }

        // If no app can handle image capture, an error toast is shown instead of letting the
        // exception escape.
        try {
//            启动照相的页面
            startActivityForResult(intent, RESULT_CODE_1);
        } catch (ActivityNotFoundException exception) {
            Toasty.error(this, "摄像头未准备好").show();
        }
    }

    //    定义相册的Intent，并调用
    private void takePhoto() {
        // 打开系统相册
        Intent picture = new Intent
                (Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // The chosen image's uri comes back in data under RESULT_CODE_2 and is cropped from there.
        startActivityForResult(picture, RESULT_CODE_2);
    }

    /**
     * Starts UCrop on the source uri with JPEG output, theme-colored toolbar and status bar, and
     * free-style crop. It writes to a new time-named file under mFilepath, and the result returns
     * under UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {

//            开启裁剪：打开裁剪界面
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
//            设置源uri以及目标uri
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg"))).withOptions(options).start(this);

    }

    /**
     * 上传图片
     */
    public void upImg(String imageBase64) {
        // Uploads one base64 image under its own loading dialog. On code 0 it stores the first
        // returned url in imgAStr or imgBStr, reading code when the response arrives, so tapping
        // the other image before then sends the url to that field. Other codes and errors show an
        // error toast, and the dialog is closed in every outcome.
        HelpUtils.loading(this);
        HttpServiceClientJava.getInstance().uploadImg(imageBase64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ImgResult>() {
                    @Override
                    public void onNext(ImgResult img) {
                        if (img.getCode() == 0) {
                            // Only the first result is used, since a single image was sent.
                            ImgResult.DatasBean head = img.getDatas().get(0);
                            if (1 == code) {
                                imgAStr = img.getDatas().get(0).getPicUrl();
                            } else if (2 == code) {
                                imgBStr = img.getDatas().get(0).getPicUrl();
                            }
                            Log.e("--", head.getPicUrl());
                        } else {
                            Toasty.error(ProjectSendActivity.this, img.getMessage()).show();
                        }
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(ProjectSendActivity.this, e.getMessage()).show();
                        HelpUtils.closeLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //项目图片
    public static class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.MyViewHolder> implements View.OnClickListener {
        /**
         * The context given to the constructor.
         */
        public Context c;
        /**
         * Receives the tapped cell's position through onClick; initView installs it.
         */
        private OnItemClickListener mOnItemClickListener = null;
        /**
         * The constructor replaces this with the caller's list object itself, so the adapter reads
         * imgLists directly and shows new picks after notifyDataSetChanged.
         */
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter(Context c, List<Uri> imgList) {
            this.c = c;
            this.imgList = imgList;

        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // The item view's tag holds its position, set last in onBindViewHolder, and it is
            // unboxed and passed on. Without a listener a tap does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        /**
         * Same effect as setOnItemClickListener.
         */
        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate the layout
            View view = LayoutInflater.from(c)
                    .inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder vh = new MyViewHolder(view);
            // The adapter itself is each cell's click listener. The holder tag set here is
            // replaced by the position on bind, and onClick depends on that.
            view.setOnClickListener(this);
            view.setTag(vh);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Positions below the list size show the picked image with a delete button, and the
            // one extra position shows the add icon without it. Example with 2 images: positions 0
            // and 1 are images and position 2 is the add cell.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                // Removes from the static imgLists at the position captured when this cell was
                // bound. Redrawing the whole grid then rebinds every cell, so positions and tags
                // are renumbered.
                holder.delete.setOnClickListener(v -> {
                    imgLists.remove(position);
                    notifyDataSetChanged();
                });
            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }

            // onClick reads this tag as the position, so it has to be refreshed on every bind.
            holder.itemView.setTag(position);
        }

        @Override
        // 获取数据的数量
        public int getItemCount() {
            // The add cell is counted only below the limit: 4 images give 5 cells including the
            // add cell, and 5 images give 5 cells with none.
            if (imgList.size() == 5) {
                return 5;
            } else {
                return imgList.size() + 1;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Describes an item view and its place within the RecyclerView
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills img and delete through the generated
                // MyViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);

            }
        }
    }


    //产品图片
    public static class ImgAdapter1 extends RecyclerView.Adapter<ImgAdapter1.MyViewHolder> implements View.OnClickListener {
        public Context c;
        /**
         * Receives the tapped cell's position; initView installs the listener that opens Matisse
         * for product images.
         */
        private OnItemClickListener mOnItemClickListener = null;
        /**
         * Replaced in the constructor by the caller's list object, which is the static imgLists1
         * passed in initView.
         */
        List<Uri> imgList = new ArrayList<>();

        public ImgAdapter1(Context c, List<Uri> imgList) {
            this.c = c;
            this.imgList = imgList;

        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Forwards the position stored in the view tag during onBindViewHolder; without a
            // listener a tap does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int position);
        }

        public void setOnClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate the layout
            View view = LayoutInflater.from(c)
                    .inflate(R.layout.item_red_send_img, parent, false);
            MyViewHolder vh = new MyViewHolder(view);
            // Every cell uses this adapter as its click listener, and on bind the holder tag is
            // overwritten with the position.
            view.setOnClickListener(this);
            view.setTag(vh);
            return vh;
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // The picked images come first and one add cell follows while below the limit. Example
            // with 3 images: positions 0 to 2 show images with a delete button and position 3
            // shows the add icon.
            if (position < imgList.size()) {
                Glide.with(c.getApplicationContext()).load(imgList.get(position)).into(holder.img);
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setOnClickListener(v -> {
                    // Deleting also rebuilds the description list through the static getInstance,
                    // so the row count follows the image count. Every typed description is reset
                    // to the default, not just the deleted product's.
                    imgLists1.remove(position);
                    notifyDataSetChanged();
                    getInstance.vibi(imgLists1.size());
                });
            } else {
                Glide.with(c.getApplicationContext()).load(R.drawable.add_phone).into(holder.img);
                holder.delete.setVisibility(View.GONE);
            }

            // Read back as the position in onClick, so it is refreshed on every bind.
            holder.itemView.setTag(position);
        }

        @Override
        // 获取数据的数量
        public int getItemCount() {
            // Same rule with a limit of 10: 9 images give 10 cells including the add cell, and 10
            // images give 10 cells with none.
            if (imgList.size() == 10) {
                return 10;
            } else {
                return imgList.size() + 1;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // Describes an item view and its place within the RecyclerView
        class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            SquareImageView img;
            @BindView(R.id.delete)
            TextView delete;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills img and delete through the generated ImgAdapter1 MyViewHolder_ViewBinding.
                ButterKnife.bind(this, itemView);

            }

        }
    }

}
