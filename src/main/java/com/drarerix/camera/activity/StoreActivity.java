/*
 * Shows a fixed layout and binds its views with ButterKnife, with no logic of its own.
 */
package com.drarerix.camera.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.aoey.beauty.selfie.camera.R;
import com.dravorio.BaseActivity;

public class StoreActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ap);
        ButterKnife.bind(this);
    }
}
