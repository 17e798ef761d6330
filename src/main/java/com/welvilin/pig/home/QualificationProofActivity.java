/*
 * Shows a qualification-check report for the record whose id comes in the launching Intent, laid
 * out as four sections A to D inside one NestedScrollView, with four tab buttons above it.
 * onCreate binds the views and builds the RecyclerView adapters in initView. initData then fetches
 * an aptitudeCheck response on an io thread and fills text fields, seven grids and two horizontal
 * image strips on the main thread. The Handler measures the four section heights 600 ms after
 * creation and again after the response is applied; onScrollChange uses those heights to recolour
 * the tab for the section in view, while onClick scrolls to a section and recolours directly.
 * Tapping a thumbnail opens that image in a dialog.
 */
package com.welvilin.pig.home;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.welvilin.pig.adapter.ProfImgAdapter;
import com.welvilin.pig.adapter.ProofAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.aptitudeCheck;
import com.welvilin.pig.views.DefaultDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * View.OnScrollChangeListener and View.setOnScrollChangeListener exist only from API 23, which is
 * why the whole activity carries this annotation.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class QualificationProofActivity extends BaseQActivity implements  View.OnScrollChangeListener
{

    /**
     * Measured pixel heights of sections A to D. Only the handler writes them and only
     * onScrollChange reads them; they are 0 until the first message is handled.
     */
    private int aHeight;
    private int bHeight;
    private int cHeight;
    private int dHeight;
    /**
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main looper, where view sizes can be read. Message 1 is the only one it acts on; onCreate
     * and onNext each send it.
     */
    Handler handler = new Handler()
    {
            @Override
            public void handleMessage(Message msg)
            {
                super.handleMessage(msg);
                // Measure the section heights once the layout has been drawn
                if (msg.what == 1)
                {
                    // These heights are captured after the first layout and again after the
                    // response from initData has filled the sections.
                    aHeight = aLayout.getHeight();
                    bHeight = bLayout.getHeight();
                    cHeight = cLayout.getHeight();
                    dHeight = dLayout.getHeight();



                }

            }
        };
    /**
     * Tab buttons for sections A to D. Their text colour is set through show, and their clicks go
     * to onClick.
     */
    @BindView(R.id.btn_a)
    TextView btnA;
    @BindView(R.id.myscroll)
    NestedScrollView myscroll;
    @BindView(R.id.btn_b)
    TextView btnB;
    @BindView(R.id.btn_c)
    TextView btnC;
    @BindView(R.id.btn_d)
    TextView btnD;

    /**
     * Section containers: onClick scrolls to their getTop values, and the handler reads their
     * getHeight values for the thresholds in onScrollChange.
     */
    @BindView(R.id.a_layout)
    LinearLayout aLayout;
    //A布局 第一个TV
    @BindView(R.id.a_1)
    TextView a1;
    @BindView(R.id.a_2)
    TextView a2;
    @BindView(R.id.a_3)
    TextView a3;
    @BindView(R.id.a_4)
    TextView a4;
    @BindView(R.id.a_5)
    TextView a5;
    @BindView(R.id.a_6)
    TextView a6;
    @BindView(R.id.a_7)
    TextView a7;
    @BindView(R.id.a_8)
    TextView a8;
    @BindView(R.id.a_9)
    TextView a9;
    @BindView(R.id.a_10)
    TextView a10;
    @BindView(R.id.a_11)
    TextView a11;


    /**
     * Seven three-column grids, a1 to a7, each backed by one ProofAdapter and one list. a8Listview
     * is instead a horizontal image strip filled from list9.
     */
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
    @BindView(R.id.a8_listview)
    RecyclerView a8Listview;

    @BindView(R.id.b_layout)
    LinearLayout bLayout;
    @BindView(R.id.b_1)
    TextView b1;
    @BindView(R.id.b_2)
    TextView b2;
    @BindView(R.id.b_3)
    TextView b3;
    @BindView(R.id.b_4)
    TextView b4;
    @BindView(R.id.b_5)
    TextView b5;
    @BindView(R.id.b_6)
    TextView b6;
    @BindView(R.id.b_7)
    TextView b7;
    @BindView(R.id.b_8)
    TextView b8;
    @BindView(R.id.b_9)
    TextView b9;
    @BindView(R.id.b_10)
    TextView b10;

    @BindView(R.id.c_layout)
    LinearLayout cLayout;
    @BindView(R.id.c_1)
    TextView c1;

    @BindView(R.id.d_layout)
    LinearLayout dLayout;
    @BindView(R.id.tv_jianyi)
    TextView tvJianyi;
    /**
     * Starts empty but is overwritten in onCreate. getStringExtra returns null when the Intent has
     * no "id" extra, and that null is passed as is to the request.
     */
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setContentLayout must run before ButterKnife.bind, because binding looks up each
        // @BindView id in the inflated layout.
        setContentLayout(R.layout.activity_qualification_proof);
        ButterKnife.bind(this);
        initTitle();
        // Read before initData, which sends this id with the request.
        id=getIntent().getStringExtra("id");

        myscroll.setOnScrollChangeListener(this);
        // initView must come before initData, because onNext calls notifyDataSetChanged on the
        // adapters created there.
        initView();
        initData();

        // The first measurement waits 600 ms for layout and captures the sections before server
        // data arrives; onNext queues a second one once the lists are filled.
        handler.sendEmptyMessageDelayed(1, 600);
    }



    ProofAdapter adapter1;
    ProofAdapter adapter2;
    ProofAdapter adapter3;
    ProofAdapter adapter4;
    ProofAdapter adapter5;
    ProofAdapter adapter6;
    ProofAdapter adapter7;

    /**
     * Backing lists for the seven grids. onNext appends server items to them and then notifies the
     * matching adapter, so each grid shows nothing until the response arrives.
     */
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list1 = new ArrayList<>();
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list2= new ArrayList<>();
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list3= new ArrayList<>();
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list4= new ArrayList<>();
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list5= new ArrayList<>();
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list6= new ArrayList<>();
    List<aptitudeCheck.DatasBean.ShopAddressSelect1Bean> list7= new ArrayList<>();

    /**
     * Gives each of the seven grids a three-column GridLayoutManager and a ProofAdapter over its
     * own list. It then sets up the two horizontal image strips, whose click listeners open the
     * tapped URL through showImg.
     */
    private void initView()
    {
        a1Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter1 = new ProofAdapter(this,list1);
        a1Listview.setAdapter(adapter1);

        a2Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter2 = new ProofAdapter(this,list2);
        a2Listview.setAdapter(adapter2);

        a3Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter3 = new ProofAdapter(this,list3);
        a3Listview.setAdapter(adapter3);

        a4Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter4 = new ProofAdapter(this,list4);
        a4Listview.setAdapter(adapter4);

        a5Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter5 = new ProofAdapter(this,list5);
        a5Listview.setAdapter(adapter5);

        a6Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter6 = new ProofAdapter(this,list6);
        a6Listview.setAdapter(adapter6);

        a7Listview.setLayoutManager(new GridLayoutManager(this,3));
        adapter7 = new ProofAdapter(this,list7);
        a7Listview.setAdapter(adapter7);




        // Horizontal strip for the section B images, fed from list8.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bImgListview.setLayoutManager(layoutManager);
        profImgAdapter1 = new ProfImgAdapter(this, list8);
        bImgListview.setAdapter(profImgAdapter1);
        profImgAdapter1.setOnItemClickListener(new ProfImgAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // position indexes list8 directly, so the list must match what the adapter was
                // last notified about.
                showImg(list8.get(position));
            }
        });

        // Second horizontal strip, in a8Listview, fed from list9 in the same way.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        a8Listview.setLayoutManager(layoutManager2);
        profImgAdapter2= new ProfImgAdapter(this, list9);
        a8Listview.setAdapter(profImgAdapter2);
        profImgAdapter2.setOnItemClickListener(new ProfImgAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                showImg(list9.get(position));
            }
        });
    }

    /**
     * Opens a dialog holding one image that Glide loads from s. A tap on the image closes the
     * dialog, and so does a tap outside it, because of setCanceledOnTouchOutside.
     */
    private void showImg(String s)
    {
        DefaultDialog dialog = new DefaultDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View view = View.inflate(this, R.layout.dialog_img_success, null);
        // The content view is set after show; the inflated view is then searched for the
        // ImageView.
        dialog.setContentView(view);

        ImageView img = view.findViewById(R.id.img);
        Glide.with(this).load(s).into(img);
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

    }
    /**
     * Headings over the seven grids. Each heading is hidden together with its grid when the
     * matching server list is empty.
     */
    @BindView(R.id.tt1)
    TextView tt1;
    @BindView(R.id.tt2)
    TextView tt2;
    @BindView(R.id.tt3)
    TextView tt3;
    @BindView(R.id.tt4)
    TextView tt4;
    @BindView(R.id.tt5)
    TextView tt5;
    @BindView(R.id.tt6)
    TextView tt6;
    @BindView(R.id.tt7)
    TextView tt7;

    @BindView(R.id.b_img_listview)
    RecyclerView bImgListview;
    /**
     * Adapters for the two image strips, over list8 and list9 respectively.
     */
    ProfImgAdapter profImgAdapter1;
    ProfImgAdapter profImgAdapter2;
    List<String> list8 = new ArrayList<>();
    List<String> list9 = new ArrayList<>();
    /**
     * Kept so that onDestroy can dispose of the subscription.
     */
    private DisposableObserver<aptitudeCheck> checkObserver;

    /**
     * Makes one aptitudeCheck request for id. subscribeOn moves the network call to an io thread,
     * and observeOn delivers the callbacks on the main thread, where views may be changed.
     */
    private void initData()
    {
        checkObserver = HttpServiceClientJava.getInstance().aptitudeCheck(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<aptitudeCheck>()
                {
                    @Override
                    public void onNext(aptitudeCheck aptitudeCheck)
                    {
                        int code = aptitudeCheck.getCode();
                        // Only code 0 is treated as success. Any other code shows the response's
                        // desc in a toast and leaves every view as first laid out.
                        if (code == 0)
                        {
                            // Each value has "" appended so that setText gets a String whatever
                            // the getter's type. A null value therefore shows as the text "null",
                            // and a number such as 12 shows as "12".
                            a1.setText(aptitudeCheck.getDatas().getCompanyName()+"");
                            a2.setText(aptitudeCheck.getDatas().getRepresentative()+"");
                            a3.setText(aptitudeCheck.getDatas().getCompanyType()+"");
                            a4.setText(aptitudeCheck.getDatas().getCompanyRegisterCapital()+"");
                            a5.setText(aptitudeCheck.getDatas().getCompanyRegisterAddress()+"");
                            a6.setText(aptitudeCheck.getDatas().getDirectSaleCount()+"");
                            a7.setText(aptitudeCheck.getDatas().getFranchiseeCount()+"");
                            a8.setText(aptitudeCheck.getDatas().getManageDeadline()+"");
                            a9.setText(aptitudeCheck.getDatas().getRegisterOffice()+"");
                            a10.setText(aptitudeCheck.getDatas().getUnifySocietyCreditCode()+"");
                            a11.setText(aptitudeCheck.getDatas().getIssueDate()+"");


                            b1.setText(aptitudeCheck.getDatas().getCheckDirectShop()+"");
                            b2.setText(aptitudeCheck.getDatas().getCheckDate()+"");
                            b3.setText(aptitudeCheck.getDatas().getShopNature()+"");
                            b4.setText(aptitudeCheck.getDatas().getShopAddress()+"");
                            b5.setText(aptitudeCheck.getDatas().getShopRepresentative()+"");
                            b6.setText(aptitudeCheck.getDatas().getShopManageDate()+"");
                            b7.setText(aptitudeCheck.getDatas().getShopOpenDate()+"");
                            b8.setText(aptitudeCheck.getDatas().getShopArea()+"");
                            b9.setText(aptitudeCheck.getDatas().getYearTurnover()+"");
                            b10.setText(aptitudeCheck.getDatas().getUnifySocietyCreditCode()+"");
                            c1.setText(aptitudeCheck.getDatas().getCheckResult()+"");
                            tvJianyi.setText(aptitudeCheck.getDatas().getCheckSuggest()+"");

                            // The same pattern repeats for all seven lists. An empty list hides
                            // its heading and grid with View.GONE; GONE views take no space, so
                            // the second height measurement leaves them out. Otherwise the items
                            // are appended in server order.
                            if (aptitudeCheck.getDatas().getShopAddressSelect1().size()==0){
                                tt1.setVisibility(View.GONE);
                                a1Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getShopAddressSelect1().size(); i++)
                                {
                                    list1.add(aptitudeCheck.getDatas().getShopAddressSelect1().get(i));
                                }
                            }
                            // Here the notify runs in both branches; with an empty list it redraws
                            // an empty grid.
                            adapter1.notifyDataSetChanged();

                            if (aptitudeCheck.getDatas().getDesignModify2().size()==0){
                                tt2.setVisibility(View.GONE);
                                a2Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getDesignModify2().size(); i++)
                                {
                                    list2.add(aptitudeCheck.getDatas().getDesignModify2().get(i));
                                }
                                adapter2.notifyDataSetChanged();
                            }
                            if (aptitudeCheck.getDatas().getTrainMethod3().size()==0){
                                tt3.setVisibility(View.GONE);
                                a3Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getTrainMethod3().size(); i++)
                                {
                                    list3.add(aptitudeCheck.getDatas().getTrainMethod3().get(i));
                                }
                                adapter3.notifyDataSetChanged();
                            }

                            if (aptitudeCheck.getDatas().getTrainContent4().size()==0){
                                tt4.setVisibility(View.GONE);
                                a4Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getTrainContent4().size(); i++)
                                {
                                    list4.add(aptitudeCheck.getDatas().getTrainContent4().get(i));
                                }
                                adapter4.notifyDataSetChanged();
                            }

                            if (aptitudeCheck.getDatas().getManageGuide5().size()==0){
                                tt5.setVisibility(View.GONE);
                                a5Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getManageGuide5().size(); i++)
                                {
                                    list5.add(aptitudeCheck.getDatas().getManageGuide5().get(i));
                                }
                                adapter5.notifyDataSetChanged();
                            }

                            if (aptitudeCheck.getDatas().getManageListener6().size()==0){
                                tt6.setVisibility(View.GONE);
                                a6Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getManageListener6().size(); i++)
                                {
                                    list6.add(aptitudeCheck.getDatas().getManageListener6().get(i));
                                }
                                adapter6.notifyDataSetChanged();
                            }

                            if (aptitudeCheck.getDatas().getProductDev7().size()==0){
                                tt7.setVisibility(View.GONE);
                                a7Listview.setVisibility(View.GONE);
                            }else {
                                for (int i = 0; i < aptitudeCheck.getDatas().getProductDev7().size(); i++)
                                {
                                    list7.add(aptitudeCheck.getDatas().getProductDev7().get(i));
                                }
                                adapter7.notifyDataSetChanged();
                            }
                            // The image lists are appended without an emptiness check, so no
                            // heading or strip is hidden for them; an empty list simply leaves its
                            // strip without items.
                            for (int i = 0; i < aptitudeCheck.getDatas().getElectronicData().size(); i++)
                            {
                                list8.add(aptitudeCheck.getDatas().getElectronicData().get(i));
                            }
                            profImgAdapter1.notifyDataSetChanged();

                            for (int i = 0; i < aptitudeCheck.getDatas().getCompanyElectronicData().size(); i++)
                            {
                                list9.add(aptitudeCheck.getDatas().getCompanyElectronicData().get(i));
                            }
                            profImgAdapter2.notifyDataSetChanged();
                            // Queues the second height measurement 600 ms later, so the grids and
                            // text views can lay out with the new content and the scroll
                            // thresholds match the filled page.
                            handler.sendEmptyMessageDelayed(1, 600);
                        } else
                        {
                            Toast.makeText(QualificationProofActivity.this, aptitudeCheck.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Network and parsing failures end up here. The throwable's message is
                        // shown as a toast, and no retry is made.
                        Toast.makeText(QualificationProofActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }

    @Override
    protected void onDestroy()
    {
        // Disposing stops later callbacks from reaching views of a destroyed activity. The null
        // check covers the case where onCreate never reached initData.
        if (checkObserver != null)
        {
            checkObserver.dispose();
        }
        super.onDestroy();
    }

    private void initTitle()
    {
        setTitle("资质核实");
        setContent_color(Color.parseColor("#ffffff"));

        // Closing the activity is the left menu's only action here.
        getLeftMenu().setOnClickListener(v -> finish());
    }

    /**
     * Highlights the tapped tab, then smooth-scrolls so that the section's top (getTop, relative
     * to its parent) reaches the top of the scroll view. While the scroll runs, onScrollChange
     * fires and recolours the tabs by height, so the final colour depends on which threshold the
     * end offset falls under. That may differ from the tapped tab if the view cannot scroll that
     * far.
     */
    @OnClick({R.id.btn_a, R.id.btn_b, R.id.btn_c, R.id.btn_d})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_a:
                show("#232323", "#9A9A9A", "#9A9A9A", "#9A9A9A");
                myscroll.smoothScrollTo(0, aLayout.getTop());
                break;
            case R.id.btn_b:
                show("#9A9A9A", "#232323", "#9A9A9A", "#9A9A9A");
                myscroll.smoothScrollTo(0, bLayout.getTop());
                break;
            case R.id.btn_c:
                show("#9A9A9A", "#9A9A9A", "#232323", "#9A9A9A");
                myscroll.smoothScrollTo(0, cLayout.getTop());
                break;
            case R.id.btn_d:
                show("#9A9A9A", "#9A9A9A", "#9A9A9A", "#232323");
                myscroll.smoothScrollTo(0, dLayout.getTop());
                break;
        }
    }

    /**
     * Takes one colour string per tab, in A to D order. Callers pass "#232323" for the active tab
     * and "#9A9A9A" for the others. Color.parseColor throws IllegalArgumentException on a
     * malformed string.
     */
    private void show(String color1, String color2, String color3, String color4)
    {
        btnA.setTextColor(Color.parseColor(color1));
        btnB.setTextColor(Color.parseColor(color2));
        btnC.setTextColor(Color.parseColor(color3));
        btnD.setTextColor(Color.parseColor(color4));
    }

    /**
     * Called for every scroll step of myscroll, whether from a drag or from the smoothScrollTo in
     * onClick.
     */
    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // Each branch compares the vertical scroll offset against the summed measured heights
        // of the sections up to that one, less a 10 px margin. The first match wins. For example, with aHeight 800, any
        // offset below 790 highlights button A. The heights stay 0 until the delayed message
        // arrives, so every threshold is -10, no branch matches and the button colours are left
        // unchanged.
        if (scrollY < (aHeight - 10))
        {
            show("#232323", "#9A9A9A", "#9A9A9A", "#9A9A9A");
        } else if (scrollY < (aHeight + bHeight - 10))
        {
            // Worked case: with heights 800, 600, 300 and 400 the thresholds are 790, 1390, 1690
            // and 2090, so an offset of 1500 highlights C. An offset of 2090 or more matches no
            // branch and leaves the previous colours in place.
            show("#9A9A9A", "#232323", "#9A9A9A", "#9A9A9A");
        } else if (scrollY < (aHeight + bHeight + cHeight - 10))
        {
            show("#9A9A9A", "#9A9A9A", "#232323", "#9A9A9A");
        } else if (scrollY < (aHeight + bHeight + cHeight + dHeight - 10))
        {
            show("#9A9A9A", "#9A9A9A", "#9A9A9A", "#232323");
        }
    }
}
