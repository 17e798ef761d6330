package com.welvilin.pig.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * The goods category menu of the task home page. TaskHomeActivity keeps a field of this type but
 * never makes one, so no row of it is ever drawn.
 */
public abstract class TaskHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
