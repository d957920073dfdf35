/*
 * Registers each screen that extends it with ActivityStackManager from onCreate until onDestroy,
 * so finishActivity can reach it.
 */
package com.dravorio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the list no longer holds the activity while it is
        // torn down.
        ActivityStackManager.getInstance().remove(this);
        super.onDestroy();
    }
}
