/*
 * Reacts only to ACTION_LOGO. For each launcher activity of this package, including disabled ones,
 * it switches a disabled entry back on.
 */
package com.dravorio;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * Takes the alarms that AlarmScheduler sets. The logo alarm (INTNT_TYPE_OPEN_CLOSE_LOGO) keeps the
 * app's logo, its launcher entry, open: a launcher entry found disabled is enabled again. It never
 * hides the logo.
 */
public class AlarmReceiver extends BroadcastReceiver {

    public static final String ACTION_LOGO = "com.aoey.beauty.selfie.camera.INTNT_TYPE_OPEN_CLOSE_LOGO";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns before the package manager is touched.
        if (!ACTION_LOGO.equals(intent.getAction())) {
            return;
        }
        PackageManager manager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // GET_DISABLED_COMPONENTS is required, because a disabled launcher entry would otherwise
        // be missing from the list and could never be switched back on.
        for (ResolveInfo info : manager.queryIntentActivities(launcher, PackageManager.GET_DISABLED_COMPONENTS)) {
            ComponentName logo = new ComponentName(context, info.activityInfo.name);
            // Only the explicit DISABLED state is changed; entries in the default or enabled state
            // are left alone.
            if (manager.getComponentEnabledSetting(logo) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                // DONT_KILL_APP keeps the running process alive while the component's state
                // changes.
                manager.setComponentEnabledSetting(logo, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
        }
    }
}
