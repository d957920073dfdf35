package com.dravorio;

import android.app.Activity;
import android.view.View;
import com.drarerix.camera.fragment.photoedit.PhotoCropActivity;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.AdjustView;
import com.drarerix.camera.widgets.customgroup.AdjustHorizontalGroup;

/**
 * Runs the adjust tool tapped: a slider, a quarter turn, or the crop screen.
 */
public class AdjustIconClickListener implements AdjustHorizontalGroup.OnAdjustIconClickListener {
    private final AdjustView view;

    public AdjustIconClickListener(AdjustView view) {
        this.view = view;
    }

    @Override
    public void onAdjustIconClick(int tool) {
        if (tool == AdjustHorizontalGroup.ROTATE) {
            AdjustView.rotateCurrent(view);
        } else if (tool == AdjustHorizontalGroup.CROP) {
            PhotoCropActivity.setSourceBitmap(StickerFragment.currentBitmap);
            PhotoCropActivity.start((Activity) view.getContext());
        } else {
            view.mLlBrightness.setVisibility(tool == AdjustHorizontalGroup.BRIGHTNESS ? View.VISIBLE : View.GONE);
            view.mLlContrast.setVisibility(tool == AdjustHorizontalGroup.CONTRAST ? View.VISIBLE : View.GONE);
            AdjustView.setBottomVisibilityOf(view, true);
        }
    }
}
