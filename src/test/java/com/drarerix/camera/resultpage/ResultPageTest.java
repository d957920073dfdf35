/*
 * Tests ResultActivity on a saved photo. A mail activity that accepts ACTION_SEND with image/jpeg
 * is registered with the package manager, so the share dialog lists exactly one app. The test
 * advances the main looper, clicks vh and expects the ca toast. It then shares through the dialog
 * and checks the sent component and stream. Finally it clicks ve and expects the page to finish.
 */
package com.drarerix.camera.resultpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.aoey.beauty.selfie.camera.R;
import com.drarerix.camera.activity.PickerCollageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ResultPageTest {

    @Test
    public void theResultPageCompletesThenSharesTheFileOrToastsForAMissingApp() throws Exception {
        String path = PickerCollageTest.photo("saved.jpg", Color.RED);
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Send");
        // The activity must be registered before its intent filter can be attached to it. Both are
        // needed for the chooser to list it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/jpeg");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
        Intent intent = new Intent().putExtra("path", path).putExtra("sourceType", 1);
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Advances main-looper time by four seconds so delayed work has run before vc is checked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(View.GONE, page.findViewById(R.id.vc).getVisibility());

        PickerCollageTest.click(page.findViewById(R.id.vh));
        // Only the mail activity is registered in this test, and clicking vh produces the ca
        // toast.
        assertEquals(page.getString(R.string.ca), ShadowToast.getTextOfLatestToast());

        PickerCollageTest.click(page.findViewById(R.id.vg));
        Dialog chooser = ShadowDialog.getLatestDialog();
        GridView apps = chooser.findViewById(R.id.share_dialog_grid);
        assertEquals(1, apps.getAdapter().getCount());
        // The row is built outside any layout and clicked directly, which triggers the share.
        apps.getAdapter().getView(0, null, apps).performClick();
        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(mail, sent.getComponent());
        // The stream extra must be the file Uri of the same path the page was opened with.
        assertEquals(Uri.fromFile(new File(path)), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertFalse(chooser.isShowing());

        PickerCollageTest.click(page.findViewById(R.id.ve));
        assertEquals(true, page.isFinishing());
    }
}
