// Stand-in for Firebase Performance Monitoring (not served here): instrument hands the connection back untouched.
package com.google.firebase.perf.network;

/**
 * No network traces are recorded here; the connection is returned as given.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
