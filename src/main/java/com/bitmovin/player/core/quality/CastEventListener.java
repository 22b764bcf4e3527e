/*
 * Private event listener that routes each event to one of two static CastVideoQualityTracker
 * handlers by id: 0 for available video qualities, any other id for a remote video quality change.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.events.PrivateEventListener;
import com.bitmovin.player.core.events.TimestampedEvent;
import com.bitmovin.player.event.PrivateCastEvent;

public final class CastEventListener implements PrivateEventListener {
    // Selects which handler receives the event.
    public final int id;
    public final CastVideoQualityTracker tracker;

    public CastEventListener(CastVideoQualityTracker castVideoQualityTracker, int i) {
        this.id = i;
        this.tracker = castVideoQualityTracker;
    }

    @Override
    public final void onEvent(TimestampedEvent timestampedEvent) {
        // The event is cast to the chosen handler's type, so a listener must only receive the
        // event type matching its id, or onEvent throws ClassCastException.
        switch (this.id) {
            case 0:
                CastVideoQualityTracker.handleAvailableVideoQualities(this.tracker, (PrivateCastEvent.GetAvailableVideoQualities) timestampedEvent);
                return;
            default:
                CastVideoQualityTracker.handleRemoteVideoQualityChanged(this.tracker, (PrivateCastEvent.RemoteVideoQualityChanged) timestampedEvent);
                return;
        }
    }
}
