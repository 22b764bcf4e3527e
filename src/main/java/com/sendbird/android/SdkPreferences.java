package com.sendbird.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static wrapper around one SharedPreferences instance. Until a is set, reads return their
 * defaults and writes are ignored.
 */
public abstract class SdkPreferences {
    public static SharedPreferences a;

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    /**
     * The default is an empty string, not null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static boolean getBoolean(String key, boolean def) {
        return a == null ? def : a.getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return a == null ? def : a.getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return a == null ? def : a.getLong(key, def);
    }

    public static String getString(String key, String def) {
        return a == null ? def : a.getString(key, def);
    }

    /**
     * Synchronized so that only one caller loads the preferences. The load runs on a separate
     * thread, and get() blocks this caller until it finishes.
     */
    public static synchronized void a(Context context) {
        if (a != null) {
            return;
        }

        ExecutorService executeService = Executors.newSingleThreadExecutor();

        try {
            // If the task fails or is interrupted, a can stay null, and a later call tries again.
            executeService.submit(new SdkPreferencesLoader(context)).get();
        } catch (Exception e) {
            // Preferences stay unavailable if loading fails.
        } finally {
            executeService.shutdown();
        }
    }

    public static void clearAll() {
        if (a == null) {
            return;
        }

        Editor editor = a.edit();
        editor.clear().apply();
    }

    public static void putBoolean(String key, boolean value) {
        if (a == null) {
            return;
        }

        Editor editor = a.edit();
        editor.putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        if (a == null) {
            return;
        }

        Editor editor = a.edit();
        editor.putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        if (a == null) {
            return;
        }

        Editor editor = a.edit();
        editor.putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        if (a == null) {
            return;
        }

        Editor editor = a.edit();
        editor.putString(key, value).apply();
    }

    public static void remove(String key) {
        if (a == null) {
            return;
        }

        // The contains check avoids opening an editor for an absent key.
        if (a.contains(key)) {
            Editor editor = a.edit();
            editor.remove(key).apply();
        }
    }
}
