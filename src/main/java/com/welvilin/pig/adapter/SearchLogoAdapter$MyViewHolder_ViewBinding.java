/*
 * Binds the single icon view of a SearchLogoAdapter row holder and clears it again in unbind. The
 * icon must be a Round90ImageView, or the lookup fails. unbind may run only once for each binding.
 */
package com.welvilin.pig.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvilin.pig.R;
import com.welvilin.pig.views.Round90ImageView;

public class SearchLogoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchLogoAdapter.MyViewHolder target;

  @UiThread
  public SearchLogoAdapter$MyViewHolder_ViewBinding(SearchLogoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no such id or the view is not a Round90ImageView.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", Round90ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLogoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the check above.
    this.target = null;

    target.icon = null;
  }
}
