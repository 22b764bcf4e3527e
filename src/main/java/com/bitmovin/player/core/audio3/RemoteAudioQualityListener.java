/*
 * Lets one listener class serve two cast events: the type chosen at construction decides which
 * RemoteAudioQualityManager handler receives each event.
 */
package com.bitmovin.player.core.audio3;

import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.events.TimestampedEvent;
import com.bitmovin.player.event.PrivateCastEvent;

public final class RemoteAudioQualityListener implements PrivateEventListener {

    /**
     * 0 routes to dispatchAvailableQualities; any other value routes to
     * dispatchRemoteQualityChanged.
     */
    public final int type;

    public final RemoteAudioQualityManager manager;

    public RemoteAudioQualityListener(RemoteAudioQualityManager remoteAudioQualityManager, int i) {
        this.type = i;
        this.manager = remoteAudioQualityManager;
    }

    @Override
    public final void onEvent(TimestampedEvent timestampedEvent) {
        int i = this.type;
        RemoteAudioQualityManager remoteAudioQualityManager = this.manager;
        // The event is cast to the type the chosen branch expects, so each listener must be
        // registered only for that event class, or the cast throws.
        switch (i) {
            case 0:
                RemoteAudioQualityManager.dispatchAvailableQualities(remoteAudioQualityManager, (PrivateCastEvent.GetAvailableAudioQualities) timestampedEvent);
                return;
            default:
                RemoteAudioQualityManager.dispatchRemoteQualityChanged(remoteAudioQualityManager, (PrivateCastEvent.RemoteAudioQualityChanged) timestampedEvent);
                return;
        }
    }
}
