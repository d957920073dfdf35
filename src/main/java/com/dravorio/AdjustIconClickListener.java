/*
 * Turns a tool id tapped in AdjustHorizontalGroup into an action on one AdjustView. ROTATE turns
 * the current picture, CROP hands the editor's current bitmap to PhotoCropActivity and opens it,
 * and any other id is treated as a slider tool. For CROP it first looks for the StickerFragment
 * that owns this same view so the crop result returns to that fragment; failing that, the view's
 * activity starts the crop.
 */
package com.dravorio;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
            // The source bitmap is set before the crop screen starts, so the screen has it when it
            // opens.
            PhotoCropActivity.setSourceBitmap(StickerFragment.currentBitmap);
            // the editor fragment takes the crop's result itself; other hosts take it in the activity
            for (Fragment fragment : ((FragmentActivity) view.getContext()).getSupportFragmentManager().getFragments()) {
                // The comparison is by identity, so only the fragment holding this exact panel is
                // chosen.
                if (fragment instanceof StickerFragment && ((StickerFragment) fragment).adjustView == view) {
                    PhotoCropActivity.startFromFragment(fragment);
                    return;
                }
            }
            PhotoCropActivity.start((Activity) view.getContext());
        } else {
            // Shows only the slider that matches the tool and hides the other; an id that is
            // neither hides both sliders but still shows the bottom bar.
            view.mLlBrightness.setVisibility(tool == AdjustHorizontalGroup.BRIGHTNESS ? View.VISIBLE : View.GONE);
            view.mLlContrast.setVisibility(tool == AdjustHorizontalGroup.CONTRAST ? View.VISIBLE : View.GONE);
            AdjustView.setBottomVisibilityOf(view, true);
        }
    }
}
