/*
 * One lazily created shared object that asks the package manager for this package's version name
 * and installer each time it is called.
 */
package com.dravorio;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * This app's version and the channel (installer) it came from.
 */
public class AppInfo {

    private static AppInfo instance;
    private final Context context;

    private AppInfo(Context context) {
        this.context = context;
    }

    public static synchronized AppInfo get(Context context) {
        if (instance == null) {
            // Keeps the application context, so an activity passed to get is never held by the
            // shared instance.
            instance = new AppInfo(context.getApplicationContext());
        }
        return instance;
    }

    public String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing own package is turned into an unchecked IllegalStateException, so callers
            // need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** The package that installed the app, "direct" when none did. */
    public String getChannel() {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "direct" : installer;
    }
}
