/*
 * Looks up the activity's list view and stores it in its listview field; unbind clears it again
 * and may be called only once, since it clears target first and throws when target is already
 * null.
 */
package com.welvilin.pig;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;

/**
 * ButterKnife's binding of SelectTerritoryActivity, in the form its processor generates.
 */
public class SelectTerritoryActivity_ViewBinding implements Unbinder {
  private SelectTerritoryActivity target;

  @UiThread
  public SelectTerritoryActivity_ViewBinding(SelectTerritoryActivity target) {
    // Without an explicit root, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTerritoryActivity_ViewBinding(final SelectTerritoryActivity target, View source) {
    this.target = target;

    // Throws when no view with this id exists or it is not a ListView, naming the field in the
    // message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTerritoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
  }
}
