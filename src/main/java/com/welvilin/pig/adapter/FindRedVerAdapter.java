/*
 * Shows FindRedResult.DatasBean entries as item_red rows and handles the booking button on each
 * row. onBindViewHolder fills the avatar, the texts, and the joined way and time lists from the
 * entry at that position. The button routes by login and member state: to a login screen, to an
 * online customer-service page, or to ok. ok sends a cooperation request off the main thread. On
 * code 0 it tells the static FindRedActivity instance and then calls send to post a notice; any
 * other code opens the detail screen. Row taps reach the OnItemClickListener with the position
 * stored in the row tag.
 */
package com.welvilin.pig.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.red.FindRedActivity;
import com.welvilin.pig.red.RedDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.HttpServiceClientNoti;
import com.welvilin.pig.service.result.FindRedResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.utils.HelpUtils;
import com.welvilin.pig.utils.UserInfoUtil;
import com.welvilin.pig.views.Round90ImageView;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindRedVerAdapter extends RecyclerView.Adapter<FindRedVerAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * The context this adapter was created with, used for inflation, clicks and request callbacks.
     */
    public Context c;
    public static final int TYPE_FOOTER_VIEW = 1;
    /**
     * Both setOnItemClickListener and setOnClickListener write this field, so whichever was called
     * last receives row taps. While it is null, taps are ignored.
     */
    private FindRedVerAdapter.OnItemClickListener mOnItemClickListener = null;
    private List<FindRedResult.DatasBean> redListData = new ArrayList<>();

    public FindRedVerAdapter(Context c, List<FindRedResult.DatasBean> redListData) {
        this.c = c;
        // The caller's list reference is stored as is, replacing the empty list created at field
        // initialisation.
        this.redListData = redListData;
    }

    public void setOnItemClickListener(FindRedVerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast works because onBindViewHolder replaces the holder tag set in
            // onCreateViewHolder with the Integer position. The tag read here is therefore the
            // row's bound position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnClickListener(FindRedVerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(c).inflate(R.layout.item_red, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The adapter itself is the click listener for every row. The holder tag set on the next
        // line is overwritten with the position during binding.
        view.setOnClickListener(this);
        view.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String iconHead = redListData.get(position).getHeadSculpture();
        // A null avatar also falls through to the default image: "".equals(null) is false, so the
        // first test passes, but the null check then fails. A non-empty URL gets a fixed query
        // suffix appended before loading.
        if (!"".equals(iconHead) && redListData.get(position).getHeadSculpture() != null) {
            Glide.with(c.getApplicationContext()).load(redListData.get(position).getHeadSculpture() + "?imageView2/1/w/200/h/200").into(holder.icon);
        } else {
            Glide.with(c.getApplicationContext()).load("http://img.example/c8032e8066934b769cf9fa134e6b13df.png").into(holder.icon);
        }
        holder.name.setText(redListData.get(position).getUNickName());

        holder.area.setText(redListData.get(position).getArea());
        holder.yuyueliang.setText(redListData.get(position).getCooperationCount());
        // The fan count is turned into a string and passed through HelpUtils.formatNum before the
        // prefix is added.
        holder.fanceNum.setText("粉丝" + HelpUtils.formatNum(redListData.get(position).getFansCount() + "", false));
        holder.memberName.setText(redListData.get(position).getWhMemberName());
        holder.heis.setText("她是：" + redListData.get(position).getHeIs());
        String Way = "";
        // Each way is followed by a space, so ["A", "B"] gives "A B ". An empty list leaves only
        // the prefix in the label below.
        for (int i = 0; i < redListData.get(position).getWay().size(); i++) {
            String way = redListData.get(position).getWay().get(i);
            Way += way + " ";
        }
        String Time = "";
        // Time range names are joined the same way, each followed by a space. For example, names
        // "X" and "Y" give "X Y " after the fixed prefix.
        for (int i = 0; i < redListData.get(position).getTimeRange().size(); i++) {
            FindRedResult.DatasBean.TimeRangeBean timeRangeBean = redListData.get(position).getTimeRange().get(i);
            Time += timeRangeBean.getName() + " ";
        }
        holder.time.setText("开播时间：每天 " + Time);
        holder.daihuofangshi.setText("带货方式：" + Way);

        // A new listener is set on every bind. A recycled holder's button therefore books the
        // entry at its current position, not the one it showed before.
        holder.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否登录
                if (UserInfoUtil.isLogin(c)) {
                    //判断是否是会员
                    if (UserInfoUtil.isMembers(c)) {
                        // Only a logged-in member reaches the booking request. The id comes from
                        // the entry at the position captured at bind time.
                        ok(redListData.get(position).getID(), c);
                    } else {
                        //跳转到在线客服
                        Intent intent = new Intent(c, WebDetailsKefuActivity.class);
                        intent.putExtra("url", com.welvilin.pig.Context.CALL_URL);
                        intent.putExtra("title", "在线客服");
                        c.startActivity(intent);
                    }

                } else {
                    //去登录
                    Intent intent = new Intent(c, OAuthActivity.class);
                    c.startActivity(intent);
                }
            }
        });
        holder.itemView.setTag(position);
    }

    /**
     * 预约网播服务
     */
    private void ok(int id, Context c) {
        // The request runs on the io scheduler and its result arrives on the main thread, which
        // the toast and startActivity calls in the observer need.
        HttpServiceClientJava.getInstance()
                .Cooperation(UserInfoUtil.getUid(c), UserInfoUtil.getToken(c), id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onNext(@io.reactivex.annotations.NonNull JavaResult javaResult) {
                        if (javaResult.getCode() == 0) {
                            // The success display comes first, and send starts only after a zero
                            // code, so a failed booking never posts a notice.
                            FindRedActivity.getInstance.showSuccess(id);
                            send(id, c);
                        } else {
                            //请求未成功时跳转到详情界面
                            Intent intent = new Intent(c, RedDetailsActivity.class);
                            // The id goes as a string extra; for example, id 42 becomes "42".
                            intent.putExtra("id", id + "");
                            c.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // Any error ends here with the exception message in an error toast.
                        // Neither send nor the detail screen is reached.
                        Toasty.error(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 预约公告服务
     */

    private void send(int id, Context c) {
        // Posts a notice made of a fixed type string, the user's name and the id as text. Success
        // is silent; only a non-zero code (showing its desc) or an error shows a toast.
        HttpServiceClientNoti.getInstance()
                .sendNoti("type_mc_wb", UserInfoUtil.getUserName(c), id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<JavaResult>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull JavaResult javaResult) {
                        if (javaResult.getCode() != 0) {
                            Toast.makeText(c, javaResult.getDesc(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public int getItemCount() {
        return redListData.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an item's id changes if it moves in the list.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yuyueliang)
        TextView yuyueliang;
        @BindView(R.id.fance_num)
        TextView fanceNum;
        @BindView(R.id.member_name)
        TextView memberName;
        @BindView(R.id.heis)
        TextView heis;
        @BindView(R.id.icon)
        Round90ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.area)
        TextView area;
        @BindView(R.id.daihuofangshi)
        TextView daihuofangshi;
        @BindView(R.id.yuyue)
        Button yuyue;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
