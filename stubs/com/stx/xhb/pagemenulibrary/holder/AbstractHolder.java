// Stand-in (stubs/) for the XBanner page-menu library, which no registry serves.
package com.stx.xhb.pagemenulibrary.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the page menu's item holder: finds its views once in initView, then binds one item
 * at a time in bindView.
 */
public abstract class AbstractHolder<T> {

    public AbstractHolder(View itemView) {
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int position);
}
