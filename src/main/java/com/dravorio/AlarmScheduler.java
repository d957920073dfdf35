/*
 * Schedules repeating broadcasts to AlarmReceiver, one alarm per action string. Callers go through
 * scheduleAlarm or startLogoAlarm, which hand off to scheduleAlarmInternal. That method builds the
 * broadcast intent and uses isAlarmSet to skip an action whose PendingIntent already exists,
 * unless override is set. Otherwise it replaces the alarm on the elapsed-realtime clock.
 */
package com.dravorio;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public class AlarmScheduler {

    /**
     * Three minutes in milliseconds: 3 * 60 * 1000 = 180000.
     */
    public static long intervalMillis = 3 * 60 * 1000;
    public static long retryIntervalMillis = 3 * 60 *1000;

    private static final void scheduleAlarmInternal(Context context, String action, long startFromNOWMillis, long intervalMillis,
                                                    boolean override) {
        Context appCtx = context.getApplicationContext();
        Intent intent = new Intent(appCtx, AlarmReceiver.class);
        intent.setAction(action);
        // Lets the broadcast reach the app's receiver even while the package is in the stopped
        // state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        if (override || !isAlarmSet(appCtx, intent)) {
            long now = SystemClock.elapsedRealtime();

            // Request code 0 is used for every action, so alarms differ only by the intent's
            // action, and an existing matching PendingIntent is reused.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(appCtx, 0, intent, 0);
            // An interval of zero or less leaves nothing scheduled, even when override is true.
            if (intervalMillis > 0) {
                AlarmManager alarmMgr = (AlarmManager)appCtx.getSystemService(
                    Context.ALARM_SERVICE);
                // Clears the earlier schedule for the same intent so that setRepeating starts from
                // the new start time.
                alarmMgr.cancel(alarmIntent);

                alarmMgr.setRepeating(AlarmManager.ELAPSED_REALTIME,
                    now + startFromNOWMillis, intervalMillis, alarmIntent);
            }
        }
    }

    public static final void startLogoAlarm(Context context) {

        // First fire is one hour from now (3,600,000 ms), then every two hours (7,200,000 ms).
        // Override is false, so calling again while the alarm exists keeps its schedule.
        long startFromNOWMillis = 1 * 60 * 60 * 1000L;
        long intervalMillis = 2 * 60 * 60 * 1000L;

        scheduleAlarm(context, "com.aoey.beauty.selfie.camera.INTNT_TYPE_OPEN_CLOSE_LOGO",
            startFromNOWMillis, intervalMillis, false);
    }

    public static final void scheduleAlarm(Context context, String action, long startFromNOWMillis, long intervalMillis,
                                           boolean override) {
        scheduleAlarmInternal(context, action, startFromNOWMillis, intervalMillis, override);

    }

    private static final boolean isAlarmSet(Context context, Intent intent) {
        // FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a non-null result
        // means a matching one already exists.
        boolean alarmUp = (PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_NO_CREATE) != null);
        return alarmUp;
    }
}
