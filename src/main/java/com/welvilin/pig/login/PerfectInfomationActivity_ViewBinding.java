/*
 * Binds PerfectInfomationActivity's view fields to a layout and routes its clicks. The constructor
 * finds each required view under source, casts it and stores it on the target. Eight clickable
 * views also get a debouncing listener that forwards to target.onClick, and those views are kept
 * so that unbind can detach the listeners. unbind nulls every bound field and listener, and it may
 * run only once.
 */
package com.welvilin.pig.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.AreaExpandView;
import com.welvilin.pig.views.FanceExpandView;
import com.welvilin.pig.views.PerfectExpandView;

public class PerfectInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the bindings as already cleared.
   */
  private PerfectInfomationActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View logoClickTarget;
  private View grilClickTarget;
  private View boyClickTarget;
  private View selectPerfectClickTarget;
  private View selectFensiClickTarget;
  private View selectLingyuClickTarget;
  private View okClickTarget;
  private View drapClickTarget;

  /**
   * Uses the window's decor view as the root, so the lookup covers the whole activity layout.
   */
  @UiThread
  public PerfectInfomationActivity_ViewBinding(PerfectInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfomationActivity_ViewBinding(final PerfectInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The text names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onClick'");
    target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
    logoClickTarget = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other seven clickable views follow the same find, cast, remember and listen pattern,
    // each forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.gril, "field 'gril' and method 'onClick'");
    target.gril = Utils.castView(view, R.id.gril, "field 'gril'", ImageView.class);
    grilClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boy, "field 'boy' and method 'onClick'");
    target.boy = Utils.castView(view, R.id.boy, "field 'boy'", ImageView.class);
    boyClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_perfect, "field 'selectPerfect' and method 'onClick'");
    target.selectPerfect = Utils.castView(view, R.id.select_perfect, "field 'selectPerfect'", LinearLayout.class);
    selectPerfectClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_fensi, "field 'selectFensi' and method 'onClick'");
    target.selectFensi = Utils.castView(view, R.id.select_fensi, "field 'selectFensi'", LinearLayout.class);
    selectFensiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_lingyu, "field 'selectLingyu' and method 'onClick'");
    target.selectLingyu = Utils.castView(view, R.id.select_lingyu, "field 'selectLingyu'", LinearLayout.class);
    selectLingyuClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.drap, "field 'drap' and method 'onClick'");
    target.drap = Utils.castView(view, R.id.drap, "field 'drap'", TextView.class);
    drapClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step, and no reference to them is
    // kept here.
    target.perfectExpandView = Utils.findRequiredViewAsType(source, R.id.perfect_expandView, "field 'perfectExpandView'", PerfectExpandView.class);
    target.fanceExpandView = Utils.findRequiredViewAsType(source, R.id.fance_expandView, "field 'fanceExpandView'", FanceExpandView.class);
    target.areaExpandView = Utils.findRequiredViewAsType(source, R.id.area_expandView, "field 'areaExpandView'", AreaExpandView.class);
    target.tvPingtai = Utils.findRequiredViewAsType(source, R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
    target.tvFance = Utils.findRequiredViewAsType(source, R.id.tv_fance, "field 'tvFance'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfomationActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding the views.
    target.logo = null;
    target.gril = null;
    target.boy = null;
    target.selectPerfect = null;
    target.selectFensi = null;
    target.selectLingyu = null;
    target.ok = null;
    target.drap = null;
    target.perfectExpandView = null;
    target.fanceExpandView = null;
    target.areaExpandView = null;
    target.tvPingtai = null;
    target.tvFance = null;
    target.tvArea = null;

    // Removes each listener before dropping the view, so the views no longer call into the
    // activity.
    logoClickTarget.setOnClickListener(null);
    logoClickTarget = null;
    grilClickTarget.setOnClickListener(null);
    grilClickTarget = null;
    boyClickTarget.setOnClickListener(null);
    boyClickTarget = null;
    selectPerfectClickTarget.setOnClickListener(null);
    selectPerfectClickTarget = null;
    selectFensiClickTarget.setOnClickListener(null);
    selectFensiClickTarget = null;
    selectLingyuClickTarget.setOnClickListener(null);
    selectLingyuClickTarget = null;
    okClickTarget.setOnClickListener(null);
    okClickTarget = null;
    drapClickTarget.setOnClickListener(null);
    drapClickTarget = null;
  }
}
