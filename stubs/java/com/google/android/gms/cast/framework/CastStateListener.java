// Stand-in for the Google Cast SDK (not served here): told when the cast state changes (never, here).
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
