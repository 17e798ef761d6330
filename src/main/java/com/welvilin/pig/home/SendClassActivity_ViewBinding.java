/*
 * Binds SendClassActivity's form of 22 views: four EditTexts, the SquareImageView img, eight
 * LinearLayout rows, the Button send, the TextViews btnSub and btnAdd, and seven display
 * TextViews. Eleven of these also get a click listener that forwards to target.onClick, so that
 * one method serves every tap and must branch on the view's id. The raw clickable views are kept
 * in fields because unbind needs them to detach those listeners after the activity's fields are
 * nulled.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SquareImageView;

/**
 * ButterKnife's binding of SendClassActivity, in the form its processor generates.
 */
public class SendClassActivity_ViewBinding implements Unbinder {
  private SendClassActivity target;

  /**
   * Each such View field keeps the found view only so unbind can remove its listener; the
   * activity's own field holds the same object, cast to its type.
   */
  private View imgView;

  private View btnXiangmuleimuView;

  private View btnLeixingView;

  private View btnLeimuView;

  private View btnTagView;

  private View btnGerenjianjieView;

  private View btnClassJianjieView;

  private View btnUploadVideoView;

  private View sendView;

  private View btnSubView;

  private View btnAddView;

  @UiThread
  public SendClassActivity_ViewBinding(SendClassActivity target) {
    // The root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendClassActivity_ViewBinding(final SendClassActivity target, View source) {
    // target is final because every anonymous listener below captures it.
    this.target = target;

    // The local view is reused for each clickable: it is found untyped, cast into the activity's
    // field, saved, then given its listener.
    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // findRequiredView throws IllegalStateException with this description when the id has no view,
    // and castView throws the same kind of exception when the view is not a SquareImageView.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", SquareImageView.class);
    imgView = view;
    // ButterKnife's debouncing listener drops taps that come right after an accepted one, then
    // calls doClick in place of onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so onClick can tell img from the other ten views
        // by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu' and method 'onClick'");
    target.btnXiangmuleimu = Utils.castView(view, R.id.btn_xiangmuleimu, "field 'btnXiangmuleimu'", LinearLayout.class);
    btnXiangmuleimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leixing, "field 'btnLeixing' and method 'onClick'");
    target.btnLeixing = Utils.castView(view, R.id.btn_leixing, "field 'btnLeixing'", LinearLayout.class);
    btnLeixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three EditTexts are plain lookups with no listener, so no view is saved for unbind.
    target.etDankeMoney = Utils.findRequiredViewAsType(source, R.id.et_danke_money, "field 'etDankeMoney'", EditText.class);
    target.etDakeMoney = Utils.findRequiredViewAsType(source, R.id.et_dake_money, "field 'etDakeMoney'", EditText.class);
    target.subAddNum = Utils.findRequiredViewAsType(source, R.id.sub_add_num, "field 'subAddNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_leimu, "field 'btnLeimu' and method 'onClick'");
    target.btnLeimu = Utils.castView(view, R.id.btn_leimu, "field 'btnLeimu'", LinearLayout.class);
    btnLeimuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tag, "field 'btnTag' and method 'onClick'");
    target.btnTag = Utils.castView(view, R.id.btn_tag, "field 'btnTag'", LinearLayout.class);
    btnTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gerenjianjie, "field 'btnGerenjianjie' and method 'onClick'");
    target.btnGerenjianjie = Utils.castView(view, R.id.btn_gerenjianjie, "field 'btnGerenjianjie'", LinearLayout.class);
    btnGerenjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class_jianjie, "field 'btnClassJianjie' and method 'onClick'");
    target.btnClassJianjie = Utils.castView(view, R.id.btn_class_jianjie, "field 'btnClassJianjie'", LinearLayout.class);
    btnClassJianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_video, "field 'btnUploadVideo' and method 'onClick'");
    target.btnUploadVideo = Utils.castView(view, R.id.btn_upload_video, "field 'btnUploadVideo'", LinearLayout.class);
    btnUploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSub and btnAdd are cast to TextView; if either id's view is not a TextView, the cast
    // throws here.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onClick'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only TextViews are bound last, with no listeners. If one is missing, the constructor
    // throws after the listeners above are already attached.
    target.tvXiangmuleimu = Utils.findRequiredViewAsType(source, R.id.tv_xiangmuleimu, "field 'tvXiangmuleimu'", TextView.class);
    target.tvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tvLeixing'", TextView.class);
    target.tvLeimu = Utils.findRequiredViewAsType(source, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvClassJianjie = Utils.findRequiredViewAsType(source, R.id.tv_class_jianjie, "field 'tvClassJianjie'", TextView.class);
    target.tvVideoAddress = Utils.findRequiredViewAsType(source, R.id.tv_video_address, "field 'tvVideoAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind stops at the guard instead of clearing views
    // again.
    this.target = null;

    // Nulls all 22 fields set in the constructor, the same set in the same order.
    target.etTitle = null;
    target.img = null;
    target.btnXiangmuleimu = null;
    target.btnLeixing = null;
    target.etDankeMoney = null;
    target.etDakeMoney = null;
    target.subAddNum = null;
    target.btnLeimu = null;
    target.btnTag = null;
    target.btnGerenjianjie = null;
    target.btnClassJianjie = null;
    target.btnUploadVideo = null;
    target.send = null;
    target.btnSub = null;
    target.btnAdd = null;
    target.tvXiangmuleimu = null;
    target.tvLeixing = null;
    target.tvLeimu = null;
    target.tvTag = null;
    target.tvJianjie = null;
    target.tvClassJianjie = null;
    target.tvVideoAddress = null;

    // Removing each listener cuts the path from the view back to the activity captured in it, and
    // then the saved view is dropped too.
    imgView.setOnClickListener(null);
    imgView = null;
    btnXiangmuleimuView.setOnClickListener(null);
    btnXiangmuleimuView = null;
    btnLeixingView.setOnClickListener(null);
    btnLeixingView = null;
    btnLeimuView.setOnClickListener(null);
    btnLeimuView = null;
    btnTagView.setOnClickListener(null);
    btnTagView = null;
    btnGerenjianjieView.setOnClickListener(null);
    btnGerenjianjieView = null;
    btnClassJianjieView.setOnClickListener(null);
    btnClassJianjieView = null;
    btnUploadVideoView.setOnClickListener(null);
    btnUploadVideoView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
