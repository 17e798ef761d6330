/*
 * Wires PayMemberActivity to its layout. The constructor finds the privilege grid, the two
 * banners, the next button and the text carousel by id under the given root, stores them in the
 * activity's fields, and sends next-button clicks to onViewClicked through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. unbind clears the fields and that listener
 * and may run only once.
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

public class PayMemberActivity_ViewBinding implements Unbinder {
  private PayMemberActivity target;

  private View view2131296472;

  @UiThread
  public PayMemberActivity_ViewBinding(PayMemberActivity target) {
    // The default root is the activity window's decor view; findRequiredView throws if any of the
    // five ids is missing there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayMemberActivity_ViewBinding(final PayMemberActivity target, View source) {
    this.target = target;

    View view;
    target.meberNoteListview = Utils.findRequiredViewAsType(source, R.id.meber_note_listview, "field 'meberNoteListview'", RecyclerView.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", MZBannerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // The same button view backs both the field and the click binding; keeping it lets unbind
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296472 = view;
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
    PayMemberActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meberNoteListview = null;
    target.banner1 = null;
    target.banner = null;
    target.btnNext = null;
    target.tvBanner = null;

    view2131296472.setOnClickListener(null);
    view2131296472 = null;
  }
}
