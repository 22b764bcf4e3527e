package com.bitmovin.player.core.quality2;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

public final class EventForwarder implements EventListener {
    public final int eventType;
    public final BaseQualityController owner;

    public EventForwarder(BaseQualityController baseQualityController, int index) {
        this.eventType = index;
        this.owner = baseQualityController;
    }

    @Override
    public final void onEvent(Event event) {
        // Type 0 means the event must be a CastStopped; any other value treats it as a
        // SourceEvent.Unloaded.
        switch (this.eventType) {
            case 0:
                // The cast throws ClassCastException if the listener is registered for the wrong
                // event type.
                BaseQualityController.dispatchCastStopped(this.owner, (PlayerEvent.CastStopped) event);
                break;
            default:
                BaseQualityController.dispatchSourceUnloaded(this.owner, (SourceEvent.Unloaded) event);
                break;
        }
    }
}
