package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.billing.AppUtils;

/**
 * Typed access to the app's preferences file, the same one AppUtils reads and writes, so a flag
 * stored here is seen by AppUtils.getBooleanSharedPreference and the other way round.
 */
public class PreferenceStore {
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = AppUtils.getPreferences(context);
    }

    /** Stores a String, Boolean, Integer, Long or Float; null removes the key, any other type is stored as its text. */
    public <T> void put(String key, T value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Same as put. */
    public <T> void set(String key, T value) {
        put(key, value);
    }

    /** A missing key gives "". */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /** A missing key gives false. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }
}
