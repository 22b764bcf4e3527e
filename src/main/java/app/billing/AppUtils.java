package app.billing;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;

import java.util.List;

/**
 * Shared helpers of the screens: one preferences file for the stored login and screen flags, and
 * JSON field reading.
 */
public final class AppUtils {
    /** The one preferences file of the app; PreferenceStore reads and writes the same file. */
    public static final String PREF_NAME = "lanvetec_pref";

    private AppUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** A missing key gives null, so callers test for null before using the value. */
    public static String getSharedPreference(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    /** A missing key gives false. */
    public static boolean getBooleanSharedPreference(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putSharedPreference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void putSharedPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /** A missing or JSON null element gives "", a primitive its text, anything else its JSON. */
    public static String elementToString(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "";
        }
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return element.toString();
    }

    /** The name of this process, as the system lists it. */
    public static String getProcessName(Context context) {
        return Application.getProcessName();
    }

    /**
     * True when an activity of the given simple class name is the top or base of one of this app's
     * tasks.
     */
    public static boolean isRunningActivity(Context context, String simpleName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info == null) {
                continue;
            }
            if ((info.topActivity != null && info.topActivity.getClassName().endsWith("." + simpleName))
                    || (info.baseActivity != null && info.baseActivity.getClassName().endsWith("." + simpleName))) {
                return true;
            }
        }
        return false;
    }
}
