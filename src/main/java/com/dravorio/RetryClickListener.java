/*
 * Forwards a click to the store fragment presenter's retry, reached through MallFragment's static
 * accessor; the clicked view is not used.
 */
package com.dravorio;

import android.view.View;

import com.drarerix.camera.fragment.MallFragment;

/**
 * A tap on the store home's error state asks again.
 */
public class RetryClickListener implements View.OnClickListener {

    private final MallFragment fragment;

    public RetryClickListener(MallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MallFragment.getPresenter(fragment).retry();
    }
}
