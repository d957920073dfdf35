/*
 * Checks that app start schedules a repeating alarm, then fires its PendingIntent by hand to show
 * that the receiver re-enables the launcher activity the test had disabled.
 */
package com.dravorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The logo alarm: set at app start, its receiver shows the launcher entry (the logo) again. */
@RunWith(RobolectricTestRunner.class)
public class LogoAlarmTest {

    @Test
    public void appStartSetsTheLogoAlarmWhoseReceiverShowsTheLogo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The interval is 2 × 60 × 60 × 1000 = 7,200,000 ms. The first trigger is one hour past
        // the elapsed-realtime clock, and exact equality holds only if that clock hasn't moved
        // since app start.
        assertEquals(2 * 60 * 60 * 1000L, alarm.getIntervalMs());
        assertEquals(SystemClock.elapsedRealtime() + 60 * 60 * 1000L, alarm.getTriggerAtMs());
        assertEquals(AlarmReceiver.ACTION_LOGO, shadowOf(alarm.operation).getSavedIntent().getAction());

        PackageManager manager = app.getPackageManager();
        ComponentName logo = new ComponentName(app, "com.drarerix.camera.activity.SplashActivity");
        // Disabling first makes the enabled state afterwards the receiver's doing rather than the
        // default.
        manager.setComponentEnabledSetting(logo, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // send() delivers the intent the alarm would; idling the main looper runs the receiver.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, manager.getComponentEnabledSetting(logo));
    }
}
