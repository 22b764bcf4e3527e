/*
 * Runnable carrying a target, a double and an id. run() uses id 0 to call seekRelative on the
 * target as a CastPlayer, and any other id to call seekRemote on it as a CastPlaybackController.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.CastPlaybackController;

public final class DoubleTask implements Runnable {
    // Selects which action run() performs.
    public final int id;
    public final Disposable target;
    public final double value;

    /**
     * The id must match the target's type, or the cast in run() throws ClassCastException.
     */
    public DoubleTask(Disposable disposable, double d, int i) {
        this.id = i;
        this.target = disposable;
        this.value = d;
    }

    @Override
    public final void run() {
        int i = this.id;
        double d = this.value;
        Disposable disposable = this.target;
        switch (i) {
            case 0:
                ((CastPlayer) disposable).seekRelative(d);
                return;
            default:
                ((CastPlaybackController) disposable).seekRemote(d);
                return;
        }
    }
}
