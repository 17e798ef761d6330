/*
 * Binds the views of the qualification proof screen to fields of a QualificationProofActivity and
 * sends clicks on four buttons to its onClick. The constructor looks up each id under a source
 * view, casts the view to the declared widget type and writes it into the activity's field, so the
 * layout must already be set. The four clickable views are also kept here, because unbind needs
 * them to remove their listeners after it has nulled the activity's fields. unbind may run only
 * once; a second call throws.
 */
package com.welvilin.pig.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class QualificationProofActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private QualificationProofActivity target;

  /**
   * Kept only so unbind can remove the click listener, which holds a reference to the activity;
   * the same holds for btnBView, btnCView and btnDView.
   */
  private View btnAView;

  private View btnBView;

  private View btnCView;

  private View btnDView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView, or the
   * required lookups find nothing and throw.
   */
  @UiThread
  public QualificationProofActivity_ViewBinding(QualificationProofActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id fails with IllegalStateException, whose message is
   * built from the description string naming the field and method. A view of the wrong type fails
   * in the cast. The source may be any ancestor of the ids, such as an inflated root view.
   */
  @UiThread
  public QualificationProofActivity_ViewBinding(final QualificationProofActivity target,
      View source) {
    this.target = target;

    View view;
    // The one view object is stored in the field, remembered for unbind and given the listener, so
    // the field and the click target are the same widget.
    view = Utils.findRequiredView(source, R.id.btn_a, "field 'btnA' and method 'onClick'");
    target.btnA = Utils.castView(view, R.id.btn_a, "field 'btnA'", TextView.class);
    btnAView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has posted back, so a
    // rapid double tap reaches onClick once. The clicked view is passed on, so onClick can tell
    // the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Buttons B, C and D repeat the pattern of button A, and all four share the one onClick on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_b, "field 'btnB' and method 'onClick'");
    target.btnB = Utils.castView(view, R.id.btn_b, "field 'btnB'", TextView.class);
    btnBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_c, "field 'btnC' and method 'onClick'");
    target.btnC = Utils.castView(view, R.id.btn_c, "field 'btnC'", TextView.class);
    btnCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_d, "field 'btnD' and method 'onClick'");
    target.btnD = Utils.castView(view, R.id.btn_d, "field 'btnD'", TextView.class);
    btnDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The views from here on are only assigned. unbind nulls them, but none of them has a listener
    // to remove.
    target.aLayout = Utils.findRequiredViewAsType(source, R.id.a_layout, "field 'aLayout'", LinearLayout.class);
    target.bLayout = Utils.findRequiredViewAsType(source, R.id.b_layout, "field 'bLayout'", LinearLayout.class);
    target.cLayout = Utils.findRequiredViewAsType(source, R.id.c_layout, "field 'cLayout'", LinearLayout.class);
    target.dLayout = Utils.findRequiredViewAsType(source, R.id.d_layout, "field 'dLayout'", LinearLayout.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", NestedScrollView.class);
    target.a1 = Utils.findRequiredViewAsType(source, R.id.a_1, "field 'a1'", TextView.class);
    target.a2 = Utils.findRequiredViewAsType(source, R.id.a_2, "field 'a2'", TextView.class);
    target.a3 = Utils.findRequiredViewAsType(source, R.id.a_3, "field 'a3'", TextView.class);
    target.a4 = Utils.findRequiredViewAsType(source, R.id.a_4, "field 'a4'", TextView.class);
    target.a5 = Utils.findRequiredViewAsType(source, R.id.a_5, "field 'a5'", TextView.class);
    target.a6 = Utils.findRequiredViewAsType(source, R.id.a_6, "field 'a6'", TextView.class);
    target.a7 = Utils.findRequiredViewAsType(source, R.id.a_7, "field 'a7'", TextView.class);
    target.a8 = Utils.findRequiredViewAsType(source, R.id.a_8, "field 'a8'", TextView.class);
    target.a9 = Utils.findRequiredViewAsType(source, R.id.a_9, "field 'a9'", TextView.class);
    target.a10 = Utils.findRequiredViewAsType(source, R.id.a_10, "field 'a10'", TextView.class);
    target.a11 = Utils.findRequiredViewAsType(source, R.id.a_11, "field 'a11'", TextView.class);
    target.b1 = Utils.findRequiredViewAsType(source, R.id.b_1, "field 'b1'", TextView.class);
    target.b2 = Utils.findRequiredViewAsType(source, R.id.b_2, "field 'b2'", TextView.class);
    target.b3 = Utils.findRequiredViewAsType(source, R.id.b_3, "field 'b3'", TextView.class);
    target.b4 = Utils.findRequiredViewAsType(source, R.id.b_4, "field 'b4'", TextView.class);
    target.b5 = Utils.findRequiredViewAsType(source, R.id.b_5, "field 'b5'", TextView.class);
    target.b6 = Utils.findRequiredViewAsType(source, R.id.b_6, "field 'b6'", TextView.class);
    target.b7 = Utils.findRequiredViewAsType(source, R.id.b_7, "field 'b7'", TextView.class);
    target.b8 = Utils.findRequiredViewAsType(source, R.id.b_8, "field 'b8'", TextView.class);
    target.b9 = Utils.findRequiredViewAsType(source, R.id.b_9, "field 'b9'", TextView.class);
    target.b10 = Utils.findRequiredViewAsType(source, R.id.b_10, "field 'b10'", TextView.class);
    // bImgListview and the a1 to a8 lists are bound as plain RecyclerViews; the activity sets up
    // their layout managers and adapters.
    target.bImgListview = Utils.findRequiredViewAsType(source, R.id.b_img_listview, "field 'bImgListview'", RecyclerView.class);
    target.c1 = Utils.findRequiredViewAsType(source, R.id.c_1, "field 'c1'", TextView.class);
    target.a1Listview = Utils.findRequiredViewAsType(source, R.id.a1_listview, "field 'a1Listview'", RecyclerView.class);
    target.a2Listview = Utils.findRequiredViewAsType(source, R.id.a2_listview, "field 'a2Listview'", RecyclerView.class);
    target.a3Listview = Utils.findRequiredViewAsType(source, R.id.a3_listview, "field 'a3Listview'", RecyclerView.class);
    target.a4Listview = Utils.findRequiredViewAsType(source, R.id.a4_listview, "field 'a4Listview'", RecyclerView.class);
    target.a5Listview = Utils.findRequiredViewAsType(source, R.id.a5_listview, "field 'a5Listview'", RecyclerView.class);
    target.a6Listview = Utils.findRequiredViewAsType(source, R.id.a6_listview, "field 'a6Listview'", RecyclerView.class);
    target.a7Listview = Utils.findRequiredViewAsType(source, R.id.a7_listview, "field 'a7Listview'", RecyclerView.class);
    target.a8Listview = Utils.findRequiredViewAsType(source, R.id.a8_listview, "field 'a8Listview'", RecyclerView.class);
    target.tvJianyi = Utils.findRequiredViewAsType(source, R.id.tv_jianyi, "field 'tvJianyi'", TextView.class);
    target.tt1 = Utils.findRequiredViewAsType(source, R.id.tt1, "field 'tt1'", TextView.class);
    target.tt2 = Utils.findRequiredViewAsType(source, R.id.tt2, "field 'tt2'", TextView.class);
    target.tt3 = Utils.findRequiredViewAsType(source, R.id.tt3, "field 'tt3'", TextView.class);
    target.tt4 = Utils.findRequiredViewAsType(source, R.id.tt4, "field 'tt4'", TextView.class);
    target.tt5 = Utils.findRequiredViewAsType(source, R.id.tt5, "field 'tt5'", TextView.class);
    target.tt6 = Utils.findRequiredViewAsType(source, R.id.tt6, "field 'tt6'", TextView.class);
    target.tt7 = Utils.findRequiredViewAsType(source, R.id.tt7, "field 'tt7'", TextView.class);
  }

  /**
   * Clears the target first so that a second call fails at the check below. It then nulls every
   * bound field so the activity no longer refers to the view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    QualificationProofActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnA = null;
    target.btnB = null;
    target.btnC = null;
    target.btnD = null;
    target.aLayout = null;
    target.bLayout = null;
    target.cLayout = null;
    target.dLayout = null;
    target.myscroll = null;
    target.a1 = null;
    target.a2 = null;
    target.a3 = null;
    target.a4 = null;
    target.a5 = null;
    target.a6 = null;
    target.a7 = null;
    target.a8 = null;
    target.a9 = null;
    target.a10 = null;
    target.a11 = null;
    target.b1 = null;
    target.b2 = null;
    target.b3 = null;
    target.b4 = null;
    target.b5 = null;
    target.b6 = null;
    target.b7 = null;
    target.b8 = null;
    target.b9 = null;
    target.b10 = null;
    target.bImgListview = null;
    target.c1 = null;
    target.a1Listview = null;
    target.a2Listview = null;
    target.a3Listview = null;
    target.a4Listview = null;
    target.a5Listview = null;
    target.a6Listview = null;
    target.a7Listview = null;
    target.a8Listview = null;
    target.tvJianyi = null;
    target.tt1 = null;
    target.tt2 = null;
    target.tt3 = null;
    target.tt4 = null;
    target.tt5 = null;
    target.tt6 = null;
    target.tt7 = null;

    // Each anonymous listener captures the activity, so it is removed before the view reference
    // itself is dropped.
    btnAView.setOnClickListener(null);
    btnAView = null;
    btnBView.setOnClickListener(null);
    btnBView = null;
    btnCView.setOnClickListener(null);
    btnCView = null;
    btnDView.setOnClickListener(null);
    btnDView = null;
  }
}
