/*
 * Applies a tapped crop ratio. It marks only that item as selected and repaints the list. It then
 * parses the matching name into a width-over-height float and hands it to the crop view and the
 * overlay, and finally closes the popup. The ratio names and the items must share positions.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.beans.CropRatioItem;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;

import java.util.List;

/**
 * Chooses a crop ratio: "Free", or "w:h" kept while cropping.
 */
public class RatioItemClickListener implements BaseListAdapter.OnItemClickListener {

    private final PhotoCropActivity activity;

    public RatioItemClickListener(PhotoCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        List<?> items = PhotoCropActivity.getRatioItems();
        for (int i = 0; i < items.size(); i++) {
            ((CropRatioItem) items.get(i)).isSelected = i == position;
        }
        PhotoCropActivity.getRatioAdapter(activity).notifyDataSetChanged();
        String[] parts = PhotoCropActivity.getRatioNames()[position].split(":");
        // A name without exactly one colon gives 0, which also turns on free-form cropping. For
        // example, "16:9" gives 16/9 ≈ 1.78 and fixes the aspect.
        float ratio = parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : 0;
        PhotoCropActivity.getCropImageView(activity).setTargetAspectRatio(ratio);
        PhotoCropActivity.getOverlayView(activity).setFreestyleCropEnabled(ratio == 0);
        PhotoCropActivity.getRatioPopup(activity).dismiss();
    }
}
