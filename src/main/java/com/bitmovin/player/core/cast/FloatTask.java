/*
 * Runnable carrying a target, a float and an id. With id 0, run() sets the remote playback rate on
 * the target as a CastPlayer; with any other id, it passes the value to the onProgressListener of
 * the target as a DownloadProgressTracker.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.offline2.DownloadProgressTracker;

public final class FloatTask implements Runnable {
    // Selects which action run() performs.
    public final int id;
    public final Object target;
    public final float value;

    public FloatTask(Object obj, float f, int i) {
        this.id = i;
        this.target = obj;
        this.value = f;
    }

    @Override
    public final void run() {
        int i = this.id;
        float f = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CastPlayer) obj).setRemotePlaybackRate(f);
                return;
            default:
                ((DownloadProgressTracker) obj).getOnProgressListener().invoke(f);
                return;
        }
    }
}
