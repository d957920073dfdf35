/*
 * Serves two tap sources, one per constructor: mode tabs from the photo editor's action bar go to
 * the sticker fragment, and sticker list entries go to the camera fragment. Only the field set by
 * the constructor that was used is non-null. onItemClick uses cameraFragment without a null check,
 * so only the camera-fragment instance may receive item clicks.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.activity.StickerManagerActivity;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.beans.StickerItem;
import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.photoedit.StickerFragment;
import com.drarerix.camera.widgets.PhotoActionBar;

/**
 * A tool tab tapped: the host switches to its mode.
 */
public class BottomBarItemClickListener implements PhotoActionBar.OnBottomActionBarItemClickListener,
        BaseListAdapter.OnItemClickListener {

    private StickerFragment stickerFragment;
    private CameraFragment cameraFragment;

    /** The camera's sticker panel: a package shows its sticker, the entries open the store or the manager. */
    public BottomBarItemClickListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    public BottomBarItemClickListener(StickerFragment stickerFragment) {
        this.stickerFragment = stickerFragment;
    }

    @Override
    public void onActionBarItemClick(EditMode mode) {
        // The check is needed because an instance built for the camera has no sticker fragment,
        // and mode taps then do nothing.
        if (stickerFragment != null) {
            StickerFragment.applyFunctionMode(stickerFragment, mode);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks the entry up by position in the camera bottom bar's item list, so position must be
        // a valid index there.
        StickerItem item = cameraFragment.mCameraBottomBar.bottomItems.getItem(position);
        CameraActivity activity = (CameraActivity) cameraFragment.getActivity();
        // Store entries switch the pager to page 1, settings entries start the manager for a
        // result with request code 9527, and any other entry is chosen as a sticker.
        if (item.getStickerSelectType() == StickerSelectType.STORE) {
            activity.mViewPager.setCurrentItem(1);
        } else if (item.getStickerSelectType() == StickerSelectType.SETTINGS) {
            StickerManagerActivity.startForResult(activity, 9527);
        } else {
            CameraFragment.getStickerManager(cameraFragment).choose(item);
        }
    }
}
