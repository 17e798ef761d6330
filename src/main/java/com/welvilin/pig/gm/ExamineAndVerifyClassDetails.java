/*
 * Detail screen for one course under review. It takes the course id from the launching Intent,
 * fetches that course's detail with the current user's uid, and fills the video player, the text
 * fields and a horizontal list of course hours. The reviewer then approves or rejects the course:
 * the yes or no view sets state to "1" or "2", and set() sends the id with that state. A success
 * code shows a toast and closes the screen. init() runs before initData() so that the hour adapter
 * exists when the response arrives, and all requests share one CompositeDisposable that is cleared
 * in onDestroy.
 */
package com.welvilin.pig.gm;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvilin.pig.MyControllor;
import com.welvilin.pig.R;
import com.welvilin.pig.adapter.ClassHriAdapter;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.getCourseDetail;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.SearchTipsGroupPinkView;
import com.welvilin.pig.views.SpannableFoldTextView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExamineAndVerifyClassDetails extends AppCompatActivity {

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_classly)
    TextView tvClassly;
    @BindView(R.id.tv_how_personal)
    TextView tvHowPersonal;
    @BindView(R.id.search_tips)
    SearchTipsGroupPinkView tips;
    @BindView(R.id.no)
    TextView no;
    @BindView(R.id.yse)
    TextView yse;
    @BindView(R.id.tv_danke)
    TextView tvDanke;
    @BindView(R.id.tv_dake)
    TextView tvDake;
    @BindView(R.id.tv_bili)
    TextView tvBili;
    @BindView(R.id.tv_yuguzhuan)
    TextView tvYuguzhuan;
    @BindView(R.id.tv_pingtaixuanshang)
    TextView tvPingtaixuanshang;
    @BindView(R.id.who_xuanshang)
    TextView whoXuanshang;
    @BindView(R.id.tv_video_num)
    TextView tvVideoNum;
    @BindView(R.id.tv_all_video_num)
    TextView tvAllVideoNum;
    @BindView(R.id.class_listview)
    RecyclerView classListview;
    @BindView(R.id.personal_text)
    SpannableFoldTextView personalText;
    @BindView(R.id.class_text)
    SpannableFoldTextView classText;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_fan)
    TextView tvFan;
    ClassHriAdapter classHriAdapter;
    /**
     * ClassHriAdapter is given this list in init(), and the detail response appends the course
     * hours to it.
     */
    List<getCourseDetail.DatasBean.CourseHourListBean> courseHourListBean = new ArrayList<>();
    /**
     * Comes from the "id" Intent extra and is null if the launcher did not supply one. Both the
     * detail request and the state update send it.
     */
    String id;
    /**
     * The single-lesson price turned into text, set when the detail response succeeds.
     */
    private String cost;
    /**
     * Empty until a review button is tapped. After that it is "1" for yes or "2" for no, and set()
     * sends it.
     */
    String state = "";
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_and_verify_class_details);
        ButterKnife.bind(this);
        // The id is read before initData() because the detail request depends on it.
        id = getIntent().getStringExtra("id");
        init();
        initData();
    }

    /**
     * Requests the course detail. On success it fills every view from result.getDatas(); otherwise
     * it shows the desc text or the error message as a toast.
     */
    private void initData() {
        disposables.add(HttpServiceClientJava.getInstance()
                .getCourseDetail(id,UserInfoUtil.getUid(this))
                .subscribeOn(Schedulers.io()) // 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribeWith(new DisposableObserver<getCourseDetail>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ExamineAndVerifyClassDetails.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(getCourseDetail result) {
                        if (result.getCode() == 0) {
                            // Concatenating with "" turns the price into a String whatever type
                            // the getter returns.
                            cost = ""+result.getDatas().getSingleCoursePrice();

                            mNiceVideoPlayer = (NiceVideoPlayer) findViewById(R.id.nice_video_player);
                            // Selects the IJK engine of NiceVideoPlayer for this player.
                            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
                            boolean continueFromLastPosition = false;
                            // With false, playback starts from the beginning instead of from a
                            // previously saved position.
                            mNiceVideoPlayer.continueFromLastPosition(continueFromLastPosition);
                            //准备播放地址
                            String url = result.getDatas().getHourLink();
                            mNiceVideoPlayer.setUp(url, null);
                            //准备封面图片
                            MyControllor controller = new MyControllor(ExamineAndVerifyClassDetails.this);
                            // The controller gets the video length and a cover image loaded by
                            // Glide, and only then is attached to the player.
                            controller.setLenght(result.getDatas().getVideoTime());
                            Glide.with(ExamineAndVerifyClassDetails.this).load(result.getDatas().getCover()).into(controller.imageView());
                            mNiceVideoPlayer.setController(controller);
                            //视频基本介绍
                            personalText.setText(result.getDatas().getPersonalIntroduction());
                            classText.setText(result.getDatas().getCourseIntroduction());
                            // The platform name is followed by a separator character so the course
                            // title can sit beside it on screen.
                            tvShopname.setText(result.getDatas().getCoursePlatform() + "丨");

                            title.setText(result.getDatas().getCourseTitle());
                            tvClassly.setText(result.getDatas().getCourseType());

                            tvHowPersonal.setText(result.getDatas().getSellCourseCount() + "人准备为Ta带课");

                            // The single and large course prices get a yuan sign, and the single
                            // price also gets a per-lesson suffix. The commission rate is shown
                            // with a percent sign.
                            tvDanke.setText("￥" + result.getDatas().getSingleCoursePrice() + "/课");
                            tvDake.setText("￥" + result.getDatas().getBigCoursePrice());
                            tvBili.setText(result.getDatas().getCommissionRate() + "%");
                            tvYuguzhuan.setText(result.getDatas().getEstimateGain());

                            // A null or non-numeric merchant offer is treated as zero.
                            double who = 0;
                            // Double.valueOf throws NullPointerException for null and
                            // NumberFormatException for text that is not a number, and both cases
                            // fall back to 0.
                            try {
                                who = Double.valueOf(result.getDatas().getMerchantOffer());
                            } catch (NumberFormatException | NullPointerException e) {
                                who = 0;
                            }
                            // For example, an offer of "0" or "abc" gives the platform label and a
                            // fixed "2". An offer of "15" gives the merchant label and shows the
                            // raw string "15".
                            if (who <= 0) {
                                whoXuanshang.setText("平台悬赏");
                                tvPingtaixuanshang.setText("2");
                            } else {
                                whoXuanshang.setText("商家悬赏");
                                tvPingtaixuanshang.setText(result.getDatas().getMerchantOffer());
                            }
                            tvVideoNum.setText("" + result.getDatas().getVideoSurplus());
                            // The total is the number of hour entries, so 6 entries show "共6课时".
                            tvAllVideoNum.setText("共"+result.getDatas().getCourseHourList().size()+"课时");

                            tvStartTime.setText(result.getDatas().getStartTime());
                            tvFan.setText(result.getDatas().getFanceNum() + "以上");

                            // Appends without clearing first. initData() runs only from onCreate,
                            // so the list is still empty at this point.
                            for (int i = 0; i < result.getDatas().getCourseHourList().size(); i++) {
                                courseHourListBean.add(result.getDatas().getCourseHourList().get(i));
                            }
                            // Notifies once, after all the hours have been added.
                            classHriAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(ExamineAndVerifyClassDetails.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));

    }

    /**
     * Lays the course hours out as a horizontal row and makes the back view close the screen.
     */
    private void init() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        classListview.setLayoutManager(mLayoutManager);
        classHriAdapter = new ClassHriAdapter(this, courseHourListBean);
        classListview.setAdapter(classHriAdapter);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Maps the two review buttons to states: no becomes "2" and yes becomes "1". The state is
     * stored in the field before set() reads it.
     */
    @OnClick({R.id.no, R.id.yse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no:
                state = "2";
                set();
                break;
            case R.id.yse:
                state = "1";
                set();
                break;
        }
    }
    /**
     * Sends the review decision for this course. On code 0 it shows a success toast and finishes,
     * and returning to ExamineAndVerify triggers its onResume refetch.
     */
    private void set() {
        disposables.add(HttpServiceClientJava.getInstance()
                .updateCourselAuthState(id,state)
                .subscribeOn(Schedulers.io()) // 子线程访问网络
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程
                .subscribeWith(new DisposableObserver<JavaResult>() {

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(ExamineAndVerifyClassDetails.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(JavaResult result) {
                        if (result.getCode() == 0) {
                            Toast.makeText(ExamineAndVerifyClassDetails.this,"操作成功",Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(ExamineAndVerifyClassDetails.this, result.getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // clear() cancels pending requests but leaves the container usable, unlike dispose().
        disposables.clear();
        super.onDestroy();
    }
}
