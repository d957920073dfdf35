/*
 * Keeps the app language as a code in the default preferences and applies it by changing the
 * default Locale and the application resources' configuration. setLanguage stores the code and
 * then applies it. getLanguageName reads the stored code and falls back to the current default
 * locale's language.
 */
package com.dravorio;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language: the one chosen on the settings screen, else the device's.
 */
public class LanguageUtil {

    public static final String[] LANGUAGES = { "en", "de", "es", "fr", "pt", "ru", "zh" };
    private static final String KEY = "pref_key_language";

    /** The chosen language's name in that language, or the device language's. */
    public static String getLanguageName(Context context) {
        // Without a stored code the fallback is Locale.getDefault(), which setLocale also changes,
        // so the fallback follows the last applied locale.
        String code = PreferenceUtil.getString(context, KEY, Locale.getDefault().getLanguage());
        return getDisplayName(code);
    }

    public static String getDisplayName(String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        // Upper-cases only the first letter, by the language's own rules, and keeps the rest; for
        // example, "es" gives "español" and then "Español".
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /** Stores the language and makes it the app's locale. */
    public static void setLanguage(Context context, String code) {
        PreferenceUtil.putString(context, KEY, code);
        setLocale(context, new Locale(code));
    }

    /** With the chosen language forgotten, the device's is the app's locale again. */
    public static void useDeviceLanguage(Context context) {
        // setLocale never touches Resources.getSystem(), so its locale is still the device's.
        setLocale(context, Resources.getSystem().getConfiguration().locale);
    }

    private static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        // Works on a copy of the current configuration, so only the locale differs when it is
        // pushed back.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
