/*
 * Carries the policy answer to the splash activity.
 */
package com.dravorio;

/**
 * Answers the privacy dialog: accepting stores it and goes on with the splash, refusing leaves.
 */
public class PolicyListener {

    private final SplashBaseActivity activity;

    public PolicyListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    public void onAccept() {
        // The acceptance is stored under the splash activity's key before initData runs.
        PreferenceUtil.putBoolean(activity, SplashBaseActivity.KEY_POLICY_ACCEPTED, true);
        activity.initData();
    }

    public void onRefuse() {
        activity.finish();
    }
}
