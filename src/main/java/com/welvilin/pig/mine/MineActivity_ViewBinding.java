/*
 * Fills MineActivity's view fields from views found by id under a root view and sends clicks on
 * most of them to the activity's onViewClicked. The constructor looks up each required view, casts
 * it to its field's type and stores it on the target. For each clickable view it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses all of this: it nulls every
 * bound field and detaches each listener it attached. Once unbind has run, the binding cannot be
 * used again.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class MineActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private MineActivity target;

    /**
     * This field and the ones after it each keep a view that received a click listener. That lets
     * unbind detach the listener even though the activity's own field for the view has already
     * been nulled.
     */
    private View view2131297360;
    private View view2131296731;
    private View view2131296566;
    private View view2131297090;
    private View view2131296827;
    private View view2131296462;
    private View view2131296434;
    private View view2131296466;
    private View view2131296431;
    private View view2131296448;
    private View view2131296549;
    private View view2131296506;
    private View view2131296437;
    private View view2131296531;
    private View view2131296545;
    private View view2131296416;
    private View view2131296484;
    private View view2131296467;
    private View view2131296497;
    private View view2131296475;

    @UiThread
    public MineActivity_ViewBinding(MineActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; otherwise the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener.
        View view;
        // findRequiredView fails when the id is absent under source. The description string names
        // the field and method, and it appears in that failure message.
        view = Utils.findRequiredView(source, R.id.tv_red_name, "field 'tvRedName' and method 'onViewClicked'");
        // castView checks that the found view has the field's type and fails with the field
        // description if it does not.
        target.tvRedName = Utils.castView(view, R.id.tv_red_name, "field 'tvRedName'", TextView.class);
        view2131297360 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks, on this or any other
        // debounced view, until a task it posts re-enables them. A fast double tap therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along so a single handler can tell which of the many
                // views fired.
                target.onViewClicked(p0);
            }
        });
        // Display-only field: found and cast in one step, with no listener and no kept reference.
        target.live_img = Utils.findRequiredViewAsType(source, R.id.live_img, "field 'live_img'", ImageView.class);
        // Same pattern as above: required lookup, cast to LinearLayout, kept reference, debounced
        // click routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.feed_back, "field 'feedBack' and method 'onViewClicked'");
        target.feedBack = Utils.castView(view, R.id.feed_back, "field 'feedBack'", LinearLayout.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
        target.call = Utils.castView(view, R.id.call, "field 'call'", LinearLayout.class);
        view2131296566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", LinearLayout.class);
        view2131297090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icon is cast to Round90ImageView, so the layout must use that view type for this id
        // or the cast fails.
        view = Utils.findRequiredView(source, R.id.iv_red_icon, "field 'ivRedIcon' and method 'onViewClicked'");
        target.ivRedIcon = Utils.castView(view, R.id.iv_red_icon, "field 'ivRedIcon'", Round90ImageView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three text fields only display values, so no listener is attached and unbind only
        // nulls them.
        target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
        target.tvFance = Utils.findRequiredViewAsType(source, R.id.tv_fance, "field 'tvFance'", TextView.class);
        target.mihao = Utils.findRequiredViewAsType(source, R.id.mihao, "field 'mihao'", TextView.class);
        // From here through btnZuopin, each LinearLayout entry gets a field, a kept reference and
        // a debounced listener, all calling the same onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.btn_money, "field 'btnMoney' and method 'onViewClicked'");
        target.btnMoney = Utils.castView(view, R.id.btn_money, "field 'btnMoney'", LinearLayout.class);
        view2131296462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
        target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", LinearLayout.class);
        view2131296434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
        target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", LinearLayout.class);
        view2131296466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_fance, "field 'btnFance' and method 'onViewClicked'");
        target.btnFance = Utils.castView(view, R.id.btn_fance, "field 'btnFance'", LinearLayout.class);
        view2131296431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_huodong, "field 'btnHuodong' and method 'onViewClicked'");
        target.btnHuodong = Utils.castView(view, R.id.btn_huodong, "field 'btnHuodong'", LinearLayout.class);
        view2131296448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zuopin, "field 'btnZuopin' and method 'onViewClicked'");
        target.btnZuopin = Utils.castView(view, R.id.btn_zuopin, "field 'btnZuopin'", LinearLayout.class);
        view2131296549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; clicks on it are not routed by this binding.
        target.editUserinfo = Utils.findRequiredViewAsType(source, R.id.edit_userinfo, "field 'editUserinfo'", LinearLayout.class);
        // Cast to ImageView, unlike the LinearLayout entries around it; clicks still go to
        // onViewClicked(View).
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
        view2131296506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ganhuo_main, "field 'btnGanhuoMain' and method 'onViewClicked'");
        target.btnGanhuoMain = Utils.castView(view, R.id.btn_ganhuo_main, "field 'btnGanhuoMain'", LinearLayout.class);
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wanghong_main, "field 'btnWanghongMain' and method 'onViewClicked'");
        target.btnWanghongMain = Utils.castView(view, R.id.btn_wanghong_main, "field 'btnWanghongMain'", LinearLayout.class);
        view2131296531 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The scroll container and its inner layout are bound only as fields and take no listener.
        target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", LinearLayout.class);
        // The remaining entries, down to btnSeeHis, follow the same field, kept-reference and
        // listener pattern.
        view = Utils.findRequiredView(source, R.id.btn_zhaoshang_member, "field 'btnZhaoshangMember' and method 'onViewClicked'");
        target.btnZhaoshangMember = Utils.castView(view, R.id.btn_zhaoshang_member, "field 'btnZhaoshangMember'", LinearLayout.class);
        view2131296545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_company_into, "field 'btnCompanyInto' and method 'onViewClicked'");
        target.btnCompanyInto = Utils.castView(view, R.id.btn_company_into, "field 'btnCompanyInto'", LinearLayout.class);
        view2131296416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recommend, "field 'btnRecommend' and method 'onViewClicked'");
        target.btnRecommend = Utils.castView(view, R.id.btn_recommend, "field 'btnRecommend'", LinearLayout.class);
        view2131296484 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_follow, "field 'btnMyFollow' and method 'onViewClicked'");
        target.btnMyFollow = Utils.castView(view, R.id.btn_my_follow, "field 'btnMyFollow'", LinearLayout.class);
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_see_his, "field 'btnSeeHis' and method 'onViewClicked'");
        target.btnSeeHis = Utils.castView(view, R.id.btn_see_his, "field 'btnSeeHis'", LinearLayout.class);
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view; it is bound like the others apart from the handler it calls.
        view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
        target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", LinearLayout.class);
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked overload, so the handler does not receive
                // the clicked view.
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the nulling below still reaches the
        // activity.
        MineActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later step throws, the binding counts as released.
        this.target = null;

        // Nulling each field releases the activity's hold on its views; any later access through
        // these fields finds null.
        target.tvRedName = null;
        target.live_img = null;
        target.feedBack = null;
        target.call = null;
        target.setting = null;
        target.ivRedIcon = null;
        target.tvGuanzhu = null;
        target.tvFance = null;
        target.mihao = null;
        target.btnMoney = null;
        target.btnFollow = null;
        target.btnMsg = null;
        target.btnFance = null;
        target.btnHuodong = null;
        target.btnZuopin = null;
        target.editUserinfo = null;
        target.btnShare = null;
        target.btnGanhuoMain = null;
        target.btnWanghongMain = null;
        target.myscroll = null;
        target.scrollLayout = null;
        target.btnZhaoshangMember = null;
        target.btnCompanyInto = null;
        target.btnRecommend = null;
        target.btnMyFollow = null;
        target.btnSeeHis = null;
        target.btnOrder = null;
        // Each kept view drops its listener. The anonymous listeners refer to the activity, so
        // without this the views would keep the activity reachable.
        view2131297360.setOnClickListener(null);
        view2131297360 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296566.setOnClickListener(null);
        view2131296566 = null;
        view2131297090.setOnClickListener(null);
        view2131297090 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296462.setOnClickListener(null);
        view2131296462 = null;
        view2131296434.setOnClickListener(null);
        view2131296434 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
        view2131296448.setOnClickListener(null);
        view2131296448 = null;
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296545.setOnClickListener(null);
        view2131296545 = null;
        view2131296416.setOnClickListener(null);
        view2131296416 = null;
        view2131296484.setOnClickListener(null);
        view2131296484 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        // The last kept view is detached, leaving no listener reference held by this binding.
        view2131296475.setOnClickListener(null);
        view2131296475 = null;
    }
}
