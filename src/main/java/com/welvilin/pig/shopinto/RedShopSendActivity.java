/*
 * Collects a set of choices for a new entry, each picked on another screen or in a bottom menu,
 * and posts them to the server. A click on a row in onViewClicked starts a picker activity with
 * its own request code. onActivityResult matches that code, stores the returned id and label
 * strings in fields and shows the label. The send button checks seven stored values in a fixed
 * order and stops with a message at the first empty one; otherwise send() posts them all with the
 * user id. Code 0 closes the screen; any other code or an error leaves the choices in place for
 * another try.
 */
package com.welvilin.pig.shopinto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bean.MenuItem;
import com.welvilin.pig.home.FanceNumActivity;
import com.welvilin.pig.listener.MenuItemOnClickListener;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.BottomMenuFragment;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedShopSendActivity extends BaseQActivity {

    @BindView(R.id.btn_tandianleibie)
    LinearLayout btnTandianleibie;
    @BindView(R.id.tv_tandianleibie)
    TextView tvTandianleibie;
    @BindView(R.id.btn_shenfen)
    LinearLayout btnShenfen;
    @BindView(R.id.tv_shenfen)
    TextView tvShenfen;
    @BindView(R.id.btn_diqu)
    LinearLayout btnDiqu;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.btn_xingbie)
    LinearLayout btnXingbie;
    @BindView(R.id.tv_xingbie)
    TextView tvXingbie;
    @BindView(R.id.btn_lingyu)
    LinearLayout btnLingyu;
    @BindView(R.id.tv_lingyu)
    TextView tvLingyu;
    @BindView(R.id.btn_pingtai)
    LinearLayout btnPingtai;
    @BindView(R.id.tv_pingtai)
    TextView tvPingtai;
    @BindView(R.id.btn_fensiliang)
    LinearLayout btnFensiliang;
    @BindView(R.id.tv_fensiliang)
    TextView tvFensiliang;
    @BindView(R.id.send)
    Button send;
    @BindView(R.id.btn_xuanshangyaoqiu)
    LinearLayout btnXuanshangyaoqiu;
    @BindView(R.id.tv_xuanshangyaoqiu)
    TextView tvXuanshangyaoqiu;
    /**
     * Holds the string code stored by selectSex, not the label shown; stays null until an item is
     * chosen.
     */
    private String xingbieStr;
    /**
     * Sent to the server as returned; this choice has no separate id.
     */
    private String diquStr;
    /**
     * In each label and id pair that follows, the label is only shown, and the id is what send
     * passes to the server.
     */
    private String darenlingyuStr;
    private String pingtaiyaoqiuStr;
    private String pingtaiyaoqiuid;
    private String fensiliangStr;
    private String shangjialeimuStr;
    private String shangjialeimuid;
    private String fensiliangid;
    private String shenfenStr;
    private String shenfenid;
    private String daernlingyuid;
    private String xuanshangjineStr;
    /**
     * Starts as "0" and is not checked before sending, so sending without using picker 1009 posts
     * "0".
     */
    private String xuanshangjine = "0";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_red_shop_send);
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending send so its callback cannot show a toast or finish after destruction.
        disposables.dispose();
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("网红发布");
        setContent_color(Color.parseColor("#ffffff"));
        // The left menu closes the screen without keeping any choices.
        getLeftMenu().setOnClickListener(v -> {
            finish();
        });
    }

    @OnClick({R.id.btn_tandianleibie, R.id.btn_shenfen, R.id.btn_diqu, R.id.btn_xingbie, R.id.btn_lingyu, R.id.btn_pingtai, R.id.btn_fensiliang
    ,R.id.send,R.id.btn_xuanshangyaoqiu})
    public void onViewClicked(View view) {
        // Each picker has its own request code, and onActivityResult uses that code to decide
        // which fields to fill.
        switch (view.getId()) {
            case R.id.btn_tandianleibie:
                startActivityForResult(new Intent(this, BusShopSelectModeParActivity.class),1000);
                break;
            case R.id.btn_shenfen:
                // FanceNumActivity serves two rows: state 2 with code 1005 here and state 0 with
                // code 1004 below. Both return the extras "data" and "id", so only the request
                // code tells the results apart.
                Intent intent5 = new Intent(this, FanceNumActivity.class);
                intent5.putExtra("state",2);
                startActivityForResult(intent5,1005);
                break;
            case R.id.btn_diqu:
                startActivityForResult(new Intent(this, SelectCityActivity.class),1002);
                break;
            case R.id.btn_xingbie:
                selectSex();
                break;
            case R.id.btn_lingyu:
                startActivityForResult(new Intent(this, BussnessSelectDomainActivity.class),1007);
                break;
            case R.id.btn_pingtai:
                startActivityForResult(new Intent(this, BusShopSelectModelActivity.class),1008);
                break;
            case R.id.btn_fensiliang:
                Intent intent = new Intent(this, FanceNumActivity.class);
                intent.putExtra("state",0);
                startActivityForResult(intent,1004);
                break;
            case R.id.btn_xuanshangyaoqiu:
                Intent intent2 = new Intent(this, RewardAmountActivity.class);
                intent2.putExtra("state",1);
                startActivityForResult(intent2,1009);
                break;
            case R.id.send:
                // Checks run in row order and stop at the first missing value, so each tap shows
                // one message. An empty string counts as missing, the same as null.
                if (shangjialeimuid == null || "".equals(shangjialeimuid)) {
                    Toast.makeText(this,"请选择商家类目",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (shenfenid == null || "".equals(shenfenid)) {
                    Toast.makeText(this,"请选择身份",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (diquStr == null || "".equals(diquStr)) {
                    Toast.makeText(this,"请选择地区",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fensiliangid == null || "".equals(fensiliangid)) {
                    Toast.makeText(this,"请选择粉丝量",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (xingbieStr == null || "".equals(xingbieStr)) {
                    Toast.makeText(this,"请选择性别",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (daernlingyuid == null || "".equals(daernlingyuid)) {
                    Toast.makeText(this,"请选择领域",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pingtaiyaoqiuid == null || "".equals(pingtaiyaoqiuid)) {
                    Toast.makeText(this,"请选择平台",Toast.LENGTH_SHORT).show();
                    return;
                }
                send();
                break;
        }
    }

    /**
     * Shows a two-item bottom menu. Each item sets the visible text and stores "1" or "2" in
     * xingbieStr; only the first item is given a style.
     */
    private void selectSex() {
        BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        List<MenuItem> menuItems = new ArrayList<>();
        final MenuItem male = new MenuItem();
        male.setText("男");
        male.setStyle(MenuItem.MenuItemStyle.COMMON);

        final MenuItem female = new MenuItem();
        female.setText("女");

        male.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,male) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                tvXingbie.setText("男");
                xingbieStr = "1";
            }
        });

        female.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment,female) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                tvXingbie.setText("女");
                xingbieStr = "2";
            }
        });

        menuItems.add(male);
        menuItems.add(female);

        bottomMenuFragment.setMenuItems(menuItems);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Results other than RESULT_OK are ignored, so backing out of a picker keeps the earlier
     * choice. On RESULT_OK the Intent is read without a null check, so each picker must return one
     * with its extras. The keys differ per picker: for example, 1000 returns shangjialeimu and
     * shangjialeimuid, while 1002 returns only chengshi.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                shangjialeimuStr = data.getStringExtra("shangjialeimu");
                shangjialeimuid = data.getStringExtra("shangjialeimuid");
                tvTandianleibie.setText(shangjialeimuStr);
            }
        }else if(requestCode == 1002){
            if (resultCode == RESULT_OK) {
                diquStr = data.getStringExtra("chengshi");
                tvDiqu.setText(diquStr);
            }
        }else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                fensiliangStr = data.getStringExtra("data");
                fensiliangid = data.getStringExtra("id");
                tvFensiliang.setText(fensiliangStr);
            }
        }else if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                darenlingyuStr = data.getStringExtra("name");
                daernlingyuid = data.getStringExtra("id");
                tvLingyu.setText(darenlingyuStr);
            }
        }else if(requestCode == 1008){
            if (resultCode == RESULT_OK) {
                pingtaiyaoqiuStr = data.getStringExtra("pingtaiyaoqiu");
                pingtaiyaoqiuid = data.getStringExtra("pingtaiyaoqiuid");
                tvPingtai.setText(pingtaiyaoqiuStr);
            }
        }else if(requestCode == 1009){
            if (resultCode == RESULT_OK) {
                // The "key" extra is the label shown, and the "value" extra is the amount that
                // send posts.
                xuanshangjineStr = data.getStringExtra("key");
                xuanshangjine = data.getStringExtra("value");
                tvXuanshangyaoqiu.setText(xuanshangjineStr);
            }
        } else if(requestCode == 1005){
            if (resultCode == RESULT_OK) {
                shenfenStr = data.getStringExtra("data");
                shenfenid = data.getStringExtra("id");
                tvShenfen.setText(shenfenStr);
            }
        }
    }

    /**
     * Posts all stored choices with the current user id, in the argument order addWhSeeShop takes.
     * A failed post clears no field, so pressing send again resends the same values.
     */
    private void send() {
        disposables.add(HttpServiceClientJava.getInstance().addWhSeeShop(
                UserInfoUtil.getUid(this),
                shenfenid,
                xingbieStr,
                diquStr,
                pingtaiyaoqiuid,
                fensiliangid,
                shangjialeimuid,
                daernlingyuid,
                xuanshangjine
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(JavaResult javaResult) {
                        // Only code 0 counts as success and closes the screen; other codes show
                        // the server's description.
                        if (javaResult.getCode() == 0) {
                            Toasty.success(RedShopSendActivity.this,"发布成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(RedShopSendActivity.this,javaResult.getDesc(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedShopSendActivity.this,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }
}
