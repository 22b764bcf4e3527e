/*
 * Adapts player events to one of two targets selected by an integer tag. Type 0 treats the target
 * as a ScheduledAdItem and forwards the event, cast to PlayerEvent.Error, to its error forwarder.
 * Any other type calls onPlaylistTransition on an AbstractQualitySelector and does not look at the
 * event.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.quality2.AbstractQualitySelector;

public final class PlayerEventDispatcher implements EventListener<Event> {
    public final int type;
    public final Object target;

    @Override // com.bitmovin.player.api.event.EventListener
    public final void onEvent(Event event) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ((ScheduledAdItem) target).getErrorForwarder().onEvent((PlayerEvent.Error) event);
                return;
            default:
                ((AbstractQualitySelector) target).onPlaylistTransition();
                return;
        }
    }

    public PlayerEventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
