/*
 * Collects the fields of a publish form on one screen and posts them to the server in a single
 * call. Each row opens a picker activity under its own request code from 1000 to 1010, shows a
 * two-item bottom menu, or switches between two delivery modes. onActivityResult copies each
 * returned label into its TextView and each returned value or id into a field, and those fields
 * are the state that the click handler, the result handler and send() share. Pressing send checks
 * the required fields in a fixed order, stops at the first empty one with a toast, and otherwise
 * calls addMerchantSeeShop. The id sent first is filled only by getText after the 1010 editor
 * returns OK, so that step must happen before any send can pass validation.
 */
package com.welvilin.pig.shopinto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.welvilin.pig.WebShopEditActivity;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.bissness.BussnessSelectTimeActivity;
import com.welvilin.pig.home.FanceNumActivity;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getLastPubSeeShopRequire;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen whose form values live in plain fields until send; nothing here restores them after the
 * activity is recreated.
 */
public class BusShopSendActivity extends BaseQActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shangjialeimu)
    TextView tvShangjialeimu;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.tv_jiezhishijian)
    TextView tvJiezhishijian;
    @BindView(R.id.et_baomingrenshu)
    EditText etBaomingrenshu;
    @BindView(R.id.btn_baomingrenshu)
    LinearLayout btnBaomingrenshu;
    @BindView(R.id.tv_fensiliang)
    TextView tvFensiliang;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.tv_nianling)
    TextView tvNianling;
    @BindView(R.id.tv_tandianshijian)
    TextView tvTandianshijian;
    @BindView(R.id.tv_darenlingyu)
    TextView tvDarenlingyu;
    @BindView(R.id.tv_pingtaiyaoqiu)
    TextView tvPingtaiyaoqiu;
    @BindView(R.id.btn_shangjialeimu)
    LinearLayout btnShangjialeimu;
    @BindView(R.id.btn_leixing)
    LinearLayout btnLeixing;
    @BindView(R.id.btn_xingbie)
    LinearLayout btnXingbie;
    @BindView(R.id.btn_nianling)
    LinearLayout btnNianling;
    @BindView(R.id.btn_darenlingyu)
    LinearLayout btnDarenlingyu;
    @BindView(R.id.btn_diqu)
    LinearLayout btnDiqu;
    @BindView(R.id.btn_fensiliang)
    LinearLayout btnFensiliang;
    @BindView(R.id.btn_tandianshijian)
    LinearLayout btnTandianshijian;
    @BindView(R.id.btn_pingtaiyaoqiu)
    LinearLayout btnPingtaiyaoqiu;
    @BindView(R.id.btn_jiezhishijian)
    LinearLayout btnJiezhishijian;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.btn_xuanshangtoufang)
    LinearLayout btnXuanshangtoufang;
    @BindView(R.id.btn_wufeizhihuan)
    LinearLayout btnWufeizhihuan;
    @BindView(R.id.btn_layout_xuanshangjine)
    LinearLayout btnLayoutXuanshangjine;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_tandianyaoqiu)
    LinearLayout btnTandianyaoqiu;
    @BindView(R.id.tv_xuanshangjine)
    TextView tvXuanshangjine;

    /**
     * Display labels returned by the pickers; of these, only diquStr, jiezhishijianStr, xingbieStr
     * and tandianshijianStr are sent as values, while shangjialeimuStr only gates opening the
     * leixing picker.
     */
    String shangjialeimuStr;
    String leixingStr;
    String diquStr;
    String jiezhishijianStr;
    String fensiliangStr;
    String xingbieStr;
    String nianlingStr;
    String tandianshijianStr;
    String darenlingyuStr;
    String pingtaiyaoqiuStr;

    /**
     * Ids returned by the pickers; these, not the matching labels, are what send validates and
     * posts.
     */
    String shangjialeimuid;
    String leixingid;
    String fensiliangid;
    String nianlingid;

    String daernlingyuid;
    String pingtaiyaoqiuid;

    /**
     * Starts at "2" to match the mode shown by default, so the delivery-mode check in
     * onViewClicked passes even if neither mode button is tapped.
     */
    String toufangfangshiStr = "2";
    String xuanshangjineStr;
    /**
     * Set only in getText from the server's reply, so it stays null until the 1010 editor has
     * returned OK and the fetch succeeded.
     */
    private String id;
    /**
     * Sent unchanged as the last argument, so "-1" goes to the server unless a 1009 result
     * replaced it; switching to mode "1" hides the amount row but does not reset this value.
     */
    String xuanshangjine = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the @BindView ids in the current view hierarchy, so it must
        // run after the layout is set and before initTitle touches tvName.
        setContentLayout(R.layout.activity_bus_shop_send);
        ButterKnife.bind(this);
        initTitle();
    }


    /**
     * Sets the title bar text and colour, makes the left menu close the screen, and shows the
     * stored nickname in tvName.
     */
    private void initTitle() {
        setTitle("商家发布");
        setContent_color(Color.parseColor("#ffffff"));
        getLeftMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvName.setText(UserInfoUtil.getNickName(BusShopSendActivity.this));

    }


    /**
     * One handler for every clickable row: pickers run under distinct request codes that
     * onActivityResult matches, and the send case validates before posting.
     */
    @OnClick({R.id.btn_shangjialeimu, R.id.btn_leixing, R.id.btn_xingbie, R.id.btn_nianling,
            R.id.btn_darenlingyu, R.id.btn_diqu, R.id.btn_fensiliang, R.id.btn_tandianshijian,
            R.id.btn_pingtaiyaoqiu, R.id.btn_jiezhishijian, R.id.btn_xuanshangtoufang,
            R.id.btn_wufeizhihuan, R.id.btn_layout_xuanshangjine, R.id.send, R.id.btn_tandianyaoqiu})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.btn_shangjialeimu://商家类目
                i = new Intent(this, BusShopSelectModeParActivity.class);
                startActivityForResult(i, 1000);
                break;
            case R.id.btn_leixing://类型
                // The leixing picker is given shangjialeimuid as its "id" extra, so it refuses to
                // open until a shangjialeimu result has been received.
                if (shangjialeimuStr != null && !"".equals(shangjialeimuStr)) {

                } else {
                    Toast.makeText(this, "请先选择商家类目", Toast.LENGTH_SHORT).show();
                    return;
                }
                i = new Intent(this, BusShopSelectModeActivity.class);
                i.putExtra("id", shangjialeimuid);
                startActivityForResult(i, 1001);
                break;
            case R.id.btn_xingbie://性别
                selectSex();
                break;
            case R.id.btn_nianling://年龄
                i = new Intent(this, FanceNumActivity.class);
                // The same FanceNumActivity serves both the nianling and fensiliang rows; "state"
                // 1 here versus 0 below selects the mode, and the request codes 1005 and 1004 keep
                // the results apart.
                i.putExtra("state", 1);
                startActivityForResult(i, 1005);
                break;
            case R.id.btn_darenlingyu://达人领域
                Intent k = new Intent(this, BussnessSelectDomainActivity.class);
                startActivityForResult(k, 1007);
                break;
            case R.id.btn_diqu://地区
                Intent n = new Intent(this, SelectCityActivity.class);
                startActivityForResult(n, 1002);
                break;
            case R.id.btn_fensiliang://粉丝量
                i = new Intent(this, FanceNumActivity.class);
                i.putExtra("state", 0);
                startActivityForResult(i, 1004);
                break;
            case R.id.btn_tandianshijian://探店时间
                Intent h = new Intent(this, BussnessSelectTimeActivity.class);
                startActivityForResult(h, 1006);
                break;
            case R.id.btn_pingtaiyaoqiu://平台要求
                Intent m = new Intent(this, BusShopSelectModelActivity.class);
                startActivityForResult(m, 1008);

                break;
            case R.id.btn_jiezhishijian://截止时间
                Intent j = new Intent(this, BussnessSelectTimeActivity.class);
                startActivityForResult(j, 1003);
                break;
            // Swaps which of iv1 and iv2 shows the selected drawable and shows the amount row; the
            // "2" set here is the same default the field starts with.
            case R.id.btn_xuanshangtoufang://悬赏投放方式
                set(R.drawable.bus_send_nol, R.drawable.bus_send_sel, View.VISIBLE);
                toufangfangshiStr = "2";
                break;
            case R.id.btn_wufeizhihuan://投放方式，隐藏悬赏金额
                set(R.drawable.bus_send_sel, R.drawable.bus_send_nol, View.GONE);
                toufangfangshiStr = "1";
                break;
            case R.id.btn_layout_xuanshangjine://悬赏金额
                Intent l = new Intent(this, RewardAmountActivity.class);
                l.putExtra("state", 0);
                startActivityForResult(l, 1009);

                break;
            case R.id.btn_tandianyaoqiu://探店要求
                Intent g = new Intent(this, WebShopEditActivity.class);
                startActivityForResult(g, 1010);
                break;

            case R.id.send://发布

                // Checks run in this order and return at the first failure, so with both
                // shangjialeimuid and leixingid empty the user only sees the shangjialeimu toast.
                if (shangjialeimuid != null && !"".equals(shangjialeimuid)) {

                } else {
                    Toast.makeText(this, "请选择商家类目", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (leixingid != null && !"".equals(leixingid)) {

                } else {
                    Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (diquStr != null && !"".equals(diquStr)) {

                } else {
                    Toast.makeText(this, "请选择地区", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (jiezhishijianStr != null && !"".equals(jiezhishijianStr)) {

                } else {
                    Toast.makeText(this, "请选择截止时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Reads the EditText directly, so the count is sent as whatever text the user
                // typed, with no number parsing here.
                if (etBaomingrenshu.getText().toString() != null && !"".equals(etBaomingrenshu.getText().toString())) {

                } else {
                    Toast.makeText(this, "请填写报名人数", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (fensiliangid != null && !"".equals(fensiliangid)) {

                } else {
                    Toast.makeText(this, "请选择粉丝量", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (xingbieStr != null && !"".equals(xingbieStr)) {

                } else {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (nianlingid != null && !"".equals(nianlingid)) {

                } else {
                    Toast.makeText(this, "请选择年龄", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (tandianshijianStr != null && !"".equals(tandianshijianStr)) {

                } else {
                    Toast.makeText(this, "请选择探店时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (daernlingyuid != null && !"".equals(daernlingyuid)) {

                } else {
                    Toast.makeText(this, "请选择达人领域", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (pingtaiyaoqiuid != null && !"".equals(pingtaiyaoqiuid)) {

                } else {
                    Toast.makeText(this, "请选择平台要求", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (toufangfangshiStr != null && !"".equals(toufangfangshiStr)) {

                } else {
                    Toast.makeText(this, "请选择投放方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // This check passes only after the 1010 editor returned OK and getText stored the
                // id from the server.
                if (id != null && !"".equals(id)) {

                } else {
                    Toast.makeText(this, "请选择探店要求", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when every check above passed; send() posts the form asynchronously
                // and the screen stays open until the reply arrives.
                send();


                break;

        }
    }


    /**
     * Posts the whole form with the request on an io thread and the callbacks on the main thread,
     * so the toasts and finish() run on the UI thread; the argument order must match
     * addMerchantSeeShop's parameters.
     */
    private void send() {


        HttpServiceClientJava.getInstance().addMerchantSeeShop("" + id, UserInfoUtil.getUid(this), shangjialeimuid, leixingid, diquStr, jiezhishijianStr, etBaomingrenshu.getText().toString(), fensiliangid, xingbieStr, nianlingid, tandianshijianStr, daernlingyuid, pingtaiyaoqiuid, toufangfangshiStr, xuanshangjine).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<JavaResult>() {
            @Override
            public void onNext(JavaResult result) {
                // Code 0 is treated as success and closes the screen; any other code leaves the
                // form filled in and shows the server's description.
                if (result.getCode() == 0) {
                    Toasty.success(BusShopSendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(BusShopSendActivity.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the exception message and leave the form as it
                // is, so the user can press send again.
                Toast.makeText(BusShopSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * p1 goes to iv1 and p2 to iv2, and visibility applies to the amount row; the two callers pass
     * the selected and unselected drawables in opposite order.
     */
    private void set(int p1, int p2, int visibility) {

        Glide.with(this).load(p1).into(iv1);
        Glide.with(this).load(p2).into(iv2);

        btnLayoutXuanshangjine.setVisibility(visibility);
    }

    /**
     * Builds a two-entry bottom menu each time the row is tapped; picking an entry sets the
     * visible text and xingbieStr, "1" for the first entry and "2" for the second.
     */
    private void selectSex() {

        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        MenuItem menuItem = new MenuItem();
        menuItem.setText("男");
        menuItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem menuItem2 = new MenuItem();
        menuItem2.setText("女");
        // Each listener is built with the fragment and its own item, and the override ignores the
        // item argument and writes fixed values.
        menuItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem item) {
                tvXingbie.setText("男");
                xingbieStr = "1";
            }
        });
        menuItem2.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, menuItem2) {
            @Override
            public void onClickMenuItem(View v, MenuItem item) {
                tvXingbie.setText("女");
                xingbieStr = "2";
            }
        });
        // List order fixes the on-screen order of the two entries.
        menuItems.add(menuItem);
        menuItems.add(menuItem2);
        fragment.setMenuItems(menuItems);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Each branch acts only on RESULT_OK, so a cancelled picker leaves the earlier choice in
     * place; the extra keys differ between pickers and must match what each picker puts in its
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {//商家类目
            if (resultCode == RESULT_OK) {
                shangjialeimuStr = data.getStringExtra("shangjialeimu");
                shangjialeimuid = data.getStringExtra("shangjialeimuid");
                tvShangjialeimu.setText(shangjialeimuStr);
            }
        } else if (requestCode == 1001) {//类型
            if (resultCode == RESULT_OK) {
                leixingStr = data.getStringExtra("leixing");
                leixingid = data.getStringExtra("leixingid");
                tvLeixing.setText(leixingStr);
            }
        } else if (requestCode == 1002) {//地区
            if (resultCode == RESULT_OK) {
                diquStr = data.getStringExtra("chengshi");
                tvDiqu.setText(diquStr);
            }
        } else if (requestCode == 1003) {//截止时间
            if (resultCode == RESULT_OK) {
                // The 1003 and 1006 rows both use BussnessSelectTimeActivity and read the same
                // "start_time" key; only the request code decides which field receives it.
                jiezhishijianStr = data.getStringExtra("start_time");
                tvJiezhishijian.setText(jiezhishijianStr);
            }
        } else if (requestCode == 1004) {//粉丝量
            if (resultCode == RESULT_OK) {
                fensiliangStr = data.getStringExtra("data");
                fensiliangid = data.getStringExtra("id");
                tvFensiliang.setText(fensiliangStr);
            }
        } else if (requestCode == 1005) {//年龄
            if (resultCode == RESULT_OK) {
                nianlingStr = data.getStringExtra("data");
                nianlingid = data.getStringExtra("id");
                tvNianling.setText(nianlingStr);
            }
        } else if (requestCode == 1006) {//探店时间
            if (resultCode == RESULT_OK) {
                tandianshijianStr = data.getStringExtra("start_time");
                tvTandianshijian.setText(tandianshijianStr);
            }
        } else if (requestCode == 1007) {//达人领域
            if (resultCode == RESULT_OK) {
                darenlingyuStr = data.getStringExtra("name");
                daernlingyuid = data.getStringExtra("id");
                tvDarenlingyu.setText(darenlingyuStr);
            }
        } else if (requestCode == 1008) {//平台要求
            if (resultCode == RESULT_OK) {
                pingtaiyaoqiuStr = data.getStringExtra("pingtaiyaoqiu");
                pingtaiyaoqiuid = data.getStringExtra("pingtaiyaoqiuid");
                tvPingtaiyaoqiu.setText(pingtaiyaoqiuStr);
            }
        } else if (requestCode == 1009) {//悬赏金额
            if (resultCode == RESULT_OK) {
                // "key" is the label shown in tvXuanshangjine, and "value" is what send posts.
                xuanshangjineStr = data.getStringExtra("key");
                xuanshangjine = data.getStringExtra("value");
                tvXuanshangjine.setText(xuanshangjineStr);
            }
        } else if (requestCode == 1010) {//探店要求
            if (resultCode == RESULT_OK) {
                // The editor returns no data here; the content is fetched back from the server so
                // that its id can be sent.
                getText();
            }

        }
    }

    /**
     * Fetches the user's most recent require entry, stores its id for send, and renders its HTML
     * content in the WebView.
     */
    private void getText() {
        HttpServiceClientJava.getInstance().getLastPubSeeShopRequire(UserInfoUtil.getUid(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<getLastPubSeeShopRequire>() {
            @Override
            public void onNext(getLastPubSeeShopRequire require) {
                if (require.getCode() == 0) {
                    // Appending to an empty string turns the id into a String whatever its numeric
                    // type; this is the only place id is assigned.
                    id = require.getDatas().getId() + "";
                    // Single-column layout with overview mode keeps the returned HTML fitted to
                    // the WebView width.
                    web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    web.getSettings().setLoadWithOverviewMode(true);

                    // The content is loaded as an HTML string with an empty base URL rather than
                    // fetched from an address.
                    web.loadDataWithBaseURL("", require.getDatas().getContent(), "text/html", "UTF-8", "");
                } else {
                    // A non-zero code leaves id unchanged, so send keeps failing its last check
                    // until a later fetch succeeds.
                    Toast.makeText(BusShopSendActivity.this, require.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(BusShopSendActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
