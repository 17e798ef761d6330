/*
 * Connects RedAttractListActivity to its layout by finding each bound view by id under a root
 * view, casting it to the field's type and storing it on the activity. Six of these views get
 * click listeners that call the activity's onClick or onViewClicked. The clickable views are also
 * kept in this object, so unbind can later remove their listeners and clear every field, after
 * which this binding cannot be used again.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

import org.angmarch.views.NiceSpinner;

public class RedAttractListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private RedAttractListActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners; each is assigned
   * in the constructor next to the view it holds.
   */
  private View view2131296487;

  private View view2131296349;

  private View view2131296408;

  private View view2131296798;

  private View view2131296486;

  private View view2131296425;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  @UiThread
  public RedAttractListActivity_ViewBinding(RedAttractListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedAttractListActivity_ViewBinding(final RedAttractListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is not found
    // under source, so a layout without one of these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296349 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one it has just
    // passed on, so rapid taps start a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", ImageView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without listeners are only looked up and cast; the lookup fails if the view is not of
    // the expected class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.sortClassly = Utils.findRequiredViewAsType(source, R.id.sort_classly, "field 'sortClassly'", NiceSpinner.class);
    target.selectMoney = Utils.findRequiredViewAsType(source, R.id.select_money, "field 'selectMoney'", NiceSpinner.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.redPrice2 = Utils.findRequiredViewAsType(source, R.id.red_price2, "field 'redPrice2'", TextView.class);
    target.redImg2 = Utils.findRequiredViewAsType(source, R.id.red_img2, "field 'redImg2'", ImageView.class);
    // btn_red_b, img and btn_red_c all route to onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_red_b, "field 'btnRedB' and method 'onViewClicked'");
    target.btnRedB = Utils.castView(view, R.id.btn_red_b, "field 'btnRedB'", RelativeLayout.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redPrice3 = Utils.findRequiredViewAsType(source, R.id.red_price3, "field 'redPrice3'", TextView.class);
    target.redImg3 = Utils.findRequiredViewAsType(source, R.id.red_img3, "field 'redImg3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red_c, "field 'btnRedC' and method 'onViewClicked'");
    target.btnRedC = Utils.castView(view, R.id.btn_red_c, "field 'btnRedC'", RelativeLayout.class);
    view2131296487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.how1 = Utils.findRequiredViewAsType(source, R.id.how1, "field 'how1'", TextView.class);
    target.how2 = Utils.findRequiredViewAsType(source, R.id.how2, "field 'how2'", TextView.class);
    target.childListview = Utils.findRequiredViewAsType(source, R.id.child_listview, "field 'childListview'", RecyclerView.class);
  }

  /**
   * Works once only: a second call throws because target is already null. The activity's fields
   * are nulled first, while the views kept here still allow their listeners to be detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedAttractListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btnCall = null;
    target.etSearch = null;
    target.sortClassly = null;
    target.selectMoney = null;
    target.listview = null;
    target.noData = null;
    target.btnDelete = null;
    target.redPrice2 = null;
    target.redImg2 = null;
    target.btnRedB = null;
    target.redPrice3 = null;
    target.redImg3 = null;
    target.img = null;
    target.btnRedC = null;
    target.how1 = null;
    target.how2 = null;
    target.childListview = null;

    // Removing each listener also drops the anonymous listener instance that refers to target.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296487.setOnClickListener(null);
    view2131296487 = null;
  }
}
