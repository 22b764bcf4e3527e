/*
 * While the static preferences field is null, every getter returns its default and every writer
 * returns early. load runs SdkPreferencesLoader with the context on a new single-thread executor
 * and waits for it to finish. It returns at once when preferences is already non-null. Writes use
 * apply, so values change in memory right away and reach disk in the background.
 */
package com.sendbird.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static wrapper around one SharedPreferences instance. Until preferences is set, reads return their
 * defaults and writes are ignored.
 */
public abstract class SdkPreferences {
    /**
     * Public and not final, so any code can set or replace it. Null means the preferences are
     * unavailable.
     */
    public static SharedPreferences preferences;

    /**
     * The one-argument getters default to false, 0, 0L and the empty string. These values also
     * come back for keys that were never written.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static boolean getBoolean(String key, boolean def) {
        return preferences == null ? def : preferences.getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return preferences == null ? def : preferences.getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return preferences == null ? def : preferences.getLong(key, def);
    }

    public static String getString(String key, String def) {
        return preferences == null ? def : preferences.getString(key, def);
    }

    /**
     * Synchronized on the class, so two threads cannot run loaders at the same time.
     */
    public static synchronized void load(Context context) {
        if (preferences != null) {
            return;
        }

        // Waiting on get makes load block its caller until the loader finishes or fails.
        ExecutorService executeService = Executors.newSingleThreadExecutor();

        try {
            // If the task fails or is interrupted, preferences can stay null, and a later call tries again.
            executeService.submit(new SdkPreferencesLoader(context)).get();
        } catch (Exception e) {
            // Preferences stay unavailable if loading fails.
        } finally {
            // Shutting down lets the executor's thread end. Each call that passes the null check
            // creates and discards its own executor.
            executeService.shutdown();
        }
    }

    public static void clearAll() {
        if (preferences == null) {
            return;
        }

        Editor editor = preferences.edit();
        // Clears every key in this preferences file, not only the keys this class wrote.
        editor.clear().apply();
    }

    public static void putBoolean(String key, boolean value) {
        if (preferences == null) {
            return;
        }

        Editor editor = preferences.edit();
        editor.putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        if (preferences == null) {
            return;
        }

        Editor editor = preferences.edit();
        editor.putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        if (preferences == null) {
            return;
        }

        Editor editor = preferences.edit();
        editor.putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        if (preferences == null) {
            return;
        }

        Editor editor = preferences.edit();
        editor.putString(key, value).apply();
    }

    public static void remove(String key) {
        if (preferences == null) {
            return;
        }

        // Absent keys are skipped, so no editor is created and nothing is written.
        if (preferences.contains(key)) {
            Editor editor = preferences.edit();
            editor.remove(key).apply();
        }
    }
}
