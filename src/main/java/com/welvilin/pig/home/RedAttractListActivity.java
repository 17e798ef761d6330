/*
 * Shows a paged, filterable list of projects for one category id, with up to three featured
 * projects above it and a horizontal strip of sub-categories. onCreate reads the starting id,
 * keyword and name from the Intent and wires the views in initView. It then starts three
 * independent requests: initTag fills the category and amount spinners, initTopData fills the
 * featured slots, and initChild fills the sub-category strip and, on success, loads page 1. Every
 * list load reads the shared fields id, keyword, investment and pageIndex at call time, so those
 * fields must be set before show or initData is called. Replies arrive on the main thread and
 * change the lists behind the two adapters.
 */
package com.welvilin.pig.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.Context;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.adapter.ProjectChildAdapter;
import com.welvilin.pig.adapter.RedAttractAdapter;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.getAttractInvestmentCategory;
import com.welvilin.pig.service.result.getProjectAdvertising;
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.service.result.getRootGoodsType;
import com.welvilin.pig.utils.UserInfoUtil;
import com.githang.statusbar.StatusBarCompat;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class RedAttractListActivity extends AppCompatActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.btn_call)
    ImageView btnCall;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.sort_classly)
    NiceSpinner sortClassly;
    @BindView(R.id.select_money)
    NiceSpinner selectMoney;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.red_price2)
    TextView redPrice2;
    @BindView(R.id.red_img2)
    ImageView redImg2;
    @BindView(R.id.btn_red_b)
    RelativeLayout btnRedB;
    @BindView(R.id.red_price3)
    TextView redPrice3;
    @BindView(R.id.red_img3)
    ImageView redImg3;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_red_c)
    RelativeLayout btnRedC;
    @BindView(R.id.child_listview)
    RecyclerView childListview;
    @BindView(R.id.how1)
    TextView how1;
    @BindView(R.id.how2)
    TextView how2;

    RedAttractAdapter adapter;
    ProjectChildAdapter projectChildAdapter;
    /**
     * The starting value is replaced in onCreate, with 1 when the extra is absent. After that it
     * is the category sent to every request, and it changes on a spinner selection, a sub-category
     * click and in initChild.
     */
    int id = 20;
    /**
     * The same list instance is handed to RedAttractAdapter; initData clears or appends to it and
     * then calls notifyDataSetChanged, and the item click reads it by position.
     */
    List<getProjectList.DatasBean> listData = new ArrayList<>();
    /**
     * pageIndex is the page most recently requested, not the last one received; pageSize stays 20
     * for every request.
     */
    int pageIndex = 1 , pageSize = 20;
    /**
     * dataset1 holds the tagList names in the same order, so a sortClassly position indexes
     * tagList directly; dataset2 holds the amount labels.
     */
    List<String> dataset1 = new ArrayList<>();
    List<String> dataset2 = new ArrayList<>();
    List<getAttractInvestmentCategory.DatasBean> tagList = new ArrayList<>();
    /**
     * Both are null when those Intent extras are absent; keyword is later replaced by the trimmed
     * search text or an empty string.
     */
    String keyword = "" , name;
    /**
     * The position of the selected amount entry, sent as a string: 0 is the heading entry, and 1
     * to 6 line up with the codes that setPrice turns into ranges.
     */
    int investment = 0;
    /**
     * The same list instance is handed to ProjectChildAdapter and is rebuilt by each successful
     * initChild reply.
     */
    List<getRootGoodsType.DatasBean> taglistData = new ArrayList<>();
    /**
     * Set when the category's own id shows up in the child list. It is reset for every reply, so
     * the "全部" entry is added whenever the category itself is missing.
     */
    boolean temp = false;
    /**
     * Project ids of the three featured slots, taken from the banner reply. They are 0 before any
     * reply or when the reply has fewer items, and onViewClicked passes them on as they are.
     */
    private int id1;
    private int id2;
    private int id3;
    /**
     * Incremented by each page-1 request in initData; a reply whose captured value differs has
     * been superseded and is dropped.
     */
    private int listGeneration;

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static RedAttractListActivity getthis;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_attract_list);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));
        // Binding must come after setContentView, because the generated binding looks the views up
        // under the window's decor view.
        ButterKnife.bind(this);
        getthis = RedAttractListActivity.this;
        id = getIntent().getIntExtra("id",1);
        keyword = getIntent().getStringExtra("keyword");
        name = getIntent().getStringExtra("name");

        // initView has to run first, because the request replies use adapter and
        // projectChildAdapter, which it creates. The first list load comes from initChild's reply
        // through show(1), not from here.
        initView();
        initTag();
        initTopData();
        initChild();
    }

    private void initView() {
        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RedAttractAdapter(this,this,listData);
        listview.setAdapter(adapter);
        // Opens the tapped project, passing its id as a string extra.
        adapter.setOnItemClickListener((view, postion) -> {
            Intent intent = new Intent(RedAttractListActivity.this,ProjectDetailsActivity.class);
            intent.putExtra("id",""+listData.get(postion).getId());
            startActivity(intent);
        });

        PullToRefreshLayout p =  findViewById(R.id.activity_scrollview);
        p.finishRefresh();
        p.setRefreshListener(new  BaseRefreshListener() {

            @Override
            public void refresh() {
                // After a 300 ms delay it requests page 1 and stops the indicator right after
                // sending the request, without waiting for the reply.
                new Handler().postDelayed(()->{ show(1);  p.finishRefresh();},300);
            }

            @Override
            public void loadMore() {
                // Requests the next page at once, and the indicator stops after 1 s whatever the
                // outcome. If the request fails, initData moves pageIndex back so that the same
                // page is asked for next time.
                show(pageIndex+1);
                new Handler().postDelayed(()-> p.finishLoadMore(),1000);
            }
        });

        // The lambda parameter id shadows the field; only position is used.
        selectMoney.setOnSpinnerItemSelectedListener(( parent,  view,  position,  id)-> {
            investment = position;
            show(1);
        });

        sortClassly.setOnSpinnerItemSelectedListener(( parent,  view,  position,  id)-> {
            // this.id is needed because the lambda parameter shadows the field. On success,
            // initChild's reply ends in show(1), so the list reloads as well.
            this.id = Integer.valueOf(tagList.get(position).getId());
            initTopData();
            initChild();
        });

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        // Only the search action reloads; returning false leaves the event to the editor's default
        // handling.
        etSearch.setOnEditorActionListener((v, actionId, event)-> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearch.getText().toString().trim();
                show(1);
            }
            return false;
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        childListview.setLayoutManager(manager1);
        projectChildAdapter = new ProjectChildAdapter(this,taglistData);
        childListview.setAdapter(projectChildAdapter);
        // Picking a sub-category highlights it, makes its id the active one, and reloads page 1
        // and the featured slots. The strip itself is not fetched again, so it keeps its current
        // entries.
        projectChildAdapter.setOnItemClickListener((view, position) -> {
            projectChildAdapter.setPos(position);
            id = Integer.valueOf(taglistData.get(position).getId());
            // This is the same as show(1): initData captures pageIndex as the page to fetch.
            pageIndex = 1;
            initData();
            initTopData();
        });
    }

    /**
     * Loads the sub-categories of the current id. The matching entry goes first; if none matches,
     * a "全部" entry carrying the parent id is put at the front. The
     * first entry's id then becomes the active id and page 1 is loaded.
     */
    private void initChild(){
        // The request uses id as it is at call time, and the reply is delivered on the main
        // thread, where the adapter's list can be changed.
        HttpServiceClientJava.getInstance().getChildrenGoodsType(""+id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getRootGoodsType>() {
                    @Override
                    public void onNext(getRootGoodsType getRootGoodsTypes) {
                        if( getRootGoodsTypes.getCode() == 0){
                            // The list is cleared only on a success code, so a failed reply keeps
                            // the previous strip.
                            taglistData.clear();
                            temp = false;
                            for( int i = 0 ; i < getRootGoodsTypes.getDatas().size() ; i++ ){
                                // A child whose id equals the current id goes to the front instead
                                // of being appended. For example, current id 7 with children 3, 7,
                                // 9 gives 7, 3, 9.
                                if( RedAttractListActivity.this.id == getRootGoodsTypes.getDatas().get(i).getId()){
                                    taglistData.add(0,getRootGoodsTypes.getDatas().get(i));
                                    temp = true;
                                }else {
                                    taglistData.add(getRootGoodsTypes.getDatas().get(i));
                                    // Each non-matching child resets the highlight to the first
                                    // position.
                                    projectChildAdapter.setPos(0);
                                }
                            }
                            if( temp == false ){
                                temp = false;
                                getRootGoodsType.DatasBean bean = new getRootGoodsType.DatasBean();
                                bean.setName("全部");
                                bean.setId(id);
                                taglistData.add(0,bean);
                            }
                            projectChildAdapter.notifyDataSetChanged();
                            // Without a match the "全部" entry is present, so taglistData is never
                            // empty here.
                            RedAttractListActivity.this.id = taglistData.get(0).getId();
                            // show(1) restarts paging and starts a new generation, so any list
                            // reply still pending from the previous category is ignored.
                            show(1);
                        }else {
                            // On an error code the strip and the list stay as they were.
                            Toasty.error(RedAttractListActivity.this, getRootGoodsTypes.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.error(RedAttractListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches up to three featured projects for the current id and fills the slots in order: item
     * 0 goes to img, item 1 to redImg2 and redPrice2, and item 2 to redImg3 and redPrice3. A
     * failed reply leaves the slots and id1, id2 and id3 unchanged.
     */
    private void initTopData() {
        HttpServiceClientJava.getInstance().getProjectAdvertising(""+id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectAdvertising>() {
                    @Override
                    public void onNext(getProjectAdvertising getProjectAdvertisings) {
                        if( getProjectAdvertisings.getCode() == 0){

                            List<getProjectAdvertising.DatasBean> getProjectAdvertisingsData = getProjectAdvertisings.getDatas();
                            // Image loading is guarded by the try, so fewer than three items only
                            // skips the images. The price and id reads below check the size
                            // first.
                            try {
                                // The loads run in order, so with two items the first two images
                                // are set before get(2) throws, and the third image keeps what it
                                // showed before.
                                Glide.with(RedAttractListActivity.this).load(getProjectAdvertisingsData.get(0).getProjectImg()).into(img);
                                Glide.with(RedAttractListActivity.this).load(getProjectAdvertisingsData.get(1).getProjectImg()).into(redImg2);
                                Glide.with(RedAttractListActivity.this).load(getProjectAdvertisingsData.get(2).getProjectImg()).into(redImg3);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // Item 0 has no price label, so pricing starts at index 1.
                            if (getProjectAdvertisingsData.size() > 1) setPrice(getProjectAdvertisingsData,1,redPrice2);
                            if (getProjectAdvertisingsData.size() > 2) setPrice(getProjectAdvertisingsData,2,redPrice3);
                            // A missing item sets its id to 0 rather than keeping the value from
                            // an earlier reply.
                            id1 = getProjectAdvertisingsData.size() > 0 ? getProjectAdvertisingsData.get(0).getId() : 0;
                            id2 = getProjectAdvertisingsData.size() > 1 ? getProjectAdvertisingsData.get(1).getId() : 0;
                            id3 = getProjectAdvertisingsData.size() > 2 ? getProjectAdvertisingsData.get(2).getId() : 0;
                        }else {
                            Toast.makeText(RedAttractListActivity.this, getProjectAdvertisings.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedAttractListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Maps the item's investMoney code to a price-range label on the given view; for example, code
     * "3" sets ￥10-20万. A code outside "1" to "6" matches no case and leaves the previous text in
     * place.
     */
    private void setPrice(List<getProjectAdvertising.DatasBean> data, int position, TextView button){
        switch (data.get(position).getInvestMoney()){
            case "1":
                button.setText("￥1-5万");
                break;
            case "2":
                button.setText("￥5-10万");
                break;
            case "3":
                button.setText("￥10-20万");
                break;
            case "4":
                button.setText("￥20-30万");
                break;
            case "5":
                button.setText("￥30-50万");
                break;
            case "6":
                button.setText("￥50万以上");
                break;
        }
    }

    /**
     * Requests page pageIndex of the project list for the current user, keyword, id and
     * investment. page is captured so the reply knows which page it answers even after pageIndex
     * has moved on. A page-1 request also starts a new generation, which drops replies to earlier
     * requests. For example, if page 2 of generation 4 is in flight when the user searches, the
     * search's page 1 makes generation 5 and the page-2 reply is ignored.
     */
    private void initData(){
        final int page = pageIndex;
        if (page == 1) listGeneration++;
        final int generation = listGeneration;
        HttpServiceClientJava.getInstance().getProjectList(UserInfoUtil.getUid(RedAttractListActivity.this),keyword,""+id,"" , ""+investment , "1",pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getProjectList>() {
                    @Override
                    public void onNext(getProjectList getProjectLists) {
                        if (generation != listGeneration) return;
                        if( getProjectLists.getCode() == 0){
                            // Page 1 replaces the list; later pages append to it.
                            if( 1 == page){
                                listData.clear();
                            }
                            // The empty image appears only for an empty first page. An empty later
                            // page leaves it as it was, since earlier items are still listed.
                            if( getProjectLists.getDatas().size() == 0 && 1 == page ){
                                noData.setVisibility(View.VISIBLE);
                            }else if( getProjectLists.getDatas().size() > 0 ){
                                noData.setVisibility(View.GONE);
                            }
                            for( int i = 0 ; i < getProjectLists.getDatas().size() ; i++ ){
                                listData.add(getProjectLists.getDatas().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            Toast.makeText(RedAttractListActivity.this, getProjectLists.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // pageIndex is rolled back only for a failed later page that is still the
                        // latest request. For example, from page 2 loadMore asks for page 3; on
                        // error pageIndex returns to 2, so the next loadMore asks for 3 again. A
                        // failed page 1 stays at 1.
                        if (generation == listGeneration && page > 1 && pageIndex == page) pageIndex = page - 1;
                        Toast.makeText(RedAttractListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the top-level categories into sortClassly and the fixed amount labels into
     * selectMoney. The category whose name equals the Intent's name is moved to the front, so it
     * becomes the spinner's first entry.
     */
    private void initTag() {
        HttpServiceClientJava.getInstance().getAttractInvestmentCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<getAttractInvestmentCategory>() {
                    @Override
                    public void onNext(getAttractInvestmentCategory getIndustryLists) {
                        if( getIndustryLists.getCode() == 0){
                            tagList.clear();
                            dataset1.clear();
                            dataset2.clear();
                            for( int i = 0 ; i < getIndustryLists.getDatas().size() ; i++ ){
                                tagList.add(getIndustryLists.getDatas().get(i));
                            }
                            for( int i = 0 ; i < tagList.size() ; i++ ){
                                // String.valueOf turns a null name into "null", so equals is never
                                // called on a null receiver.
                                if( String.valueOf(name).equals(tagList.get(i).getName()) ){
                                    getAttractInvestmentCategory.DatasBean bean = new getAttractInvestmentCategory.DatasBean();
                                    bean.setId(tagList.get(i).getId());
                                    bean.setName(tagList.get(i).getName());
                                    bean.setImg(tagList.get(i).getImg());
                                    // After remove(i) and add(0), the entries before i shift up by
                                    // one and the entry after i keeps its index, so the loop does
                                    // not skip it.
                                    tagList.remove(i);
                                    tagList.add(0,bean);
                                }
                            }

                            for( int i = 0 ; i < tagList.size() ; i++ ){
                                dataset1.add(tagList.get(i).getName());
                            }
                            // A new list replaces dataset2 on each success; its positions are the
                            // values that investment takes.
                            dataset2 = new LinkedList<>(Arrays.asList("投资金额", "1-5万", "5-10万", "10-20万", "20-30万", "30-50万", "50万以上"));
                            sortClassly.attachDataSource(dataset1);
                            selectMoney.attachDataSource(dataset2);
                        }else {
                            Toast.makeText(RedAttractListActivity.this, getIndustryLists.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(RedAttractListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Back closes the screen, the call button opens the web page at Context.CALL_URL with a fixed
     * title, and the delete button clears the search and reloads page 1. Context here is
     * com.welvilin.pig.Context, not the Android class.
     */
    @OnClick({R.id.back, R.id.btn_call, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_call:
                Intent intent = new Intent(RedAttractListActivity.this,WebDetailsKefuActivity.class);
                intent.putExtra("url", Context.CALL_URL);
                intent.putExtra("title", "在线客服");
                startActivity(intent);
                break;
            case R.id.btn_delete:
                // keyword is cleared directly because the editor listener only fires on the search
                // action.
                keyword = "";
                etSearch.setText("");
                show(1);
                break;
        }
    }

    /**
     * Sets the page to load and then requests it. Every reload or page change in this class goes
     * through here, except the sub-category click.
     */
    private void show(int index){
        pageIndex = index;
        initData();
    }

    /**
     * Opens the featured project of the tapped slot: img uses id1, btn_red_b uses id2 and
     * btn_red_c uses id3, each sent as a string. Before the banner reply they are all 0.
     */
    @OnClick({R.id.btn_red_b, R.id.img, R.id.btn_red_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_red_b:
                Intent intent1 = new Intent(RedAttractListActivity.this,ProjectDetailsActivity.class);
                intent1.putExtra("id",""+id2);
                startActivity(intent1);
                break;
            case R.id.img:
                Intent intent2 = new Intent(RedAttractListActivity.this,ProjectDetailsActivity.class);
                intent2.putExtra("id",""+id1);
                startActivity(intent2);
                break;
            case R.id.btn_red_c:
                Intent intent3 = new Intent(RedAttractListActivity.this,ProjectDetailsActivity.class);
                intent3.putExtra("id",""+id3);
                startActivity(intent3);
                break;
        }
    }
}
