/*
 * Cast RemoteMediaClient progress listener whose callback ignores the position and duration it
 * receives.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class RemoteProgressListener implements RemoteMediaClient.ProgressListener {
    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        // Progress updates are ignored.
    }
}
