/*
 * Adapts the crop ratio picker's list and is filled once, at construction, from
 * PhotoCropActivity's ratio items. Each row inflates crop_ratio_item and shows the item's icon,
 * its label and a background for its selection state. Selection is stored on the items themselves,
 * so the click listener changes the flags and calls notifyDataSetChanged to repaint.
 */
package com.dravorio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

/**
 * The crop screen's ratio list: icon and name of each ratio, the chosen one marked.
 */
public class RatioAdapter extends BaseListAdapter {

    public RatioAdapter(Context context, PhotoCropActivity activity) {
        super(context);
        addAll(PhotoCropActivity.getRatioItems());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.crop_ratio_item, parent, false));
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object item) {
        // Every item must be a CropRatioItem; any other type fails this cast.
        CropRatioItem ratio = (CropRatioItem) item;
        ((ImageView) holder.itemView.findViewById(R.id.ratio_icon)).setImageResource(ratio.src);
        ((TextView) holder.itemView.findViewById(R.id.ratio_name)).setText(ratio.ratio);
        // The background is set on every bind, not only for the selected row, so a recycled row
        // drops a stale highlight.
        holder.itemView.setBackgroundResource(ratio.isSelected ? R.color.cam_selected : R.color.cam_panel);
    }
}
