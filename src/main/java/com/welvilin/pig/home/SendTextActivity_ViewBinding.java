/*
 * Connects SendTextActivity's annotated fields and click handlers to its layout, and later undoes
 * the connection. The constructor looks up each view by id under the source view, assigns it to
 * the activity's field, and for clickable views keeps a reference and sets a debouncing listener
 * that forwards to the matching onClick. unbind clears every field and listener and may run only
 * once per binding.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

public class SendTextActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private SendTextActivity target;

  /**
   * Each of these holds one clickable view found in the layout, kept so unbind can remove its
   * listener.
   */
  private View view2131296798;

  private View view2131297299;

  private View view2131296456;

  private View view2131296513;

  private View view2131296516;

  private View view2131297088;

  private View view2131296457;

  private View view2131296534;

  /**
   * Uses the window's decor view as the search root, so it gives the intended result only after
   * setContentView has installed the layout.
   */
  @UiThread
  public SendTextActivity_ViewBinding(SendTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendTextActivity_ViewBinding(final SendTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and the method; castView throws the same way when the view is not a SquareImageView.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", SquareImageView.class);
    view2131296798 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call and are not kept for unbind.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onClick'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLeimu = Utils.findRequiredViewAsType(source, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leimu, "field 'btnLeimu' and method 'onClick'");
    target.btnLeimu = Utils.castView(view, R.id.btn_leimu, "field 'btnLeimu'", LinearLayout.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etXuanshang = Utils.findRequiredViewAsType(source, R.id.et_xuanshang, "field 'etXuanshang'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onClick'");
    target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", LinearLayout.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tag, "field 'btnTag' and method 'onClick'");
    target.btnTag = Utils.castView(view, R.id.btn_tag, "field 'btnTag'", LinearLayout.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFenggongweiji = Utils.findRequiredViewAsType(source, R.id.et_fenggongweiji, "field 'etFenggongweiji'", EditText.class);
    target.cbBox = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cbBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    // Unlike every other listener here, this one calls the no-argument onClick, which holds the
    // send checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onClick'");
    target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXiangmuleimu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmuleimu, "field 'tvXiangmuleimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu' and method 'onClick'");
    target.btnXiangmuleimu = Utils.castView(view, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read and cleared first, so a second call throws. The activity's fields are then
   * nulled, and finally the listeners are removed from the kept views and those references
   * dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.etTitle = null;
    target.tvContent = null;
    target.tvLeimu = null;
    target.btnLeimu = null;
    target.etXuanshang = null;
    target.tvStartTime = null;
    target.btnStartTime = null;
    target.tvTag = null;
    target.btnTag = null;
    target.etFenggongweiji = null;
    target.cbBox = null;
    target.send = null;
    target.tvLeixing = null;
    target.btnLeixing = null;
    target.tvXiangmuleimu = null;
    target.btnXiangmuleimu = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
