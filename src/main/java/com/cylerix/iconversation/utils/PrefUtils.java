/*
 * Reads and writes boolean flags in the app's default SharedPreferences through one shared
 * INSTANCE. The static getBooleanDefault takes that instance as an argument and looks only at the
 * value 4 in its mask.
 */
package com.cylerix.iconversation.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PrefUtils {
    public static final PrefUtils INSTANCE = new PrefUtils();

    private PrefUtils() {
    }

    public final boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    // Uses false for defaultValue when bit 4 of mask is set.
    public static boolean getBooleanDefault(PrefUtils prefs, Context context, String key, boolean defaultValue, int mask, Object unused) {
        // Mask 4 or 5 reads with false whatever the caller passed, while mask 0 keeps the caller's
        // default.
        if ((mask & 4) != 0) {
            defaultValue = false;
        }

        return prefs.getBoolean(context, key, defaultValue);
    }

    public final void setBoolean(Context context, String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
