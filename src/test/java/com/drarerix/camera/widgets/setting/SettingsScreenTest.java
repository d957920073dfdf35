/*
 * Drives SettingsActivity through clicks and list dialogs, then opens fresh instances to prove
 * each choice was stored, and also reads the stored values back through GridSetting,
 * ShutterSetting, PictureQualityUtil and LanguageUtil. Every open() builds a new activity, so what
 * it shows comes from stored preferences. One test also follows the style row into MaskActivity
 * and back.
 */
package com.drarerix.camera.widgets.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.filterable.CameraActivity;
import com.drarerix.camera.widgets.EditPictureView;
import com.dravorio.GridSetting;
import com.dravorio.LanguageUtil;
import com.dravorio.PictureQualityUtil;
import com.dravorio.PreferenceUtil;
import com.dravorio.ShutterSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen and its style picker, as the user drives them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Each switch's state on the screen, in layout order. */
    private static String switches(SettingsActivity activity) {
        // One 0 or 1 per switch, in the fixed id order, so that two screens' switch states compare
        // as one string.
        String states = "";
        for (int id : new int[] {R.id.jk, R.id.jl, R.id.jj, R.id.jn, R.id.jp, R.id.jr, R.id.js, R.id.jt}) {
            states += ((SwitchCompat) activity.findViewById(id)).isChecked() ? 1 : 0;
        }
        return states;
    }

    @Test
    public void switchesAndQualityAreStoredShownOnTheNextVisitAndRestored() {
        SettingsActivity settings = open();
        // Taken before any click, as the target the restore at the end must return to.
        String defaults = switches(settings);
        String language = text(settings, R.id.k0);
        settings.findViewById(R.id.jn).performClick();
        settings.findViewById(R.id.jl).performClick();
        settings.findViewById(R.id.jj).performClick();
        settings.findViewById(R.id.jk).performClick();
        // The quality row opens a list dialog whose item 2 is Low; it is stored as quality 60,
        // checked below.
        settings.findViewById(R.id.jg).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Low", dialog.getItems()[2].toString());
        dialog.clickOnItem(2);
        assertEquals("Low", text(settings, R.id.jh));

        SettingsActivity again = open();
        assertTrue(((SwitchCompat) again.findViewById(R.id.jn)).isChecked());
        // Each click toggles: jl starts on and ends off, while jn, jj and jk start off and end on.
        assertEquals(false, ((SwitchCompat) again.findViewById(R.id.jl)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.jj)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.jk)).isChecked());
        assertEquals("Low", text(again, R.id.jh));
        assertTrue(GridSetting.isEnabled() && !ShutterSetting.isEnabled());
        assertEquals(60, PictureQualityUtil.getQuality(RuntimeEnvironment.getApplication()));

        // A sticker-use record is stored first so the end can show the restore leaves it
        // untouched.
        PreferenceUtil.putString(again, "Pre_Key_Sticker_Use_Recod", "101,");
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Language is set to item 1 so the restore has a non-default language to undo; k3 then
        // restores, and each looper idle runs what the click posted.
        screen.get().findViewById(R.id.jz).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        screen.get().findViewById(R.id.k3).performClick();
        ShadowLooper.idleMainLooper();
        // The restored screen and a newly opened one must both show the start state: the captured
        // switches, High quality and the starting language name.
        for (SettingsActivity shown : new SettingsActivity[] {screen.get(), open()}) {
            assertEquals(defaults, switches(shown));
            assertEquals("High", text(shown, R.id.jh));
            assertEquals(language, text(shown, R.id.k0));
        }
        assertTrue(!GridSetting.isEnabled() && ShutterSetting.isEnabled());
        // High is stored as 100, against 60 for Low.
        assertEquals(100, PictureQualityUtil.getQuality(again));
        assertEquals(language, LanguageUtil.getDisplayName(again.getResources().getConfiguration().locale.getLanguage()));
        assertEquals("101,", PreferenceUtil.getString(again, "Pre_Key_Sticker_Use_Recod", ""));
    }

    @Test
    public void styleChosenInThePickerShowsInTheStyleImage() {
        SettingsActivity settings = open();
        settings.findViewById(R.id.ju).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        MaskActivity picker = Robolectric.buildActivity(MaskActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.ht);
        // A RecyclerView binds no rows until measured and laid out; the tall exact size lets
        // getChildAt(3) return a bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals(20, list.getAdapter().getItemCount());
        // The fourth row picks style 3; the picker finishes, and the settings screen's style image
        // is checked by its pixel colour at (24, 24).
        list.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(picker.isFinishing());
        BitmapDrawable shown = (BitmapDrawable) settings.findViewById(R.id.jv).getBackground();
        assertEquals(Color.parseColor("#8E24AA"), shown.getBitmap().getPixel(24, 24));
        assertEquals(3, SettingsActivity.getDefaultStyle());
    }

    @Test
    public void rowsOpenTheirScreensAndShowLanguageAndStorage() {
        SettingsActivity settings = open();
        assertTrue(text(settings, R.id.k5).endsWith(EditPictureView.storageDir));
        settings.findViewById(R.id.jz).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // A newly opened screen shows Deutsch, so language item 1 was stored, not just displayed.
        assertEquals("Deutsch", text(open(), R.id.k0));

        settings.findViewById(R.id.jw).performClick();
        // Each row is checked by the class of the next activity intent the shadow recorded.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.go).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
