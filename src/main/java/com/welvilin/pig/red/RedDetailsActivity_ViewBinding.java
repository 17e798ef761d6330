/*
 * Connects the views of RedDetailsActivity's layout to that activity's fields and wires click
 * handling for five of them. The constructor looks up each required view by id under a root view,
 * casts it to the field's type and stores it on the target. Each view that gets a click listener
 * is also kept in one of this class's own fields. unbind() then clears every target field,
 * detaches those five listeners and drops the target, so it can run only once per binding.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.LineBreakLayout;
import com.welvilin.pig.views.Round90ImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class RedDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null here is what marks the bindings as
     * cleared.
     */
    private RedDetailsActivity target;

    /**
     * Each of these five fields keeps a view that was given a click listener, so unbind() can set
     * that listener back to null.
     */
    private View view2131296349;
    private View view2131296767;
    private View view2131296786;
    private View view2131296948;
    private View view2131296400;

    @UiThread
    public RedDetailsActivity_ViewBinding(RedDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // window; the content view must already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedDetailsActivity_ViewBinding(final RedDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; the quoted field name only goes into
        // the error message when the id is missing or the type is wrong.
        target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", CommonTabLayout.class);
        target.terraceListview = Utils.findRequiredViewAsType(source, R.id.terrace_listview, "field 'terraceListview'", RecyclerView.class);
        // For views that also take a listener, lookup and cast are split so the raw View can be
        // stored and given its listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296349 = view;
        // The debouncing listener drops further clicks that arrive before the pending one has been
        // handled, so a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back view calls the no-argument onClick(); guanzhu, ok and btnBaodan call
                // onClick(View) with the clicked view, so that method has to tell them apart by
                // id.
                target.onClick();
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.yyl = Utils.findRequiredViewAsType(source, R.id.yyl, "field 'yyl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guanzhu, "field 'guanzhu' and method 'onClick'");
        target.guanzhu = Utils.castView(view, R.id.guanzhu, "field 'guanzhu'", TextView.class);
        view2131296767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgListview = Utils.findRequiredViewAsType(source, R.id.img_listview, "field 'imgListview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
        target.icon = Utils.castView(view, R.id.icon, "field 'icon'", Round90ImageView.class);
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The icon view goes to onViewClicked() instead of either onClick overload.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
        target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
        target.no_data1 = Utils.findRequiredViewAsType(source, R.id.no_data1, "field 'no_data1'", ImageView.class);
        target.mihao = Utils.findRequiredViewAsType(source, R.id.mihao, "field 'mihao'", TextView.class);
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
        target.liveImg = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'liveImg'", ImageView.class);
        target.pt_layout = Utils.findRequiredViewAsType(source, R.id.pt_layout, "field 'pt_layout'", LinearLayout.class);
        target.aLayout = Utils.findRequiredViewAsType(source, R.id.a_layout, "field 'aLayout'", RelativeLayout.class);
        target.videoListview = Utils.findRequiredViewAsType(source, R.id.video_listview, "field 'videoListview'", RecyclerView.class);
        target.bLayout = Utils.findRequiredViewAsType(source, R.id.b_layout, "field 'bLayout'", RelativeLayout.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", LineBreakLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_baodan, "field 'btnBaodan' and method 'onClick'");
        target.btnBaodan = Utils.castView(view, R.id.btn_baodan, "field 'btnBaodan'", ImageView.class);
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.noData2 = Utils.findRequiredViewAsType(source, R.id.no_data2, "field 'noData2'", ImageView.class);
        target.ganhuoListview = Utils.findRequiredViewAsType(source, R.id.ganhuo_listview, "field 'ganhuoListview'", RecyclerView.class);
        target.cLayout = Utils.findRequiredViewAsType(source, R.id.c_layout, "field 'cLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedDetailsActivity target = this.target;
        // Reading target into a local and nulling the field first means a second unbind() hits
        // this check and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity stop referencing its views after unbinding.
        target.tl6 = null;
        target.terraceListview = null;
        target.back = null;
        target.name = null;
        target.yyl = null;
        target.guanzhu = null;
        target.imgListview = null;
        target.icon = null;
        target.ok = null;
        target.no_data = null;
        target.no_data1 = null;
        target.mihao = null;
        target.tvBanner = null;
        target.liveImg = null;
        target.pt_layout = null;
        target.aLayout = null;
        target.videoListview = null;
        target.bLayout = null;
        target.tips = null;
        target.btnBaodan = null;
        target.noData2 = null;
        target.ganhuoListview = null;
        target.cLayout = null;

        // Listeners are removed because each anonymous listener captures target; after this the
        // views no longer point back to the activity.
        view2131296349.setOnClickListener(null);
        view2131296349 = null;
        view2131296767.setOnClickListener(null);
        view2131296767 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
    }
}
