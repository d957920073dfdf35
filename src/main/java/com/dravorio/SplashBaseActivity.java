/*
 * Base for the splash screen that holds initData back until the privacy policy has been accepted.
 */
package com.dravorio;

import android.os.Bundle;

/**
 * Base of the splash: builds the view, then asks for the privacy policy until it is accepted, and
 * only after that runs initData.
 */
public abstract class SplashBaseActivity extends BaseActivity {

    static final String KEY_POLICY_ACCEPTED = "policy_accepted";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built before the policy check, so it is already in place whichever branch
        // runs.
        initView();
        // A false or missing policy_accepted preference goes to showPolicyDialog, and initData
        // does not run on that path.
        if (PreferenceUtil.getBoolean(this, KEY_POLICY_ACCEPTED, false)) {
            initData();
        } else {
            showPolicyDialog();
        }
    }

    protected abstract void showPolicyDialog();

    public abstract void initData();

    public abstract void initView();
}
