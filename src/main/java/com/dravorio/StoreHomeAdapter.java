/*
 * Builds the store home as a staggered grid with three kinds of row in a fixed order: every
 * banner, then a single category row, then every recommended item. Positions map to these lists by
 * offset. Banners and the category row span the whole width, while item cells take one column. A
 * tap on a banner or item opens a detail screen chosen by the item's type, and each category tile
 * opens a list screen chosen by its index.
 */
package com.dravorio;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.bumptech.glide.Glide;
import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.activity.StorePosterCategoryListActivity;
import com.drarerix.camera.activity.StoreStickersDetailActivity;
import com.drarerix.camera.activity.StoreStickersListActivity;
import com.drarerix.camera.adapters.store.StoreColorListActivity;
import com.drarerix.camera.adapters.store.StoreFontDetailActivity;
import com.drarerix.camera.adapters.store.StoreFontListActivity;
import com.drarerix.camera.beans.store.StoreItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The store home: the banners, one row with the category tiles, then the recommended items. A
 * banner or item opens its detail; the tiles open, in order, the sticker list, the font list, the
 * poster list, the installed stickers and the colour list.
 */
public class StoreHomeAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private static final int BANNER = 0;
    private static final int CATEGORIES = 1;
    private static final int ITEM = 2;

    private final Context context;
    private List<StoreItemBean> banners = new ArrayList<>();
    private List<MallCategory> categories = new ArrayList<>();
    private List<StoreItemBean> recommended = new ArrayList<>();

    public StoreHomeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<StoreItemBean> banners, List<MallCategory> categories, List<StoreItemBean> recommended) {
        // Null banner or recommended lists become empty ones, so the counts below stay valid;
        // categories is kept exactly as given.
        this.banners = banners == null ? new ArrayList<StoreItemBean>() : banners;
        this.categories = categories;
        this.recommended = recommended == null ? new ArrayList<StoreItemBean>() : recommended;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The 1 is the category row, which is always present: 2 banners and 3 items give 6 rows.
        return banners.size() + 1 + recommended.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 banners, positions 0 and 1 are banners, position 2 is the category row, and
        // positions 3 onward are items.
        return position < banners.size() ? BANNER : position == banners.size() ? CATEGORIES : ITEM;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == BANNER ? R.layout.store_banner : viewType == CATEGORIES ? R.layout.store_categories : R.layout.store_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
        // Only ITEM rows stay in a single column; the inflated params are wrapped in new
        // staggered-grid params so the full-span flag can be set.
        params.setFullSpan(viewType != ITEM);
        view.setLayoutParams(params);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == CATEGORIES) {
            LinearLayout row = (LinearLayout) holder.itemView;
            // The row is rebuilt on every bind, so a recycled holder never keeps tiles from an
            // earlier bind.
            row.removeAllViews();
            for (int i = 0; i < categories.size(); i++) {
                View tile = LayoutInflater.from(context).inflate(R.layout.store_category, row, false);
                ((ImageView) tile.findViewById(R.id.store_item_image)).setImageResource(categories.get(i).getIconRes());
                ((TextView) tile.findViewById(R.id.store_item_name)).setText(categories.get(i).getNameRes());
                // The loop index is copied to a final so that each tile's listener keeps its own
                // index.
                final int index = i;
                tile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCategory(index);
                    }
                });
                row.addView(tile);
            }
            return;
        }
        // Item positions skip the banners and the category row: with 2 banners, position 3 is
        // recommended index 0.
        final StoreItemBean item = type == BANNER ? banners.get(position) : recommended.get(position - banners.size() - 1);
        if (type == BANNER) {
            Glide.with(context).load(item.getHeaderImageUrl()).placeholder(R.drawable.tt).dontAnimate()
                .into((ImageView) holder.itemView);
        } else {
            StoreItemAdapter.bindItem(holder, item);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the font and sticker types open a screen; a tap on any other type does
                // nothing.
                if ("font".equals(item.getType())) {
                    StoreFontDetailActivity.start(context, item.getId(), -1);
                } else if ("sticker".equals(item.getType())) {
                    StoreStickersDetailActivity.start(context, item.getId(), 13);
                }
            }
        });
    }

    private void openCategory(int index) {
        // Tiles map to screens by their position, not by the category object: index 0 opens the
        // sticker list, 1 the font list, 2 the poster list, 3 the installed sticker manager, and 4
        // or higher the colour list.
        switch (index) {
            case 0:
                StoreStickersListActivity.start(context, 13);
                break;
            case 1:
                StoreFontListActivity.start(context);
                break;
            case 2:
                StorePosterCategoryListActivity.start(context);
                break;
            case 3:
                context.startActivity(new Intent(context, StickerManagerActivity.class));
                break;
            default:
                StoreColorListActivity.launch(context);
        }
    }
}
