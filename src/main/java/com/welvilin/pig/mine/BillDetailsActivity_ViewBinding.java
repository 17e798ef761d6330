/*
 * Connects BillDetailsActivity's annotated view fields and its click handler to views found under
 * a root view, and undoes that in unbind. The constructor looks up each required id, casts it to
 * the field's type, and gives each of the four clickable views a DebouncingOnClickListener that
 * forwards to target.onViewClicked. Those four views are kept in fields so unbind can detach their
 * listeners later. unbind nulls the target reference first, so a second call throws
 * IllegalStateException, then clears every view field on the activity.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round10ImageView;

public class BillDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private BillDetailsActivity target;

    /**
     * The four views that received click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View view2131296525;
    private View view2131296524;
    private View view2131297081;
    private View view2131297073;

    @UiThread
    public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
        // Uses the activity's decor view as the lookup root, so the layout must already be in the
        // activity's window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // description in the message.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", Round10ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.billA = Utils.findRequiredViewAsType(source, R.id.bill_a, "field 'billA'", TextView.class);
        target.billB = Utils.findRequiredViewAsType(source, R.id.bill_b, "field 'billB'", TextView.class);
        target.billC = Utils.findRequiredViewAsType(source, R.id.bill_c, "field 'billC'", TextView.class);
        target.billD = Utils.findRequiredViewAsType(source, R.id.bill_d, "field 'billD'", TextView.class);
        target.billE = Utils.findRequiredViewAsType(source, R.id.bill_e, "field 'billE'", TextView.class);
        // A clickable view is found once, then cast for its field, remembered, and given a
        // listener; its description names both the field and the method, for error messages.
        view = Utils.findRequiredView(source, R.id.btn_to_order, "field 'btnToOrder' and method 'onViewClicked'");
        target.btnToOrder = Utils.castView(view, R.id.btn_to_order, "field 'btnToOrder'", LinearLayout.class);
        view2131296525 = view;
        // The debouncing listener drops a click that arrives before the previous handled click has
        // reset it, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which lets onViewClicked choose its branch by id.
                target.onViewClicked(p0);
            }
        });
        target.billLayout = Utils.findRequiredViewAsType(source, R.id.bill_layout, "field 'billLayout'", LinearLayout.class);
        target.orderA = Utils.findRequiredViewAsType(source, R.id.order_a, "field 'orderA'", TextView.class);
        target.orderB = Utils.findRequiredViewAsType(source, R.id.order_b, "field 'orderB'", TextView.class);
        target.orderC = Utils.findRequiredViewAsType(source, R.id.order_c, "field 'orderC'", TextView.class);
        target.orderD = Utils.findRequiredViewAsType(source, R.id.order_d, "field 'orderD'", TextView.class);
        target.orderE = Utils.findRequiredViewAsType(source, R.id.order_e, "field 'orderE'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_to_blii, "field 'btnToBlii' and method 'onViewClicked'");
        target.btnToBlii = Utils.castView(view, R.id.btn_to_blii, "field 'btnToBlii'", LinearLayout.class);
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.select_order, "field 'selectOrder' and method 'onViewClicked'");
        target.selectOrder = Utils.castView(view, R.id.select_order, "field 'selectOrder'", TextView.class);
        view2131297081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_bill, "field 'selectBill' and method 'onViewClicked'");
        target.selectBill = Utils.castView(view, R.id.select_bill, "field 'selectBill'", TextView.class);
        view2131297073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound last; initView sets its layout manager and adapter after binding.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillDetailsActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references releases the view hierarchy; any later activity code that
        // reads these fields gets null.
        target.img = null;
        target.title = null;
        target.shopName = null;
        target.billA = null;
        target.billB = null;
        target.billC = null;
        target.billD = null;
        target.billE = null;
        target.btnToOrder = null;
        target.billLayout = null;
        target.orderA = null;
        target.orderB = null;
        target.orderC = null;
        target.orderD = null;
        target.orderE = null;
        target.btnToBlii = null;
        target.orderLayout = null;
        target.selectOrder = null;
        target.selectBill = null;
        target.listview = null;

        // Listeners are detached before each reference is dropped, because once the field is null
        // this object can no longer reach the view.
        view2131296525.setOnClickListener(null);
        view2131296525 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        view2131297081.setOnClickListener(null);
        view2131297081 = null;
        view2131297073.setOnClickListener(null);
        view2131297073 = null;
    }
}
