/*
 * Wires the views of the business-send screen into the fields of a BissnessSendActivity and gives
 * twelve of them a debounced click listener that forwards the clicked view to the activity's
 * single onViewClicked(View) handler. The constructor looks up every view under one root, casts it
 * to the field's declared type and stores each clickable view a second time in its own field.
 * unbind() is the reverse and may run only once: it clears all 25 activity fields, detaches the
 * twelve listeners and drops the stored views, so the binding holds no views afterwards.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class BissnessSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then serves as the marker that the bindings are already
   * cleared.
   */
  private BissnessSendActivity target;

  /**
   * Clickable views are kept here as well as in the activity's fields, so unbind() can still reach
   * them to detach their listeners after the activity's references have been nulled.
   */
  private View btnSubView;
  private View btnAddView;
  private View imgView;
  private View btnModelView;
  private View btnMoneyBiliView;
  private View btnStartTimeView;
  private View btnEndTimeView;
  private View btnTaskDescView;
  private View sendView;
  private View btnDailishangView;
  private View btnChangjiaView;
  private View btnDaihuopingtaiView;

  @UiThread
  public BissnessSendActivity_ViewBinding(BissnessSendActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree once its content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BissnessSendActivity_ViewBinding(final BissnessSendActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws IllegalStateException naming the quoted field when the
    // id is missing or the view is not of the requested type, so a layout change that drops a view
    // fails here at bind time rather than later.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.afterMoney = Utils.findRequiredViewAsType(source, R.id.after_money, "field 'afterMoney'", EditText.class);
    // Lookup and cast are split for clickable views because the uncast View is also needed, both
    // to attach the listener and to keep in btnSubView for unbind().
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous click is
    // still being handled, which stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the one shared handler can tell the twelve sources
        // apart, typically by view id.
        target.onViewClicked(p0);
      }
    });
    target.subAddNum = Utils.findRequiredViewAsType(source, R.id.sub_add_num, "field 'subAddNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // The image view is bound as the app's SquareImageView, so the layout must declare that exact
    // class or the cast fails.
    target.img = Utils.castView(view, R.id.img, "field 'img'", SquareImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHttp = Utils.findRequiredViewAsType(source, R.id.et_http, "field 'etHttp'", EditText.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_model, "field 'btnModel' and method 'onViewClicked'");
    target.btnModel = Utils.castView(view, R.id.btn_model, "field 'btnModel'", LinearLayout.class);
    btnModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_money_bili, "field 'btnMoneyBili' and method 'onViewClicked'");
    target.btnMoneyBili = Utils.castView(view, R.id.btn_money_bili, "field 'btnMoneyBili'", LinearLayout.class);
    btnMoneyBiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", LinearLayout.class);
    btnStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
    target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", LinearLayout.class);
    btnEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaskDesc = Utils.findRequiredViewAsType(source, R.id.tv_task_desc, "field 'tvTaskDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_task_desc, "field 'btnTaskDesc' and method 'onViewClicked'");
    target.btnTaskDesc = Utils.castView(view, R.id.btn_task_desc, "field 'btnTaskDesc'", LinearLayout.class);
    btnTaskDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send button is wired the same way as the rows above; like them, it is cleared in
    // unbind().
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDailishang = Utils.findRequiredViewAsType(source, R.id.iv_dailishang, "field 'ivDailishang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_dailishang, "field 'btnDailishang' and method 'onViewClicked'");
    target.btnDailishang = Utils.castView(view, R.id.btn_dailishang, "field 'btnDailishang'", LinearLayout.class);
    btnDailishangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChangjia = Utils.findRequiredViewAsType(source, R.id.iv_changjia, "field 'ivChangjia'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_changjia, "field 'btnChangjia' and method 'onViewClicked'");
    target.btnChangjia = Utils.castView(view, R.id.btn_changjia, "field 'btnChangjia'", LinearLayout.class);
    btnChangjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaihuopingtai = Utils.findRequiredViewAsType(source, R.id.tv_daihuopingtai, "field 'tvDaihuopingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai' and method 'onViewClicked'");
    target.btnDaihuopingtai = Utils.castView(view, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai'", LinearLayout.class);
    btnDaihuopingtaiView = view;
    // Last of the twelve listeners; each clickable view added to the layout needs the same three
    // steps: cast to the field, store in a View field, attach a listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once and after the constructor; a second call throws because target is
   * already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BissnessSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the teardown, so the binding reports itself as
    // unbound from this point on.
    this.target = null;

    // Nulling the activity's view fields lets the views be released with the window even if the
    // activity object outlives it.
    target.etTitle = null;
    target.etMoney = null;
    target.afterMoney = null;
    target.btnSub = null;
    target.subAddNum = null;
    target.btnAdd = null;
    target.img = null;
    target.etHttp = null;
    target.tvModel = null;
    target.btnModel = null;
    target.tvBili = null;
    target.btnMoneyBili = null;
    target.tvStartTime = null;
    target.btnStartTime = null;
    target.tvEndTime = null;
    target.btnEndTime = null;
    target.tvTaskDesc = null;
    target.btnTaskDesc = null;
    target.send = null;
    target.ivDailishang = null;
    target.btnDailishang = null;
    target.ivChangjia = null;
    target.btnChangjia = null;
    target.tvDaihuopingtai = null;
    target.btnDaihuopingtai = null;

    // Detaching each listener removes the anonymous listener's reference to the activity from the
    // view, and the stored view fields are then dropped as well.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    btnModelView.setOnClickListener(null);
    btnModelView = null;
    btnMoneyBiliView.setOnClickListener(null);
    btnMoneyBiliView = null;
    btnStartTimeView.setOnClickListener(null);
    btnStartTimeView = null;
    btnEndTimeView.setOnClickListener(null);
    btnEndTimeView = null;
    btnTaskDescView.setOnClickListener(null);
    btnTaskDescView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    btnDailishangView.setOnClickListener(null);
    btnDailishangView = null;
    btnChangjiaView.setOnClickListener(null);
    btnChangjiaView = null;
    btnDaihuopingtaiView.setOnClickListener(null);
    btnDaihuopingtaiView = null;
  }
}
