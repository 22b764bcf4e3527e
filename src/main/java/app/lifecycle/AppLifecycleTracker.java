package app.lifecycle;

import android.app.Application;

public final class AppLifecycleTracker {
	/**
	 * Three hours in milliseconds: 3 * 60 * 60 * 1000 = 10,800,000.
	 */
	private static final long FORCE_RESTART_TIME_LIMIT = 3 * 60 * 60 * 1000;
	
	public static String lastRoute = "";
	/**
	 * Starts at class load time, so the restart check measures from then until the first
	 * background timestamp is set.
	 */
	public static long backgroundTimestamp = System.currentTimeMillis();
	
	public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
	
	/**
	 * Stores the current time as the background timestamp
	 */
	public static void setupBgTimeStamp() {
		backgroundTimestamp = System.currentTimeMillis();
	}
	
	/**
	 * Check if app need to restart
	 * @return True if more than 3 hours passed since the background timestamp (Need to restart)
	 * False otherwise (No need to restart)
	 */
	public static boolean isNeedForceRestart() {
		// Strictly greater: exactly three hours after the timestamp still returns false.
		long now = System.currentTimeMillis();
		return now - backgroundTimestamp > FORCE_RESTART_TIME_LIMIT;
	}
	
	/**
	 * Each call returns a new tracker instance.
	 */
	public final Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
		return new ActivityLifecycleTracker();
	}
}
