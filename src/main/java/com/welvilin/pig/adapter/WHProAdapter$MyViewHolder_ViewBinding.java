/*
 * Binds a WHProAdapter row holder the same way. When the binding is built, seven fields receive
 * the views with matching ids from the source view, and unbind sets them all to null after
 * clearing target. A second unbind throws IllegalStateException, since target is already null by
 * then.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round10ImageView;

public class WHProAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WHProAdapter.MyViewHolder target;

  @UiThread
  public WHProAdapter$MyViewHolder_ViewBinding(WHProAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The class argument is checked against the found view. So project_img must be a
    // Round10ImageView in the layout, while kekaocha only needs to be an ImageView and btn_project
    // a LinearLayout.
    target.projectImg = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'projectImg'", Round10ImageView.class);
    target.projectPrice = Utils.findRequiredViewAsType(source, R.id.project_price, "field 'projectPrice'", TextView.class);
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.projectHow = Utils.findRequiredViewAsType(source, R.id.project_how, "field 'projectHow'", TextView.class);
    target.projectGet = Utils.findRequiredViewAsType(source, R.id.project_get, "field 'projectGet'", TextView.class);
    target.btnProject = Utils.findRequiredViewAsType(source, R.id.btn_project, "field 'btnProject'", LinearLayout.class);
    target.kekaocha = Utils.findRequiredViewAsType(source, R.id.kekaocha, "field 'kekaocha'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WHProAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the guard above catch a repeated call.
    this.target = null;

    target.projectImg = null;
    target.projectPrice = null;
    target.projectName = null;
    target.projectHow = null;
    target.projectGet = null;
    target.btnProject = null;
    target.kekaocha = null;
  }
}
