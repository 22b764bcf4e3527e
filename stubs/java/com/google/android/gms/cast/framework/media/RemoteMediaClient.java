// Stand-in for the Google Cast SDK (not served here): the remote media client, with its media queue; it has no media status without a session.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaStatus;

public class RemoteMediaClient {
    private final MediaQueue mediaQueue = new MediaQueue();

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }

    /** Null: nothing plays on a receiver. */
    public MediaStatus getMediaStatus() {
        return null;
    }
}
