// Stand-in for the Google Cast SDK (not served here): the remote media client, with its media queue; it has no media status without a session.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaStatus;

public class RemoteMediaClient {
    private final MediaQueue mediaQueue = new MediaQueue();
    private final java.util.List<ProgressListener> progressListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.List<Callback> callbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    /** Null: nothing plays on a receiver. */
    public MediaStatus getMediaStatus() {
        return null;
    }

    /** Called with the stream position and duration in milliseconds. */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onMediaError(MediaError mediaError) {
        }
    }

    /** Without a receiver no progress is ever reported; the listener is only kept. */
    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        return progressListeners.add(listener);
    }

    public void removeProgressListener(ProgressListener listener) {
        progressListeners.remove(listener);
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /** Nothing plays on a receiver, so there is nothing to stop. */
    public void stop() {
    }
}
