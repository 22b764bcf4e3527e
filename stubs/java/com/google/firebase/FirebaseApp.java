// Stand-in for Firebase (not served here): FirebaseApp.initializeApp keeps the one app object of the process.
package com.google.firebase;

import android.content.Context;

/**
 * The default Firebase app: created once by initializeApp, then returned by getInstance.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A process has one Application; a new one (each Robolectric test makes its own) gets a fresh app object.
        if (instance == null || instance.context != app) {
            instance = new FirebaseApp(app);
        }
        return instance;
    }

    /** Throws when initializeApp has not run yet, as the real one does. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }
}
