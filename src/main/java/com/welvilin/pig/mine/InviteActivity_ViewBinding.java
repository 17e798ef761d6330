/*
 * Connects InviteActivity's code label and its two buttons to their fields, and sends clicks on
 * both buttons to the one onViewClicked(View) handler. The tapped view is passed through as p0,
 * which is how the handler tells copy from my-invites. The one-argument constructor searches the
 * activity's decor view. unbind clears all three fields and both listeners, and it can run only
 * once.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of InviteActivity, in the form its processor generates.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View btnCopyView;

  private View btnMyInviteView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", TextView.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on is required, because the handler switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_invite, "field 'btnMyInvite' and method 'onViewClicked'");
    target.btnMyInvite = Utils.castView(view, R.id.btn_my_invite, "field 'btnMyInvite'", TextView.class);
    btnMyInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCode = null;
    target.btnCopy = null;
    target.btnMyInvite = null;

    // The listeners are removed, not only the fields cleared, so a tap after unbinding cannot call
    // into the activity.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnMyInviteView.setOnClickListener(null);
    btnMyInviteView = null;
  }
}
