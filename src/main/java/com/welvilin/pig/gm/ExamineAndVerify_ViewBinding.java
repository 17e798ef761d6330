/*
 * ButterKnife binding for ExamineAndVerify. It assigns the two RecyclerViews and the two buttons
 * from the root view, and routes both buttons' clicks through a debouncing listener to the
 * activity's onClick. It keeps the button views so that unbind() can remove those listeners and
 * clear the fields.
 */
package com.welvilin.pig.gm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

public class ExamineAndVerify_ViewBinding implements Unbinder {
  private ExamineAndVerify target;

  private View kechengView;

  private View wenzhangView;

  @UiThread
  public ExamineAndVerify_ViewBinding(ExamineAndVerify target) {
    // Binds against the window's decor view, which means the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineAndVerify_ViewBinding(final ExamineAndVerify target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // Throws if the layout lacks this button, and the message names both the field and the onClick
    // method that need it.
    view = Utils.findRequiredView(source, R.id.btn_kecheng, "field 'btnKecheng' and method 'onClick'");
    target.btnKecheng = Utils.castView(view, R.id.btn_kecheng, "field 'btnKecheng'", Button.class);
    kechengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wenzhang, "field 'btnWenzhang' and method 'onClick'");
    target.btnWenzhang = Utils.castView(view, R.id.btn_wenzhang, "field 'btnWenzhang'", Button.class);
    wenzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup uses the same root and finishes before the constructor returns, so the order in
    // which the views are bound does not matter.
    target.listview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'listview2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineAndVerify target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.btnKecheng = null;
    target.btnWenzhang = null;
    target.listview2 = null;

    // Detaches the click listeners so the buttons no longer call into the activity.
    kechengView.setOnClickListener(null);
    kechengView = null;
    wenzhangView.setOnClickListener(null);
    wenzhangView = null;
  }
}
