/*
 * Connects AttractMemberActiviy's annotated view fields and its btn_next click to views found
 * under a root view, and clears them in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. Each required lookup throws if the view is missing or has
 * another type, naming the field in the message.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;

public class AttractMemberActiviy_ViewBinding implements Unbinder {
  private AttractMemberActiviy target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View btnNextView;

  @UiThread
  public AttractMemberActiviy_ViewBinding(AttractMemberActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttractMemberActiviy_ViewBinding(final AttractMemberActiviy target, View source) {
    this.target = target;

    View view;
    target.meberNoteListview = Utils.findRequiredViewAsType(source, R.id.meber_note_listview, "field 'meberNoteListview'", RecyclerView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // ButterKnife's debouncing listener drops taps that follow another within the same frame, so a
    // quick double tap opens the pay screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttractMemberActiviy target = this.target;
    // Nulling target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meberNoteListview = null;
    target.banner1 = null;
    target.banner = null;
    target.btnNext = null;
    target.tvBanner = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
