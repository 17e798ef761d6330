/*
 * Connects SaleModeActivity's fields to views found in a source view and sends clicks on the three
 * option rows and the send button to onViewClicked. The four clickable views are also kept in
 * fields of this binding so that unbind can remove their listeners. Unbind clears every field and
 * can run only once.
 */
package com.welvilin.pig.bissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class SaleModeActivity_ViewBinding implements Unbinder {
  private SaleModeActivity target;

  /**
   * Holds the view found for btn_zhibo so unbind can detach its click listener. The next three
   * fields do the same for btn_shipin, btn_tandian and send.
   */
  private View view2131296548;

  private View view2131296510;

  private View view2131296517;

  private View view2131297088;

  @UiThread
  public SaleModeActivity_ViewBinding(SaleModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleModeActivity_ViewBinding(final SaleModeActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up once, cast into the activity's
    // field, saved here and given a listener.
    View view;
    target.zhiboCb = Utils.findRequiredViewAsType(source, R.id.zhibo_cb, "field 'zhiboCb'", ImageView.class);
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_zhibo, "field 'btnZhibo' and method 'onViewClicked'");
    target.btnZhibo = Utils.castView(view, R.id.btn_zhibo, "field 'btnZhibo'", LinearLayout.class);
    view2131296548 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The listener captures the constructor's final target parameter, not this.target, so it
        // still reaches the activity until unbind removes it.
        target.onViewClicked(clicked);
      }
    });
    target.shipinCb = Utils.findRequiredViewAsType(source, R.id.shipin_cb, "field 'shipinCb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_shipin, "field 'btnShipin' and method 'onViewClicked'");
    target.btnShipin = Utils.castView(view, R.id.btn_shipin, "field 'btnShipin'", LinearLayout.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tandianCb = Utils.findRequiredViewAsType(source, R.id.tandian_cb, "field 'tandianCb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tandian, "field 'btntandian' and method 'onViewClicked'");
    target.btntandian = Utils.castView(view, R.id.btn_tandian, "field 'btntandian'", LinearLayout.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleModeActivity target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhiboCb = null;
    target.btnZhibo = null;
    target.shipinCb = null;
    target.btnShipin = null;
    target.tandianCb = null;
    target.btntandian = null;
    target.send = null;

    // The listeners are detached through the saved view references, because the activity's own
    // fields were nulled just above.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
  }
}
