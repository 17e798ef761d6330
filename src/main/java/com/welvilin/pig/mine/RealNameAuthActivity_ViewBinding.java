/*
 * Connects RealNameAuthActivity to its layout. The constructor finds each bound view by id, casts
 * it to the field's type and assigns it to the activity. For the nine clickable views it also
 * keeps the view and installs a listener that forwards the click to onViewClicked. unbind undoes
 * this once: it drops the target, nulls every view field and removes the listeners, and a second
 * call throws.
 */
package com.welvilin.pig.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private RealNameAuthActivity target;

  /**
   * Kept separately so unbind can remove the click listeners after the activity's own fields have
   * been set to null.
   */
  private View sfzZView;
  private View sfzZWenhaoView;
  private View sfzFView;
  private View sfzFWenhaoView;
  private View sfzScView;
  private View sfzScWenhaoView;
  private View deleteCardNoView;
  private View deleteNameView;
  private View subView;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in the description when
    // the id is not in the layout. castView fails likewise when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.sfz_z, "field 'sfzZ' and method 'onViewClicked'");
    target.sfzZ = Utils.castView(view, R.id.sfz_z, "field 'sfzZ'", ImageView.class);
    sfzZView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another debounced click,
    // so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_z_wenhao, "field 'sfzZWenhao' and method 'onViewClicked'");
    target.sfzZWenhao = Utils.castView(view, R.id.sfz_z_wenhao, "field 'sfzZWenhao'", ImageView.class);
    sfzZWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_f, "field 'sfzF' and method 'onViewClicked'");
    target.sfzF = Utils.castView(view, R.id.sfz_f, "field 'sfzF'", ImageView.class);
    sfzFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_f_wenhao, "field 'sfzFWenhao' and method 'onViewClicked'");
    target.sfzFWenhao = Utils.castView(view, R.id.sfz_f_wenhao, "field 'sfzFWenhao'", ImageView.class);
    sfzFWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_sc, "field 'sfzSc' and method 'onViewClicked'");
    target.sfzSc = Utils.castView(view, R.id.sfz_sc, "field 'sfzSc'", ImageView.class);
    sfzScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfz_sc_wenhao, "field 'sfzScWenhao' and method 'onViewClicked'");
    target.sfzScWenhao = Utils.castView(view, R.id.sfz_sc_wenhao, "field 'sfzScWenhao'", ImageView.class);
    sfzScWenhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two text fields and errorTag have no click handler, so they are found and cast in one
    // step and no View reference is kept for them.
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_card_no, "field 'deleteCardNo' and method 'onViewClicked'");
    target.deleteCardNo = Utils.castView(view, R.id.delete_card_no, "field 'deleteCardNo'", ImageView.class);
    deleteCardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_name, "field 'deleteName' and method 'onViewClicked'");
    target.deleteName = Utils.castView(view, R.id.delete_name, "field 'deleteName'", ImageView.class);
    deleteNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", Button.class);
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.errorTag = Utils.findRequiredViewAsType(source, R.id.error_tag, "field 'errorTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call hits the guard above.
    this.target = null;

    target.sfzZ = null;
    target.sfzZWenhao = null;
    target.sfzF = null;
    target.sfzFWenhao = null;
    target.sfzSc = null;
    target.sfzScWenhao = null;
    target.etCardNo = null;
    target.deleteCardNo = null;
    target.etName = null;
    target.deleteName = null;
    target.sub = null;
    target.errorTag = null;

    // The listeners are removed through the kept views, because the activity fields that pointed
    // to the same views were nulled just above.
    sfzZView.setOnClickListener(null);
    sfzZView = null;
    sfzZWenhaoView.setOnClickListener(null);
    sfzZWenhaoView = null;
    sfzFView.setOnClickListener(null);
    sfzFView = null;
    sfzFWenhaoView.setOnClickListener(null);
    sfzFWenhaoView = null;
    sfzScView.setOnClickListener(null);
    sfzScView = null;
    sfzScWenhaoView.setOnClickListener(null);
    sfzScWenhaoView = null;
    deleteCardNoView.setOnClickListener(null);
    deleteCardNoView = null;
    deleteNameView.setOnClickListener(null);
    deleteNameView = null;
    subView.setOnClickListener(null);
    subView = null;
  }
}
