/*
 * Binds RedSendActivity's labels and clickable containers from a root view. Four of the clickable
 * views call onViewClicked(View), which switches on the view's id. The platform container calls
 * the no-arg onViewClicked(), which opens the platform picker. All five clickable views are held
 * so unbind() can remove their listeners. unbind() works only once and throws on a repeat call.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RedSendActivity_ViewBinding implements Unbinder {
  private RedSendActivity target;

  private View view2131296500;

  private View view2131296456;

  private View view2131296423;

  private View view2131297088;

  private View view2131296421;

  @UiThread
  public RedSendActivity_ViewBinding(RedSendActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedSendActivity_ViewBinding(final RedSendActivity target, View source) {
    this.target = target;

    View view;
    // Text labels get no listeners; only their containers are clickable.
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_fangshi, "field 'btnSelectFangshi' and method 'onViewClicked'");
    target.btnSelectFangshi = Utils.castView(view, R.id.btn_select_fangshi, "field 'btnSelectFangshi'", LinearLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvLeimu = Utils.findRequiredViewAsType(source, R.id.tv_leimu, "field 'tvLeimu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_leimu, "field 'btnLeimu' and method 'onViewClicked'");
    target.btnLeimu = Utils.castView(view, R.id.btn_leimu, "field 'btnLeimu'", LinearLayout.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDangqi = Utils.findRequiredViewAsType(source, R.id.tv_dangqi, "field 'tvDangqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dangqi, "field 'btnDangqi' and method 'onViewClicked'");
    target.btnDangqi = Utils.castView(view, R.id.btn_dangqi, "field 'btnDangqi'", LinearLayout.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send button uses the same handler as the pickers and is told apart by R.id.send.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    view2131297088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shows the chosen platform name, which onActivityResult sets.
    target.tvZhibopingtai = Utils.findRequiredViewAsType(source, R.id.tv_zhibopingtai, "field 'tvZhibopingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai' and method 'onViewClicked'");
    target.btnDaihuopingtai = Utils.castView(view, R.id.btn_daihuopingtai, "field 'btnDaihuopingtai'", LinearLayout.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-arg overload, which starts the platform picker with request code 1005.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedSendActivity target = this.target;
    // A second call throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFangshi = null;
    target.btnSelectFangshi = null;
    target.tvLeimu = null;
    target.btnLeimu = null;
    target.tvDangqi = null;
    target.btnDangqi = null;
    target.send = null;
    target.tvZhibopingtai = null;
    target.btnDaihuopingtai = null;

    // Removing the listeners after clearing the fields drops each view's link to the activity.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
