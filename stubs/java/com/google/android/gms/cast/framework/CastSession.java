// Stand-in for the Google Cast SDK (not served here): a session's state, device, volume and mute, with the members the player core calls.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastSession {
    private final CopyOnWriteArrayList<Cast.Listener> castListeners = new CopyOnWriteArrayList<>();
    private double volume;
    private boolean mute;

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public CastDevice getCastDevice() {
        return null;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }

    public double getVolume() {
        return volume;
    }

    /**
     * Volume and mute setters here only store the value for the getters; the real session sends
     * them to the receiver instead.
     */
    public void setVolume(double volume) throws IOException {
        this.volume = volume;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) throws IOException {
        this.mute = mute;
    }

    public void addCastListener(Cast.Listener listener) {
        castListeners.add(listener);
    }

    public void removeCastListener(Cast.Listener listener) {
        castListeners.remove(listener);
    }
}
