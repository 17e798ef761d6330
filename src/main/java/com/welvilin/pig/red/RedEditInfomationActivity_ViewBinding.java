/*
 * Binds RedEditInfomationActivity's views from a root view. Each required view is looked up, cast
 * and stored in the activity's field, and seven of those views send clicks to the activity's one
 * onClick(View), which tells them apart by the view it receives. Each clickable view is also held
 * here, so unbind() can remove its listener later. Lookups fail on a missing id, so the activity's
 * layout must already be in place when this is built. unbind() works only once: it clears the
 * activity's fields and then the listeners.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class RedEditInfomationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null means the bindings have already been cleared.
   */
  private RedEditInfomationActivity target;

  private View view2131296786;

  private View view2131296586;

  private View view2131297337;

  private View view2131297085;

  private View view2131297071;

  private View view2131296948;

  private View view2131297074;

  @UiThread
  public RedEditInfomationActivity_ViewBinding(RedEditInfomationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedEditInfomationActivity_ViewBinding(final RedEditInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if R.id.icon is not found in the
    // source view.
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onClick'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", Round90ImageView.class);
    view2131296786 = view;
    // The debouncing listener drops a repeated tap that comes before it has re-armed, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_icon, "field 'changeIcon' and method 'onClick'");
    target.changeIcon = Utils.castView(view, R.id.change_icon, "field 'changeIcon'", TextView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSex is only displayed and has no listener, so no view field is kept for it.
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_sex, "field 'selectSex' and method 'onClick'");
    target.selectSex = Utils.castView(view, R.id.select_sex, "field 'selectSex'", LinearLayout.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area label, like the sex label, is display-only; its clickable container is bound on the
    // next lines.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_area, "field 'selectArea' and method 'onClick'");
    target.selectArea = Utils.castView(view, R.id.select_area, "field 'selectArea'", LinearLayout.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The birthday label is display-only; clicks go through selectBirthday below.
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_birthday, "field 'selectBirthday' and method 'onClick'");
    target.selectBirthday = Utils.castView(view, R.id.select_birthday, "field 'selectBirthday'", LinearLayout.class);
    view2131297074 = view;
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
    RedEditInfomationActivity target = this.target;
    // A second call throws here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails at the check above.
    this.target = null;

    target.icon = null;
    target.changeIcon = null;
    target.tvName = null;
    target.tvSex = null;
    target.selectSex = null;
    target.tvArea = null;
    target.selectArea = null;
    target.ok = null;
    target.tvBirthday = null;
    target.selectBirthday = null;

    // Each anonymous listener captures the activity, so removing them drops the views' links back
    // to it.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
  }
}
