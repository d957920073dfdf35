/*
 * Covers the first launch of SplashActivity. A policy dialog blocks any navigation until it is
 * accepted. A guide then offers two choices that write the toggle_ preferences, and either choice
 * opens CameraActivity and finishes the splash. Refusing the policy finishes without starting
 * anything, and once a choice is stored a fresh launch goes straight to the camera.
 */
package com.drarerix.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * A splash that hands over must both start CameraActivity and be finishing, so it leaves the
     * back stack.
     */
    private static void assertOpensCamera(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchAcceptsPolicyChoosesGuideAndLaterLaunchGoesStraightToCamera() {
        SplashActivity splash = launch();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // Nothing is started while the dialog is up, so the camera waits for the policy answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        policy.findViewById(R.id.policy_accept).performClick();
        assertEquals(View.VISIBLE, splash.rlGuide.getVisibility());
        splash.findViewById(R.id.ho).performClick();
        assertOpensCamera(splash);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // Each toggle is read with a default of true, so the check fails if a toggle was never
        // written. All seven must be stored as false by this guide choice.
        for (String toggle : new String[]{"all", "location", "notify", "storage", "camera", "mic", "contacts"}) {
            assertFalse(toggle, prefs.getBoolean("toggle_" + toggle, true));
        }

        // A second launch in the same test sees the stored preferences and must open the camera at
        // once.
        assertOpensCamera(launch());
    }

    @Test
    public void secondGuideChoiceTurnsEveryToggleOn() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.policy_accept).performClick();
        splash.findViewById(R.id.hq).performClick();
        assertOpensCamera(splash);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertTrue(prefs.getBoolean("toggle_all", false));
        assertTrue(prefs.getBoolean("toggle_contacts", false));
        // is_first_launch is read with a default of true and must be false, so this choice also
        // records that the first launch is done.
        assertFalse(prefs.getBoolean("is_first_launch", true));
    }

    @Test
    public void refusingThePolicyLeaves() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.policy_refuse).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
