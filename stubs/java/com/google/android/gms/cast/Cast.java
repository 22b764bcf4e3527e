// Stand-in for the Google Cast SDK (not served here): Cast with the Listener callback the player core overrides.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    /** Callbacks of a cast session; every one does nothing unless overridden. */
    public abstract static class Listener {
        public void onVolumeChanged() {
        }
    }
}
