package com.welvilin.pig.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * The selling platforms of the merchant's send screen. BissnessSendActivity keeps a field of this
 * type but never makes one, so no row of it is ever drawn.
 */
public abstract class ShopSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
