/*
 * A horizontal RecyclerView over its own StickerItem list. The adapter built in the constructor
 * inflates sticker_item rows, binds them through StickerViewHolder and forwards taps. setData
 * replaces the list and redraws everything, and getItem resolves a reported position against the
 * same list.
 */
package com.drarerix.camera.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseListAdapter;
import com.dravorio.StickerViewHolder;
import com.drarerix.camera.beans.StickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's sticker panel: a row of StickerItems (installed packages and the panel's entries);
 * a tap tells the listener the position.
 */
public class StickerListView extends RecyclerView {

    private final List<StickerItem> items = new ArrayList<>();
    private BaseListAdapter.OnItemClickListener listener;

    public StickerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<StickerViewHolder>() {
            @Override
            public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.sticker_item, parent, false);
                return new StickerViewHolder(view, getContext());
            }

            @Override
            public void onBindViewHolder(final StickerViewHolder holder, int position) {
                // A new click listener is set on every bind, replacing the one left from the row's
                // previous item.
                holder.bind(items.get(position));
                ((ViewHolder) holder).itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than captured at bind, so it
                        // follows later changes to the list.
                        if (listener != null) listener.onItemClick(v, holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    public void setData(List<StickerItem> data) {
        items.clear();
        // Entries are copied, so later changes to the caller's list are not seen until the next
        // setData.
        items.addAll(data);
        // Every row is rebound; there is no per-item change notice.
        getAdapter().notifyDataSetChanged();
    }

    public StickerItem getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        // The listener is read when a row is tapped, so it may be set before or after the data.
        this.listener = listener;
    }
}
