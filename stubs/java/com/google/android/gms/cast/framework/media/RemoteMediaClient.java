// Stand-in for the Google Cast SDK (not served here): the remote media client, with its media queue.
package com.google.android.gms.cast.framework.media;

public class RemoteMediaClient {
    private final MediaQueue mediaQueue = new MediaQueue();

    public MediaQueue getMediaQueue() {
        return mediaQueue;
    }
}
