/*
 * Shows seven three-column grids of checkable options, all filled from one server request, and
 * hands the ids of the checked options back to the calling screen. onCreate binds the views, sets
 * the title bar, builds one RecyclerView and adapter per group, and then starts the request. On
 * success, onNext appends each of the seven option groups to its list and refreshes that group's
 * adapter. The ok button reads the checked beans from each adapter and joins their ids into seven
 * strings. It puts those strings into a result intent under fixed keys and finishes. The request's
 * observer is kept in a field so that onDestroy can dispose it.
 */
package com.welvilin.pig.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvilin.pig.BaseQActivity;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.CompanySupportAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getProjectCheckOptionList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CompanySupportActivity extends BaseQActivity {
    private static final String TAG = "CompanySupportActivity";
    @BindView(R.id.a1_listview)
    RecyclerView a1Listview;
    @BindView(R.id.a2_listview)
    RecyclerView a2Listview;
    @BindView(R.id.a3_listview)
    RecyclerView a3Listview;
    @BindView(R.id.a4_listview)
    RecyclerView a4Listview;
    @BindView(R.id.a5_listview)
    RecyclerView a5Listview;
    @BindView(R.id.a6_listview)
    RecyclerView a6Listview;
    @BindView(R.id.a7_listview)
    RecyclerView a7Listview;
    @BindView(R.id.ok)
    Button ok;

    /**
     * The ok handler reads the checked state through each adapter's getList(), not through list1
     * to list7 directly.
     */
    CompanySupportAdapter adapter1;
    CompanySupportAdapter adapter2;
    CompanySupportAdapter adapter3;
    CompanySupportAdapter adapter4;
    CompanySupportAdapter adapter5;
    CompanySupportAdapter adapter6;
    CompanySupportAdapter adapter7;


    /**
     * onNext appends to these lists and then notifies the adapter that was built over each one.
     * All seven groups share the ShopAddressSelect1Bean element type.
     */
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list1 = new ArrayList<>();
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list2 = new ArrayList<>();
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list3 = new ArrayList<>();
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list4 = new ArrayList<>();
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list5 = new ArrayList<>();
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list6 = new ArrayList<>();
    List<getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean> list7 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_company_support);
        ButterKnife.bind(this);

        initTitle();
        initView();
        initData();

    }

    private void initView() {
        // Each grid uses three columns. The same setup repeats for all seven RecyclerViews, and it
        // must run before initData, because onNext calls notifyDataSetChanged on adapter1 to
        // adapter7.
        a1Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter1 = new CompanySupportAdapter(CompanySupportActivity.this, list1);
        a1Listview.setAdapter(adapter1);

        a2Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter2 = new CompanySupportAdapter(CompanySupportActivity.this, list2);
        a2Listview.setAdapter(adapter2);

        a3Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter3 = new CompanySupportAdapter(CompanySupportActivity.this, list3);
        a3Listview.setAdapter(adapter3);

        a4Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter4 = new CompanySupportAdapter(CompanySupportActivity.this, list4);
        a4Listview.setAdapter(adapter4);

        a5Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter5 = new CompanySupportAdapter(CompanySupportActivity.this, list5);
        a5Listview.setAdapter(adapter5);

        a6Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter6 = new CompanySupportAdapter(CompanySupportActivity.this, list6);
        a6Listview.setAdapter(adapter6);

        a7Listview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter7 = new CompanySupportAdapter(CompanySupportActivity.this, list7);
        a7Listview.setAdapter(adapter7);


    }

    /**
     * Kept so that onDestroy can stop a request that is still running after the screen closes.
     */
    private DisposableObserver<getProjectCheckOptionList> optionListObserver;

    private void initData() {
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the adapter updates and toasts in onNext and onError happen on the UI thread.
        optionListObserver = HttpServiceClientJava.getInstance().getProjectCheckOptionList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<getProjectCheckOptionList>() {
                    @Override
                    public void onNext(getProjectCheckOptionList o) {
                        // A code of 0 is treated as success; any other code shows the server's
                        // desc text and leaves every list empty. Items are appended without
                        // clearing first, and initData runs only once from onCreate.
                        if (o.getCode() == 0) {
                            // The groups map to lists in a fixed order: group 1 goes to list1 and
                            // so on through group 7 to list7. The result keys set in onViewClicked
                            // follow the same numbering.
                            for (int i = 0; i < o.getDatas().getShopAddressSelect1().size(); i++) {
                                list1.add(o.getDatas().getShopAddressSelect1().get(i));
                            }
                            adapter1.notifyDataSetChanged();

                            for (int i = 0; i < o.getDatas().getDesignModify2().size(); i++) {
                                list2.add(o.getDatas().getDesignModify2().get(i));
                            }
                            adapter2.notifyDataSetChanged();

                            for (int i = 0; i < o.getDatas().getTrainMethod3().size(); i++) {
                                list3.add(o.getDatas().getTrainMethod3().get(i));
                            }
                            adapter3.notifyDataSetChanged();

                            for (int i = 0; i < o.getDatas().getTrainContent4().size(); i++) {
                                list4.add(o.getDatas().getTrainContent4().get(i));
                            }
                            adapter4.notifyDataSetChanged();

                            for (int i = 0; i < o.getDatas().getManageGuide5().size(); i++) {
                                list5.add(o.getDatas().getManageGuide5().get(i));
                            }
                            adapter5.notifyDataSetChanged();

                            for (int i = 0; i < o.getDatas().getManageListener6().size(); i++) {
                                list6.add(o.getDatas().getManageListener6().get(i));
                            }
                            adapter6.notifyDataSetChanged();

                            for (int i = 0; i < o.getDatas().getProductDev7().size(); i++) {
                                list7.add(o.getDatas().getProductDev7().get(i));
                            }
                            adapter7.notifyDataSetChanged();

                        } else {
                            Toast.makeText(CompanySupportActivity.this, o.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the lists stay empty, so pressing ok returns every field at
                        // its initial value.
                        Toast.makeText(CompanySupportActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // dispose is only called if initData has already stored the observer.
        if (optionListObserver != null) {
            optionListObserver.dispose();
        }
        // The observer is disposed before super.onDestroy so that no callback can reach the
        // activity after it is destroyed.
        super.onDestroy();
    }

    private void initTitle() {
        setTitle("企业支持");
        setContent_color(Color.parseColor("#ffffff"));
        // The back arrow finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no extras.
        getLeftMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * These fields collect comma-terminated ids as the ok button is handled. They are appended to
     * and never reset.
     */
    String shopAddressSelect = ""; // 选址购买1
    String designModify = "";    // 装修设计2
    String trainMethod = "";    // 系统培训3
    String trainContent = "";   // 培训内容4
    String manageGuide = "";    // 管理指导5
    String manageListener = ""; // 管理监督6
    String productDev = "";     // 新品开发7

    /**
     * Each checked bean adds its id followed by a comma. For example, checked ids 3 and 5 in the
     * first grid give "3,5," and a grid with nothing checked leaves its field unchanged.
     */
    @OnClick(R.id.ok)
    public void onViewClicked() {
        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter1.getList()) {
            if (bean.getIsCheck()) {
                shopAddressSelect += bean.getId() + ",";
            }
        }

        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter2.getList()) {
            if (bean.getIsCheck()) {
                designModify += bean.getId() + ",";
            }
        }

        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter3.getList()) {
            if (bean.getIsCheck()) {
                trainMethod += bean.getId() + ",";
            }
        }

        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter4.getList()) {
            if (bean.getIsCheck()) {
                trainContent += bean.getId() + ",";
            }
        }

        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter5.getList()) {
            if (bean.getIsCheck()) {
                manageGuide += bean.getId() + ",";
            }
        }

        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter6.getList()) {
            if (bean.getIsCheck()) {
                manageListener += bean.getId() + ",";
            }
        }

        for (getProjectCheckOptionList.DatasBean.ShopAddressSelect1Bean bean : adapter7.getList()) {
            if (bean.getIsCheck()) {
                productDev += bean.getId() + ",";
            }
        }

        // The intent has no target; it only carries the result extras back to the caller.
        Intent intent = new Intent();

        intent.putExtra("shopAddressSelect", shopAddressSelect);    // 选址购买1
        intent.putExtra("designModify", designModify);      // 装修设计2
        intent.putExtra("trainMethod", trainMethod);        // 系统培训3
        intent.putExtra("trainContent", trainContent);      // 培训内容4
        intent.putExtra("manageGuide", manageGuide);        // 管理指导5
        intent.putExtra("manageListener", manageListener);  // 管理监督6
        intent.putExtra("productDev", productDev);          // 新品开发7

        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, intent);
        finish();
    }
}
