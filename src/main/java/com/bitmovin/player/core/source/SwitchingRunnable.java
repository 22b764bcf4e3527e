/*
 * Runnable that drives a CastPlaybackController's remote playback: mode 0 calls playRemote and
 * every other value calls pauseRemote.
 */
package com.bitmovin.player.core.source;

public final class SwitchingRunnable implements Runnable {
    public final int mode;
    public final CastPlaybackController owner;

    public SwitchingRunnable(CastPlaybackController playbackController, int mode) {
        this.mode = mode;
        this.owner = playbackController;
    }

    @Override
    public final void run() {
        // Only 0 is special: a mode of 1, or even -1, falls through to pauseRemote.
        switch (this.mode) {
        case 0:
            this.owner.playRemote();
            break;
        default:
            this.owner.pauseRemote();
            break;
        }
    }
}
