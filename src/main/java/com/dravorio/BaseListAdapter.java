/*
 * Holds the rows' items as plain Objects, leaves drawing each row to subclasses through bindData,
 * and puts a click handler on every bound row. clear empties the list without notifying, so it is
 * meant to be followed by addAll, which always notifies the RecyclerView, even for null.
 */
package com.dravorio;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of items; a click on a row reaches the item click listener with its
 * position.
 */
public abstract class BaseListAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected final Context context;
    protected final List<Object> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Sends no notify, so the list keeps showing the old rows until addAll or another notify runs.
     */
    public void clear() {
        items.clear();
    }

    public void addAll(Collection<?> list) {
        if (list != null) {
            items.addAll(list);
        }
        // Notifies even when list is null, so clear followed by addAll(null) shows an empty list.
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // Every bind installs a new click handler, so a recycled row never keeps the handler from
        // its previous item.
        bindData(holder, items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than bind time, so it stays right
                    // after rows move; it is RecyclerView.NO_POSITION (-1) if the row has just
                    // been removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    protected abstract void bindData(BaseViewHolder holder, Object item);
}
