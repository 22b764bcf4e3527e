/*
 * Counts the app's started activities from lifecycle callbacks and reports background when that
 * count is zero. init registers the single shared instance with the application once, get returns
 * it, and isBackground reads the count under the same lock as the start and stop callbacks.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether the app is in the background: no activity of it is started. Set up once from the
 * application's onCreate.
 */
public final class AppState implements Application.ActivityLifecycleCallbacks {
    private static final AppState INSTANCE = new AppState();
    private int startedActivities = 0;
    /**
     * Guards init so a second call cannot register the callbacks again and count each start twice.
     */
    private boolean registered = false;

    public static void init(Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.registered) {
                INSTANCE.registered = true;
                application.registerActivityLifecycleCallbacks(INSTANCE);
            }
        }
    }

    public static AppState get() {
        return INSTANCE;
    }

    public synchronized boolean isBackground() {
        // Also true before any activity has started.
        return startedActivities <= 0;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // Keeps the count from going negative when a stop arrives without a counted start, such as
        // for an activity started before registration.
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
