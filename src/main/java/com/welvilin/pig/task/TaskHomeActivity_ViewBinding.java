/*
 * Connects TaskHomeActivity's seven view fields to their widgets through Butter Knife and routes
 * taps on the send image to onViewClicked. The constructor looks up each id under the source view,
 * checks its type, and keeps the send view so unbind can detach its listener later. unbind clears
 * the fields and the listener, and may run only once.
 */
package com.welvilin.pig.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.MyScrollview;

import org.angmarch.views.NiceSpinner;

public class TaskHomeActivity_ViewBinding implements Unbinder {
  private TaskHomeActivity target;

  private View sendView;

  @UiThread
  public TaskHomeActivity_ViewBinding(TaskHomeActivity target) {
    // Searches the window's whole decor view, so the activity's layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskHomeActivity_ViewBinding(final TaskHomeActivity target, View source) {
    this.target = target;

    View view;
    target.taskListview = Utils.findRequiredViewAsType(source, R.id.task_listview, "field 'taskListview'", RecyclerView.class);
    target.myscroll = Utils.findRequiredViewAsType(source, R.id.myscroll, "field 'myscroll'", MyScrollview.class);
    target.sortspinner = Utils.findRequiredViewAsType(source, R.id.sort_spinner, "field 'sortspinner'", NiceSpinner.class);
    target.selectpingtai = Utils.findRequiredViewAsType(source, R.id.select_pingtai, "field 'selectpingtai'", NiceSpinner.class);
    target.selectbili = Utils.findRequiredViewAsType(source, R.id.select_bili, "field 'selectbili'", NiceSpinner.class);
    // Send is fetched as a plain View so it can both fill the field and carry the debouncing click
    // listener.
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskHomeActivity target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskListview = null;
    target.myscroll = null;
    target.sortspinner = null;
    target.selectpingtai = null;
    target.selectbili = null;
    target.send = null;
    target.no_data = null;

    // Detaching the listener drops its reference to the activity.
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
