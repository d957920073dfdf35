/*
 * Lists one font's detail as a header row followed by preview image rows. setItem stores the
 * StoreItemBean and refreshes the list, and getItemCount and getItemViewType derive the rows from
 * it. onCreateViewHolder picks HeaderVH or ImageVH by view type, and onBindViewHolder then fills
 * that holder from the same item.
 */
package com.drarerix.camera.adapters.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseRecyclerAdapter;
import com.dravorio.BaseViewHolder;
import com.drarerix.camera.beans.store.StoreItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarerix.camera.widgets.RoundCornerImageView;

public class StoreFontDetailAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    private Context context;
    private StoreItemBean item;

    public StoreFontDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One header row plus item.getCount() image rows, e.g. a count of 4 gives 5 rows. The list
        // stays empty until setItem receives a non-null item.
        return item == null ? 0 : 1 + item.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header (type 0); every other position is an image row (type 1).
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof HeaderVH) {
            HeaderVH headerVH = (HeaderVH) holder;
            headerVH.bind(item);
        } else if (holder instanceof ImageVH) {
            ImageVH imageVH = (ImageVH) holder;
            // The adapter position is passed on unchanged, so the first image row asks for
            // getFontImgUrl(1), not 0.
            imageVH.bind(item, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;

        if (viewType == 0) {
            // Inflated with a null root, so the layout root's layout_ attributes are not applied.
            View header = LayoutInflater.from(context).inflate(R.layout.er, null);
            baseViewHolder = new HeaderVH(header);
        } else {
            View image = LayoutInflater.from(context).inflate(R.layout.es, null);
            baseViewHolder = new ImageVH(image);
        }

        return baseViewHolder;
    }

    /**
     * Replaces the whole item and redraws every row, because the row count and contents all depend
     * on it.
     */
    public void setItem(StoreItemBean item) {
        this.item = item;
        notifyDataSetChanged();
    }

    static class HeaderVH extends BaseViewHolder {
        @BindView(R.id.ui)
        TextView mTvFontName;

        @BindView(R.id.uj)
        TextView mTvFontDescribe;

        public HeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreItemBean item) {
            mTvFontName.setText(item.getName());
            mTvFontDescribe.setText(item.getContext());
        }
    }

    static class ImageVH extends BaseViewHolder {
        @BindView(R.id.uk)
        RoundCornerImageView mCornerImageView;

        public ImageVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(StoreItemBean item, int position) {
            // Loads the image for this row's position, cropped to fill the view, with no fade-in.
            // The transformed result is cached on disk, and a placeholder shows until the image
            // arrives.
            Glide.with(itemView.getContext())
                    .load(item.getFontImgUrl(position))
                    .centerCrop()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .placeholder(R.drawable.tt)
                    .into(mCornerImageView);
        }
    }
}
