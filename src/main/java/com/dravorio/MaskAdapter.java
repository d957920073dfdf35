/*
 * Adapts a list of maps to RecyclerView rows. An optional header view sits at position 0 and
 * shifts every item after it by one. onCreateViewHolder builds rows by view type, and
 * onBindViewHolder fills image rows and wires their clicks to the item listener.
 */
package com.dravorio;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;

/**
 * The style picker's list: an optional header row, then one image row per item (its "imageView"
 * drawable). A click on an image row reaches the item click listener with the item's index.
 */
public class MaskAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_IMAGE = 1;

    private final Context context;
    private final List<Map<String, Object>> items;
    /**
     * Null means no header. addHeaderView refreshes the whole list, since every position moves by
     * one.
     */
    private View headerView;
    private BaseListAdapter.OnItemClickListener onItemClickListener;

    public MaskAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    public void addHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BaseListAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Either 0 or 1, and every position is offset by it; for example, with a header, position 3 is
     * item 2.
     */
    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : TYPE_IMAGE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(headerView);
        }
        ImageView image = new ImageView(context);
        // Each image row spans the width at a fixed 96 dp height, and FIT_XY stretches the
        // drawable to fill it.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 96)));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BaseViewHolder(image);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The header view is shown as given and gets no binding or click here.
        if (position < headerCount()) {
            return;
        }
        // The item's "imageView" value must be an Integer drawable resource id. The listener is
        // read at click time, so one set later still counts. It gets the item index, not the
        // adapter position.
        final int index = position - headerCount();
        ((ImageView) holder.itemView).setImageResource((Integer) items.get(index).get("imageView"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, index);
                }
            }
        });
    }
}
