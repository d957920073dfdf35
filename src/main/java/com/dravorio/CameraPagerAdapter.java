/*
 * Supplies the two pager fragments and remembers the instance that is live for each position.
 */
package com.dravorio;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drarerix.camera.fragment.CameraFragment;
import com.drarerix.camera.fragment.MallFragment;

/**
 * The camera screen's pages: 0 the camera, 1 the store.
 */
public class CameraPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array's size of 2 fixes getCount, and a slot stays null until instantiateItem runs for
     * that position.
     */
    private final Fragment[] fragments = new Fragment[2];

    public CameraPagerAdapter(Context context, FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager has no fragment for the position
        // yet; any position other than 0 yields a MallFragment.
        return position == 0 ? new CameraFragment() : new MallFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Stores whatever the superclass returns, which may be a fragment restored by the
        // FragmentManager rather than one from getItem, so getFragment reaches the live instance.
        fragments[position] = (Fragment) super.instantiateItem(container, position);
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    /**
     * Returns null for a position not yet instantiated; any position beyond 1 throws.
     */
    public Fragment getFragment(int position) {
        return fragments[position];
    }
}
