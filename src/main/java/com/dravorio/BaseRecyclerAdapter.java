package com.dravorio;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter base of the lists that lay out their own rows.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
