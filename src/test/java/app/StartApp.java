/*
 * Launches the app's launcher activity under Robolectric and saves a PNG of its first screen. It
 * starts the store server replacement and asks the package manager for the activity that answers
 * MAIN with LAUNCHER in this package. It then builds that activity through setup(), idles the main
 * looper, and measures, lays out and draws the decor view onto a 1080×1920 bitmap. A dialog still
 * showing is drawn over it, centred on a dimmed background. A launcher class that is not on the
 * classpath prints a note and ends the test without failure.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubs.store.StoreServer;

/**
 * The start: does the host's part of launching the app. It resolves the manifest's launcher
 * activity as Android would (MAIN/LAUNCHER intent), starts it under Robolectric and saves a PNG of
 * its screen to target/screens/. The store server replacement starts first. Run by the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void launch() throws Exception {
        // Started before the activity, so requests the activity makes on launch can reach it.
        StoreServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
            .queryIntentActivities(launcher, 0);
        // Takes the first match; with no match, get(0) throws IndexOutOfBoundsException.
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + name + " is not built yet.");
            return;
        }
        // Setting the class keeps the MAIN action and LAUNCHER category, so the activity sees the
        // intent the system would send.
        launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs the work the activity posted during setup, so the screen and any dialog exist
        // before drawing.
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // EXACTLY makes the decor view the full 1080×1920, matching the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        root.draw(canvas);
        // A dialog the screen shows (the privacy dialog) is a window of its own: drawn on top.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // AT_MOST lets the dialog take its own size, up to 960×1600.
            window.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
            // Centres the dialog: a measured 900×600 window gives left 90 and top 660.
            int left = (1080 - window.getMeasuredWidth()) / 2;
            int top = (1920 - window.getMeasuredHeight()) / 2;
            // Laid out at the origin; the canvas translation below moves the drawing to the
            // centre.
            window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
            // Translucent black over the whole bitmap dims the activity under the dialog.
            canvas.drawColor(0x99000000);
            canvas.translate(left, top);
            window.draw(canvas);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named after the activity class, so a later run overwrites the same file.
        File png = new File(dir, type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + "; its screen is in " + png.getAbsolutePath());
    }
}
