/*
 * Turns event delivery into a reset of its BaseQualityController: whatever Event arrives, onEvent
 * ignores its contents and calls owner.reset(), and eventType only picks a switch branch.
 */
package com.bitmovin.player.core.quality2;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

public final class EventForwarder implements EventListener<Event> {
    /**
     * Set once from the constructor's index argument; 0 takes the first case, and every other
     * value, negative ones included, takes the default.
     */
    public final int eventType;
    public final BaseQualityController owner;

    public EventForwarder(BaseQualityController baseQualityController, int index) {
        this.eventType = index;
        this.owner = baseQualityController;
    }

    @Override
    public final void onEvent(Event event) {
        // Type 0 stands for CastStopped, any other value for SourceEvent.Unloaded; both reset.
        switch (this.eventType) {
            case 0:
                this.owner.reset();
                break;
            default:
                this.owner.reset();
                break;
        }
    }
}
