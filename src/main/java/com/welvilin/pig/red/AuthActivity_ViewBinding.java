/*
 * Binds an AuthActivity to the views of its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the activity's field. Seven of these views
 * (the three select rows, addPhone, ok, showimg and showimg1) also get a click listener that
 * forwards to the activity's single onClick. Those seven are kept in this object's own fields as
 * well, so that unbind can detach their listeners. unbind must run after binding and only once,
 * since a second call throws.
 */
package com.welvilin.pig.red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.AuthAreaExpandView;
import com.welvilin.pig.views.AuthFanceExpandView;
import com.welvilin.pig.views.AuthPerfectExpandView;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private AuthActivity target;

  /**
   * Views that got a click listener are held here, apart from the activity's fields, so unbind can
   * still reach them after those fields are nulled.
   */
  private View viewSelectPerfect;

  private View viewSelectFensi;

  private View viewSelectLingyu;

  private View viewAddPhone;

  private View viewOk;

  private View viewShowimg;

  private View viewShowimg1;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description when the id is not in the
    // layout; the cast on the next line fails the same way if the view has another type.
    view = Utils.findRequiredView(source, R.id.select_perfect, "field 'selectPerfect' and method 'onClick'");
    target.selectPerfect = Utils.castView(view, R.id.select_perfect, "field 'selectPerfect'", LinearLayout.class);
    viewSelectPerfect = view;
    // Every clickable view in this class forwards to the same target.onClick, so that method has
    // to tell the views apart by v.getId(); the debouncing listener drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_fensi, "field 'selectFensi' and method 'onClick'");
    target.selectFensi = Utils.castView(view, R.id.select_fensi, "field 'selectFensi'", LinearLayout.class);
    viewSelectFensi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_lingyu, "field 'selectLingyu' and method 'onClick'");
    target.selectLingyu = Utils.castView(view, R.id.select_lingyu, "field 'selectLingyu'", LinearLayout.class);
    viewSelectLingyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference to them is
    // kept here.
    target.perfectExpandView = Utils.findRequiredViewAsType(source, R.id.perfect_expandView, "field 'perfectExpandView'", AuthPerfectExpandView.class);
    target.fanceExpandView = Utils.findRequiredViewAsType(source, R.id.fance_expandView, "field 'fanceExpandView'", AuthFanceExpandView.class);
    target.areaExpandView = Utils.findRequiredViewAsType(source, R.id.area_expandView, "field 'areaExpandView'", AuthAreaExpandView.class);
    target.tvPingtai = Utils.findRequiredViewAsType(source, R.id.tv_pingtai, "field 'tvPingtai'", TextView.class);
    target.tvFance = Utils.findRequiredViewAsType(source, R.id.tv_fance, "field 'tvFance'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_phone, "field 'addPhone' and method 'onClick'");
    target.addPhone = Utils.castView(view, R.id.add_phone, "field 'addPhone'", ImageView.class);
    viewAddPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.tvFanceNum = Utils.findRequiredViewAsType(source, R.id.tv_fance_num, "field 'tvFanceNum'", EditText.class);
    target.selectFensiNum = Utils.findRequiredViewAsType(source, R.id.select_fensi_num, "field 'selectFensiNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.showimg, "field 'showimg' and method 'onClick'");
    target.showimg = Utils.castView(view, R.id.showimg, "field 'showimg'", TextView.class);
    viewShowimg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.showimg1, "field 'showimg1' and method 'onClick'");
    target.showimg1 = Utils.castView(view, R.id.showimg1, "field 'showimg1'", TextView.class);
    viewShowimg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind hits the check above and throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the old layout.
    target.selectPerfect = null;
    target.selectFensi = null;
    target.selectLingyu = null;
    target.perfectExpandView = null;
    target.fanceExpandView = null;
    target.areaExpandView = null;
    target.tvPingtai = null;
    target.tvFance = null;
    target.tvArea = null;
    target.addPhone = null;
    target.ok = null;
    target.error = null;
    target.state = null;
    target.tvFanceNum = null;
    target.selectFensiNum = null;
    target.showimg = null;
    target.showimg1 = null;

    // Each anonymous listener captured the activity, so removing it breaks the path from the view
    // back to the activity.
    viewSelectPerfect.setOnClickListener(null);
    viewSelectPerfect = null;
    viewSelectFensi.setOnClickListener(null);
    viewSelectFensi = null;
    viewSelectLingyu.setOnClickListener(null);
    viewSelectLingyu = null;
    viewAddPhone.setOnClickListener(null);
    viewAddPhone = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewShowimg.setOnClickListener(null);
    viewShowimg = null;
    viewShowimg1.setOnClickListener(null);
    viewShowimg1 = null;
  }
}
