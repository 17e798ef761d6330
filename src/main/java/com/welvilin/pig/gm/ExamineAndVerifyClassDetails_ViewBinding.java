/*
 * ButterKnife binding for ExamineAndVerifyClassDetails. The constructor looks up each annotated
 * view under the given root and stores it in the activity's field, failing with the quoted field
 * description when a required view is missing or has the wrong type. It also routes clicks on the
 * no and yse views to the activity's onClick through a debouncing listener, and keeps those two
 * views so that unbind() can detach the listeners. unbind() nulls each field the constructor set
 * and can run only once, because a second call throws.
 */
package com.welvilin.pig.gm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.SearchTipsGroupPinkView;
import com.welvilin.pig.views.SpannableFoldTextView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class ExamineAndVerifyClassDetails_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). A null value marks the bindings as already cleared.
   */
  private ExamineAndVerifyClassDetails target;

  /**
   * The click views are kept only so that unbind() can remove their listeners.
   */
  private View yseView;

  private View noView;

  @UiThread
  public ExamineAndVerifyClassDetails_ViewBinding(ExamineAndVerifyClassDetails target) {
    // Uses the window's decor view as the root, so the content view must already be set. This is
    // why the activity calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineAndVerifyClassDetails_ViewBinding(final ExamineAndVerifyClassDetails target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvClassly = Utils.findRequiredViewAsType(source, R.id.tv_classly, "field 'tvClassly'", TextView.class);
    target.tvHowPersonal = Utils.findRequiredViewAsType(source, R.id.tv_how_personal, "field 'tvHowPersonal'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'tips'", SearchTipsGroupPinkView.class);
    target.tvDanke = Utils.findRequiredViewAsType(source, R.id.tv_danke, "field 'tvDanke'", TextView.class);
    target.tvDake = Utils.findRequiredViewAsType(source, R.id.tv_dake, "field 'tvDake'", TextView.class);
    target.tvBili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tvBili'", TextView.class);
    target.tvYuguzhuan = Utils.findRequiredViewAsType(source, R.id.tv_yuguzhuan, "field 'tvYuguzhuan'", TextView.class);
    target.tvPingtaixuanshang = Utils.findRequiredViewAsType(source, R.id.tv_pingtaixuanshang, "field 'tvPingtaixuanshang'", TextView.class);
    target.whoXuanshang = Utils.findRequiredViewAsType(source, R.id.who_xuanshang, "field 'whoXuanshang'", TextView.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.tvAllVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_all_video_num, "field 'tvAllVideoNum'", TextView.class);
    target.classListview = Utils.findRequiredViewAsType(source, R.id.class_listview, "field 'classListview'", RecyclerView.class);
    target.personalText = Utils.findRequiredViewAsType(source, R.id.personal_text, "field 'personalText'", SpannableFoldTextView.class);
    target.classText = Utils.findRequiredViewAsType(source, R.id.class_text, "field 'classText'", SpannableFoldTextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvFan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tvFan'", TextView.class);
    // The view is looked up generically and then cast, because this one view serves both the no
    // field and the onClick method.
    view = Utils.findRequiredView(source, R.id.no, "field 'no' and method 'onClick'");
    target.no = Utils.castView(view, R.id.no, "field 'no'", TextView.class);
    noView = view;
    // ButterKnife's debouncing listener filters out clicks that arrive in quick succession, so a
    // fast double tap delivers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Delegates to the activity's onClick, which decides between no and yes by the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yse, "field 'yse' and method 'onClick'");
    target.yse = Utils.castView(view, R.id.yse, "field 'yse'", TextView.class);
    yseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineAndVerifyClassDetails target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call sees the cleared state.
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.back = null;
    target.tvShopname = null;
    target.title = null;
    target.tvClassly = null;
    target.tvHowPersonal = null;
    target.tips = null;
    target.tvDanke = null;
    target.tvDake = null;
    target.tvBili = null;
    target.tvYuguzhuan = null;
    target.tvPingtaixuanshang = null;
    target.whoXuanshang = null;
    target.tvVideoNum = null;
    target.tvAllVideoNum = null;
    target.classListview = null;
    target.personalText = null;
    target.classText = null;
    target.tvStartTime = null;
    target.tvFan = null;
    target.no = null;
    target.yse = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // these anonymous classes.
    yseView.setOnClickListener(null);
    yseView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
