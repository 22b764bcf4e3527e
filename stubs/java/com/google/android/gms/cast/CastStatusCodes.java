// Stand-in for the Google Cast SDK (not served here): the status code the player core compares against.
package com.google.android.gms.cast;

public final class CastStatusCodes {
    public static final int SUCCESS = 0;

    private CastStatusCodes() {
    }
}
